/*
 * Two static methods, each printing Hello to standard output without reading their argument array.
 */
package com.zenroro.keyboard.greetings.first;

public class GreeterSigma {
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

}
