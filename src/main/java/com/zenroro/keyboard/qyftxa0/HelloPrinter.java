/*
 * Two static helpers that each write the fixed line Hello to standard output, and neither reads
 * its array argument.
 */
package com.zenroro.keyboard.qyftxa0;

/**
 * Greeting message printer utility.
 */
public class HelloPrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
}
