package com.zenroro.keyboard.themes;

public class ThemeResources {

    /* Prints "Hello" to the console */
    public static void printHello(String[] strArr) {
        // None of the five variants reads args, so null or an empty array is accepted.
        System.out.println("Hello");
    }

    /* Prints "Hello" to the console */
    public static void printHelloTwo(String[] strArr) {
        System.out.println("Hello");
    }

    /* Prints "Hello" to the console */
    public static void printHelloThree(String[] strArr) {
        System.out.println("Hello");
    }

    /* Prints "Hello" to the console */
    public static void printHelloFour(String[] strArr) {
        System.out.println("Hello");
    }

    /* Prints "Hello" to the console */
    public static void printHelloFive(String[] strArr) {
        // On Android, System.out output appears in logcat only.
        System.out.println("Hello");
    }
}
