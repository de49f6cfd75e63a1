/*
 * Four static methods, each printing Hello plus a line separator to standard output; there is no
 * state, so they may be called in any order.
 */
package com.zenroro.keyboard.greetings.first;

public class GreeterDelta {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
}
