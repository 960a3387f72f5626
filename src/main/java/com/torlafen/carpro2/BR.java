/*
 * Ids the binding classes use for the layout variables; _all, 0, means every property at once.
 */
package com.torlafen.carpro2;

/**
 * Binding ids of the layout variables, numbered as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
