/*
 * Two static methods that each print Hello to standard output; args is never read.
 */
package com.zenroro.keyboard.higmeu20;

public class Chorus {
    public static void singOpening(String[] args) {
        System.out.println("Hello");
    }

    public static void singClosing(String[] args) {
        System.out.println("Hello");
    }
}
