/*
 * One static method that prints Hello to standard output, ignoring args.
 */
package com.zenroro.keyboard.puthld3;

public class PanelNovember  {
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }
}
