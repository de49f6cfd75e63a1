/*
 * Three static methods that each print Hello to standard output; they keep no state, so repeated
 * calls print identical lines.
 */
package com.zenroro.keyboard.welcome;

public class Herald {
    public static void heraldDawn(String[] args) {
        System.out.println("Hello");
    }

    public static void heraldNoon(String[] args) {
        System.out.println("Hello");
    }

    public static void heraldDusk(String[] args) {
        System.out.println("Hello");
    }
}
