/*
 * One static method that prints Hello to standard output.
 */
package com.zenroro.keyboard.cnbmwl11;

/**
 * Holds no state, so each call behaves the same.
 */
public class India {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
