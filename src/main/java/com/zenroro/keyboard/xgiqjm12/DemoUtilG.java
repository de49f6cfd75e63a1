/*
 * Three static helpers that each print Hello followed by a line separator.
 */
package com.zenroro.keyboard.xgiqjm12;

public class DemoUtilG {
	/**
	 * Since args is never read, a null array causes no exception here.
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
