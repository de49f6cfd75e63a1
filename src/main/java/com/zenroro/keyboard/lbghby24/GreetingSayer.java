/*
 * Two static methods, each writing the line Hello to standard output.
 */
package com.zenroro.keyboard.lbghby24;

public class GreetingSayer {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
