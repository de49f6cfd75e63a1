/*
 * One static method that writes the line Hello to standard output.
 */
package com.zenroro.keyboard.kxquiq16;

public class SimpleGreeter {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
