/*
 * Five static methods that each write the line Hello to standard output; none keeps state, so they
 * can be called in any order or repeatedly.
 */
package com.zenroro.keyboard.hellodemo;

public class ChattyGreeter {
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
    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
}
}
