/*
 * One static helper that prints the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.qyftxa0;

public class AlertPrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
}
