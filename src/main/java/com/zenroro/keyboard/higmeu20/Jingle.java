/*
 * Four static methods that each print Hello to standard output; the output is the same whatever
 * array is passed, including null.
 */
package com.zenroro.keyboard.higmeu20;

public class Jingle {
    public static void jingleChime(String[] args) {
        System.out.println("Hello");
    }

    public static void jingleBell(String[] args) {
        System.out.println("Hello");
    }

    public static void jingleRing(String[] args) {
        System.out.println("Hello");
    }

    public static void jingleTone(String[] args) {
        System.out.println("Hello");
    }
}
