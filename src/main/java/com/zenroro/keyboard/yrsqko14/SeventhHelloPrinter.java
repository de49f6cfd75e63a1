/*
 * Two static methods each print "Hello" to standard output, never reading args.
 */
package com.zenroro.keyboard.yrsqko14;

public class SeventhHelloPrinter {

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }
}
