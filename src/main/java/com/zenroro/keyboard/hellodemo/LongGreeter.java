/*
 * Two static methods that each print the line Hello to standard output.
 */
package com.zenroro.keyboard.hellodemo;

public class LongGreeter {
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
}
}
