/*
 * One static method that prints a Hello line to standard output, whatever args holds.
 */
package com.zenroro.keyboard.hello;

public class DeltaHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


}
