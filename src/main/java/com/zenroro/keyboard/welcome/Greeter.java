/*
 * One static method that prints Hello to standard output; args is not read.
 */
package com.zenroro.keyboard.welcome;

public class Greeter {

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
