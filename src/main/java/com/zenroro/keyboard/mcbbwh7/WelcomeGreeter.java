/*
 * Two stateless static methods, each writing the line Hello to standard output.
 */
package com.zenroro.keyboard.mcbbwh7;

public class WelcomeGreeter {
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
}
}
