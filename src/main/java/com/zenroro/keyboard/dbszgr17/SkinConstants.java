/*
 * Empty class with no fields or methods, only the implicit no-argument constructor.
 */
package com.zenroro.keyboard.dbszgr17;

public class SkinConstants {
}
