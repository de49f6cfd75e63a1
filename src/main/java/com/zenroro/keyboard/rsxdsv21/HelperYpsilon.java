/*
 * Four static methods whose bodies all print Hello to standard output; with no fields, they can
 * run in any order.
 */
package com.zenroro.keyboard.rsxdsv21;

public class HelperYpsilon {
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
