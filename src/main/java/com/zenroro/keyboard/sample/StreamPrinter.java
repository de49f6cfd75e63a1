package com.zenroro.keyboard.sample;

/**
 * Provides static methods for writing output messages to the standard output stream.
 */
public class StreamPrinter {
    /**
     * Both methods print Hello; neither reads nor checks the array.
     */
    public static void printHello(String[] m) { System.out.println("Hello"); }
    public static void sayHello(String[] m) { System.out.println("Hello"); }
}
