/*
 * One static method that prints "Hello" to standard output and holds no state.
 */
package com.zenroro.keyboard.dbszgr17;

public class SkinUtils {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
