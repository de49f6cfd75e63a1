/*
 * Three stateless static methods that each print Hello to standard output; args is never read, so
 * null or an empty array works.
 */
package com.zenroro.keyboard.greetings.first;

public class GreeterGamma {
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

}
