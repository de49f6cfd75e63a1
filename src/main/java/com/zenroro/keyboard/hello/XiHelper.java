/*
 * One static method that writes Hello and a line break to standard output.
 */
package com.zenroro.keyboard.hello;

public class XiHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


}
