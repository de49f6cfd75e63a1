/*
 * Three static methods that each print Hello to standard output and ignore args; no state is
 * shared between them.
 */
package com.zenroro.keyboard.higmeu20;

public class Tambour {
    public static void beatRhythm(String[] args) {
        System.out.println("Hello");
    }

    public static void beatTempo(String[] args) {
        System.out.println("Hello");
    }

    public static void beatAccent(String[] args) {
        System.out.println("Hello");
    }
}
