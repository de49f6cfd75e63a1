/*
 * Three static helpers that behave the same way: each prints the fixed line Hello to standard
 * output whatever array is passed.
 */
package com.zenroro.keyboard.sample;

/**
 * Handles display of welcome greetings.
 */
public class WelcomePrinter {
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
    public static void greet(String[] m) { System.out.println("Hello"); }
}
