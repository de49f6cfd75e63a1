/*
 * A single static method that prints Hello to standard output.
 */
package com.zenroro.keyboard.cnbmwl11;

/**
 * Holds no fields, so each call behaves the same.
 */
public class Foxtrot {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
