/*
 * Two static methods, each writing the line Hello to standard output.
 */
package com.zenroro.keyboard.kxquiq16;

public class GreetingPrinter {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
