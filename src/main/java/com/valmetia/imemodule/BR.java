/*
 * Gives each bindable property name a fixed integer id, from _all at 0 through wxSelected at 39,
 * so binding code can refer to a property by number rather than by name.
 */
package com.valmetia.imemodule;

public class BR {
  /**
   * Zero is the id data binding uses to signal that every property of an observable changed, not
   * one in particular.
   */
  public static final int _all = 0;

  public static final int agreeCheck = 1;

  public static final int bean = 2;

  public static final int cancelBtnText = 3;

  public static final int checked = 4;

  public static final int description = 5;

  public static final int hint = 6;

  public static final int isCollect = 7;

  public static final int isLike = 8;

  public static final int isMale = 9;

  public static final int isOneClickLogin = 10;

  public static final int isRecommend = 11;

  public static final int isShowEdit = 12;

  public static final int isShowFloat = 13;

  public static final int isShowUnpaid = 14;

  public static final int isVideo = 15;

  public static final int name = 16;

  public static final int nineSelected = 17;

  public static final int orderSelectHint = 18;

  public static final int showBanner = 19;

  public static final int showBannerShadow = 20;

  public static final int showBgColor = 21;

  public static final int showCharacter = 22;

  public static final int showComment = 23;

  public static final int showCountdown = 24;

  public static final int showCourse = 25;

  public static final int showDescription = 26;

  public static final int showFeedbackRefund = 27;

  public static final int showInputMethodView = 28;

  public static final int showOrderLayout = 29;

  public static final int showPayLoading = 30;

  public static final int showPhoneLogin = 31;

  public static final int showRecommend = 32;

  public static final int showReplay = 33;

  public static final int showVipEntrance = 34;

  public static final int showWXLogin = 35;

  public static final int sureBtnText = 36;

  public static final int title = 37;

  public static final int vipFrameShow = 38;

  /**
   * Ids run one after another with no gaps, so the forty names here cover exactly 0 through 39,
   * and a new entry needs an id not already taken.
   */
  public static final int wxSelected = 39;
}
