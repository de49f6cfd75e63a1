/*
 * Holds one static method that prints Hello to standard output and ignores its arguments.
 */
package com.zenroro.keyboard.kaxsqn13;

public class Greeter {
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }
}
