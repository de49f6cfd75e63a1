/*
 * Three static methods that each print one Hello line to standard output; the order of calls does
 * not matter.
 */
package com.zenroro.keyboard.hello;

public class BetaHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}


}
