/*
 * Two static helpers, and both print the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.qyftxa0;

public class LogPrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
}
