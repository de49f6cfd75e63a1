/*
 * A single static method that prints Hello to standard output and ignores args.
 */
package com.zenroro.keyboard.welcome;

public class Broadcaster {
    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }
}
