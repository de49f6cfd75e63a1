/*
 * Four static methods that each print Hello to standard output; passing null, an empty array or
 * any args gives the same result.
 */
package com.zenroro.keyboard.welcome;

public class Notifier {
    public static void notifyGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyMember(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyReminder(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyOwner(String[] args) {
        System.out.println("Hello");
    }
}
