/*
 * Four static methods that each print Hello to standard output; no state is shared, so any call
 * order gives the same output.
 */
package com.zenroro.keyboard.welcome;

public class Welcomer {
    public static void printWelcomeBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeSign(String[] args) {
        System.out.println("Hello");
    }
}
