/*
 * Binding property ids; _all, 0, stands for every property.
 */
package com.selnefen.stayhopper;

public class BR {
  public static final int _all = 0;
}
