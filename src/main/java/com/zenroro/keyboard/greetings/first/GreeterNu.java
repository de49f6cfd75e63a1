/*
 * One static method that prints Hello to standard output and ignores args.
 */
package com.zenroro.keyboard.greetings.first;

public class GreeterNu {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

}
