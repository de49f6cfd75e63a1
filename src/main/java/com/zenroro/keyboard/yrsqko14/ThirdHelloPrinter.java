/*
 * Six static methods each print "Hello" to standard output; args is never read and no state is
 * shared, so neither the order of declaration nor the order of calls changes anything.
 */
package com.zenroro.keyboard.yrsqko14;

public class ThirdHelloPrinter {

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

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }
}
