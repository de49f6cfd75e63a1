/*
 * Declares an empty class with no fields or methods beyond the implicit default constructor.
 */
package com.zenroro.keyboard.sample;

public class Placeholder {
}
