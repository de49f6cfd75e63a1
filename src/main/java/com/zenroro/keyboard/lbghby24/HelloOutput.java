/*
 * Five static methods that each write the same line, Hello, to standard output; none holds state,
 * so they can be called in any order with identical results.
 */
package com.zenroro.keyboard.lbghby24;

public class HelloOutput {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
}
