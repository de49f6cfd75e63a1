/*
 * Four static methods that each print Hello to standard output. None reads args or holds state, so
 * calls may run in any order.
 */
package com.zenroro.keyboard.welcome;

public class Announcer {
    public static void announceArrival(String[] args) {
        System.out.println("Hello");
    }

    public static void announceDeparture(String[] args) {
        System.out.println("Hello");
    }

    public static void announceUpdate(String[] args) {
        System.out.println("Hello");
    }

    public static void announceNews(String[] args) {
        System.out.println("Hello");
    }
}
