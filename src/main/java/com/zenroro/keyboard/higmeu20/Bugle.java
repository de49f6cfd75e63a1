/*
 * One static method that prints Hello to standard output and ignores args.
 */
package com.zenroro.keyboard.higmeu20;

public class Bugle {
    public static void blowCall(String[] args) {
        System.out.println("Hello");
    }
}
