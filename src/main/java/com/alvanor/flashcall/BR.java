/*
 * Assigns each bindable property name a fixed integer id, from 0 to 16, which the mapper's reverse
 * lookup turns back into names.
 */
package com.alvanor.flashcall;

public class BR {
  /**
   * Id 0 goes to _all; the other names are numbered in alphabetical order.
   */
  public static final int _all = 0;

  public static final int bellTheme = 1;

  public static final int handler = 2;

  public static final int handlerCategory = 3;

  public static final int handlerItem = 4;

  public static final int isEditMode = 5;

  public static final int isLoading = 6;

  public static final int item = 7;

  public static final int li = 8;

  public static final int listener = 9;

  public static final int model = 10;

  public static final int screenTitle = 11;

  public static final int status = 12;

  public static final int title = 13;

  public static final int type = 14;

  public static final int userContact = 15;

  public static final int wallpCategory = 16;
}
