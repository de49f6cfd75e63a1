/*
 * Holds two static methods that each write one Hello line to standard output, whatever arguments
 * they get.
 */
package com.zenroro.keyboard.ithnns18;

public class Hellos {
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }
}
