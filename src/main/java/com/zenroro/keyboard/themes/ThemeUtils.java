package com.zenroro.keyboard.themes;

public class ThemeUtils {

    /* Prints "Hello" to the console */
    public static void printHello(String[] strArr) {
        // Args is ignored, so null or empty input prints the same.
        System.out.println("Hello");
    }

    /* Prints "Hello" to the console */
    public static void printHelloTwo(String[] strArr) {
        System.out.println("Hello");
    }
}
