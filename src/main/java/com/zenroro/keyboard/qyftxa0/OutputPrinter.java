/*
 * Two static helpers, and each writes the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.qyftxa0;

/**
 * Output utility.
 */
public class OutputPrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
}
