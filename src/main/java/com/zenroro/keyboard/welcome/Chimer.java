/*
 * Two static methods that each print Hello to standard output regardless of args.
 */
package com.zenroro.keyboard.welcome;

public class Chimer {
    public static void chimeHour(String[] args) {
        System.out.println("Hello");
    }

    public static void chimeQuarter(String[] args) {
        System.out.println("Hello");
    }
}
