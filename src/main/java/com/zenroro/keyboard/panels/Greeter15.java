/*
 * Two static methods print the same fixed line to standard output, with no state and without
 * reading their arguments.
 */
package com.zenroro.keyboard.panels;

public class Greeter15 {

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

}
