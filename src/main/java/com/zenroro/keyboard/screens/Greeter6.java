/*
 * Three static methods print the same fixed line to standard output. They share no state, and they
 * can be called in any order or any number of times.
 */
package com.zenroro.keyboard.screens;

public class Greeter6 {

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

}
