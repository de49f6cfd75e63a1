/*
 * A single static method that prints the line Hello to standard output.
 */
package com.zenroro.keyboard.hellodemo;

public class FormalGreeter {
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
}
}
