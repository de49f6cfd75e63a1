/*
 * One static method that prints a Hello line for any args, including null.
 */
package com.zenroro.keyboard.hello;

public class EpsilonHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


}
