/*
 * An empty public class with no members beyond Java's implicit default constructor.
 */
package com.zenroro.keyboard.yrsqko14;

public class Placeholder {
}
