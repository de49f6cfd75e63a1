/*
 * Declares an empty class with no fields or methods, so it holds no state and does no work.
 */
package com.zenroro.keyboard.ithnns18;

public class ThemeStub {
}
