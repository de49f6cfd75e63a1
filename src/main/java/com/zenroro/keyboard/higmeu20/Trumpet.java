/*
 * Three static methods that each print Hello to standard output; args, even null, does not affect
 * the output.
 */
package com.zenroro.keyboard.higmeu20;

public class Trumpet {
    public static void playFlourish(String[] args) {
        System.out.println("Hello");
    }

    public static void playRoyalCall(String[] args) {
        System.out.println("Hello");
    }

    public static void playRecall(String[] args) {
        System.out.println("Hello");
    }
}
