/*
 * Holds one static method that prints Hello and a line break to standard output.
 */
package com.zenroro.keyboard.hello;

public class AlphaHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


}
