/*
 * Three static methods each print the line "Hello" to standard output, ignoring args; no state is
 * shared between them.
 */
package com.zenroro.keyboard.themetwo;

public class EighthGreeter {

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }
}
