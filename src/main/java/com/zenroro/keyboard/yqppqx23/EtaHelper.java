/*
 * Seven static methods that each write one Hello line to standard output; none keeps state, so
 * calls may come in any order.
 */
package com.zenroro.keyboard.yqppqx23;

public class EtaHelper {

	/**
	 * Gives the same output for any args, null included, since args is not dereferenced.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSeventh(String[] args) {
		System.out.println("Hello");
	}


}
