/*
 * One static method that prints Hello to standard output.
 */
package com.zenroro.keyboard.cvsboi8;

public class Gamma {
    /**
     * args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
