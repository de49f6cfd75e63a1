/*
 * A single static method prints "Hello" to standard output, ignoring args.
 */
package com.zenroro.keyboard.yrsqko14;

public class FifthHelloPrinter {

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

}
