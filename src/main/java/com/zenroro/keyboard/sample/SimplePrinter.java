/*
 * One static helper that prints the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.sample;

public class SimplePrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
}
