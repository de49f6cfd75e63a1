/*
 * Three static methods, each printing the line Hello to standard output; the args parameter is
 * never read.
 */
package com.zenroro.keyboard.qfnexz25;

public class SkinHotel  {
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }
}
