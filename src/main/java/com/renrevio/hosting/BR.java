/*
 * Maps data-binding variable names to fixed integer ids, from 0 upward.
 */
package com.renrevio.hosting;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int view = 2;

  public static final int viewModel = 3;
}
