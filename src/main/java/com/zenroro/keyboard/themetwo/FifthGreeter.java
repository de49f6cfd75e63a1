/*
 * Two static methods each print "Hello" to standard output and never read args.
 */
package com.zenroro.keyboard.themetwo;

public class FifthGreeter {

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }
}
