/*
 * Four static methods each print the same fixed line to standard output. They share no state, so
 * any order or number of calls gives the same output per call.
 */
package com.zenroro.keyboard.screens;

public class Greeter3 {

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

}
