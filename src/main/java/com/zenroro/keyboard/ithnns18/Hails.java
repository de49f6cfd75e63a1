/*
 * Holds two static methods that each print Hello to standard output and ignore their arguments.
 */
package com.zenroro.keyboard.ithnns18;

public class Hails {
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }
}
