/*
 * Four static methods that each print Hello on its own line to standard output.
 */
package com.zenroro.keyboard.cnbmwl11;

public class Lima {
    /**
     * args is never read, so it may be null or empty.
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
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
}
