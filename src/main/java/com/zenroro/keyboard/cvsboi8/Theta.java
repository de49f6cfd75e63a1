/*
 * Two static methods that each print Hello to standard output.
 */
package com.zenroro.keyboard.cvsboi8;

public class Theta {
    /**
     * args is never read, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
}
