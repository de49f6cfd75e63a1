/*
 * Holds three static methods that each print one Hello line to standard output and share no state.
 */
package com.zenroro.keyboard.kaxsqn13;

public class Gradients {
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Prints one line per call, the same as printHello.
     */
    public static void printHelloTwice(String[] arguments) {
        System.out.println("Hello");
    }
}
