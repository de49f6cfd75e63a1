/*
 * Four stateless static methods that each print Hello to standard output; none reads args, so
 * passing null causes no exception here.
 */
package com.zenroro.keyboard.greetings.first;

public class GreeterIota {
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
}
