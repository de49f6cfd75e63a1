/*
 * Two static methods that each print Hello to standard output.
 */
package com.zenroro.keyboard.cnbmwl11;

public class Juliet {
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
