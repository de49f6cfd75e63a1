/*
 * One static method that prints a Hello line, regardless of args.
 */
package com.zenroro.keyboard.yqppqx23;

public class GammaHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


}
