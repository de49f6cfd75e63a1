/*
 * Four static methods print the same Hello line to standard output.
 */
package com.zenroro.keyboard.puthld3;

public class PanelCharlie {
  /**
   * args is never touched, so a null or empty array behaves the same.
   */
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }
}
