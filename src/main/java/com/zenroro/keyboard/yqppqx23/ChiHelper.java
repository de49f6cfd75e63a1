/*
 * Two static methods, each printing one Hello line to standard output.
 */
package com.zenroro.keyboard.yqppqx23;

public class ChiHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}


}
