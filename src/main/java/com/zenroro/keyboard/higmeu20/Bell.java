/*
 * Six static methods that each print Hello to standard output. None reads its args array, so any
 * array, empty or null, gives the same output, and no state is shared between calls.
 */
package com.zenroro.keyboard.higmeu20;

public class Bell {
    public static void ringHourly(String[] args) {
        System.out.println("Hello");
    }

    public static void ringEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void ringHalf(String[] args) {
        System.out.println("Hello");
    }

    public static void ringQuarter(String[] args) {
        System.out.println("Hello");
    }

    public static void ringSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void ringLoud(String[] args) {
        System.out.println("Hello");
    }
}
