/*
 * Four static methods that each print the line Hello to standard output; none keeps state, so any
 * order of calls works.
 */
package com.zenroro.keyboard.mcbbwh7;

public class EveningGreeter {
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
}
}
