/*
 * Three static methods that each print the line Hello to standard output; they share no state, so
 * any call order works.
 */
package com.zenroro.keyboard.hellodemo;

public class CasualGreeter {
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
}
}
