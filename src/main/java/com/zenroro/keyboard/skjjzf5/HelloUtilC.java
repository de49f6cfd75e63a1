/*
 * Static helpers that each write Hello to standard output; the helpers share no state, so calls
 * can come in any order.
 */
package com.zenroro.keyboard.skjjzf5;

public class HelloUtilC {
	/**
	 * The args array is never read, so null or empty arrays make no difference.
	 */
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }
	public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
	public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
}
