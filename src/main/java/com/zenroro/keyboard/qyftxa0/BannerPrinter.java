/*
 * One static helper that prints the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.qyftxa0;

public class BannerPrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
}
