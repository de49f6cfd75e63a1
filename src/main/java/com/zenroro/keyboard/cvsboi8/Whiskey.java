/*
 * Three static methods that each print Hello to standard output and ignore their arguments.
 */
package com.zenroro.keyboard.cvsboi8;

public class Whiskey {
    /**
     * Keeps no state, so repeated calls print the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
}
