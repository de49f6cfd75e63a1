/*
 * Three static helpers, and each prints the fixed line Hello to standard output whatever array it
 * gets.
 */
package com.zenroro.keyboard.sample;

public class LinePrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
    public static void greet(String[] m) { System.out.println("Hello"); }
}
