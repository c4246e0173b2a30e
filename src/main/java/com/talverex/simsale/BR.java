/*
 * Integer constants for binding variable ids. viewModel and vm share 151, so both names address
 * the same variable slot.
 */
package com.talverex.simsale;

/**
 * Ids of the bindable variables and properties that the code names. Each takes the number the
 * binding classes test for it in setVariable and notifyPropertyChanged; _all stands for every
 * property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int fragment = 41;

  public static final int position = 109;

  public static final int title = 139;

  public static final int viewModel = 151;

  public static final int vm = 151;
}
