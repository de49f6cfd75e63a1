/*
 * One static method printing Hello to standard output; args is ignored.
 */
package com.zenroro.keyboard.rsxdsv21;

public class HelperBeta {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

}
