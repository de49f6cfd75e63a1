package com.zenroro.keyboard.themes;

public class ThemeParser {

    /* Prints "Hello" to the console */
    public static void printHello(String[] strArr) {
        // Output is fixed; null or empty args change nothing.
        System.out.println("Hello");
    }
}
