/*
 * Single static helper that prints Hello to standard output.
 */
package com.zenroro.keyboard.xgiqjm12;

public class DemoUtilB {
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
