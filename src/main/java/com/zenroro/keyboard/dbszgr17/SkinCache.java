/*
 * Holds one static method that prints "Hello" to standard output and keeps no state.
 */
package com.zenroro.keyboard.dbszgr17;

public class SkinCache {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
