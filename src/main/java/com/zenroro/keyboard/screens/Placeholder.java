/*
 * Declares an empty public class with no fields, methods or behaviour beyond its default
 * constructor.
 */
package com.zenroro.keyboard.screens;

public class Placeholder {}
