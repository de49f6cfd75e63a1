/*
 * Five static methods that each print Hello on its own line to standard output.
 */
package com.zenroro.keyboard.cvsboi8;

public class Eta {
    /**
     * args is never read, so null or empty input gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Calls are independent, and no order is required between them.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
}
