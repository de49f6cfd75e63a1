/*
 * Two static methods, each writing one Hello line to standard output.
 */
package com.zenroro.keyboard.yqppqx23;

public class PiHelper {

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}


}
