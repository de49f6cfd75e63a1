/*
 * Both static methods print Hello to standard output; neither reads args.
 */
package com.zenroro.keyboard.qfnexz25;

public class SkinNovember   {
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }
}
