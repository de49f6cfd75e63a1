/*
 * Four static methods with identical bodies, each printing Hello on its own line to standard
 * output; there is no shared state and args goes unread.
 */
package com.zenroro.keyboard.greetings.first;

public class GreeterPi {
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

}
