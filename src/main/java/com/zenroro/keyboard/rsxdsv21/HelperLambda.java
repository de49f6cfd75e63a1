/*
 * Five static methods with identical bodies, each writing Hello and a line separator to standard
 * output; nothing is shared, so call order does not matter.
 */
package com.zenroro.keyboard.rsxdsv21;

public class HelperLambda {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

}
