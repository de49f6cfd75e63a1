/*
 * Three static methods that each print Hello to standard output; they share no state, so they may
 * be called in any order.
 */
package com.zenroro.keyboard.higmeu20;

public class Fanfare {
    public static void playOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void playTriumph(String[] args) {
        System.out.println("Hello");
    }

    public static void playCoda(String[] args) {
        System.out.println("Hello");
    }
}
