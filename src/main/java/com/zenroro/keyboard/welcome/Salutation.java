/*
 * Three static methods that each print Hello to standard output, whatever args holds, including
 * null.
 */
package com.zenroro.keyboard.welcome;

public class Salutation {
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHandshake(String[] args) {
        System.out.println("Hello");
    }
}
