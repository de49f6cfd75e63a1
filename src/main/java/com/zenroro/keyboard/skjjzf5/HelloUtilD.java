/*
 * Public class that declares no members, so only the implicit no-argument constructor is
 * available.
 */
package com.zenroro.keyboard.skjjzf5;

public class HelloUtilD {
}
