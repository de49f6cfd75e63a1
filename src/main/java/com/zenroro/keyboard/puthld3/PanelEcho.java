/*
 * Two static methods, each printing Hello to standard output and ignoring args.
 */
package com.zenroro.keyboard.puthld3;

public class PanelEcho  {
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }
}
