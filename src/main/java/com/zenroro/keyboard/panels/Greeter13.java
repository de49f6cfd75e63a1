/*
 * One static method prints a fixed line to standard output and ignores its argument array.
 */
package com.zenroro.keyboard.panels;

public class Greeter13 {

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

}
