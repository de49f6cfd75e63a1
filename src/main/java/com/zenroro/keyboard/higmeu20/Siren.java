/*
 * Five static methods that each write Hello to standard output. None reads args or keeps state, so
 * repeated or reordered calls print the same lines.
 */
package com.zenroro.keyboard.higmeu20;

public class Siren {
    public static void wailAlarm(String[] args) {
        System.out.println("Hello");
    }

    public static void wailWarning(String[] args) {
        System.out.println("Hello");
    }

    public static void wailEvacuate(String[] args) {
        System.out.println("Hello");
    }

    public static void wailSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void wailPatrol(String[] args) {
        System.out.println("Hello");
    }
}
