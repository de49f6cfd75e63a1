/*
 * An empty class with only the default constructor.
 */
package com.zenroro.keyboard.kxquiq16;

public class EmptyHolder {
}
