/*
 * Empty class with no members beyond the implicit constructor.
 */
package com.zenroro.keyboard.themes;

public class ThemeConstants {
    
}
