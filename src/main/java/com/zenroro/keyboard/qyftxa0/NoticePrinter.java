/*
 * Three static helpers that act the same way: each prints the fixed line Hello to standard output
 * and ignores its array.
 */
package com.zenroro.keyboard.qyftxa0;

public class NoticePrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
    public static void greet(String[] m) { System.out.println("Hello"); }
}
