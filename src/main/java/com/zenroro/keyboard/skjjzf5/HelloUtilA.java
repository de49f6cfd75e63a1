/*
 * Holds one static helper that prints Hello followed by a line separator.
 */
package com.zenroro.keyboard.skjjzf5;

public class HelloUtilA {
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
