/*
 * A single static method that prints the line Hello to standard output.
 */
package com.zenroro.keyboard.mcbbwh7;

public class OscarGreeter {
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
}
}
