/*
 * Three static methods each write one "Hello" line to standard output, independent of their
 * argument and of each other.
 */
package com.zenroro.keyboard.dbszgr17;

public class SkinHelper {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
}
