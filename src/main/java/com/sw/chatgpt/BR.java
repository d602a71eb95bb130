/*
 * Holds _all, 0, the only data-binding id that AppDataBinderMapper names.
 */
package com.sw.chatgpt;

public class BR {
  public static final int _all = 0;
}
