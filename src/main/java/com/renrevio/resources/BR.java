/*
 * Integer ids naming the bindable variables referenced by layouts, with _all as zero.
 */
package com.renrevio.resources;

public class BR {
  public static final int _all = 0;
  public static final int fragment = 1;
  public static final int view = 2;
  public static final int viewModel = 3;
}
