/*
 * A single named integer constant, searchable_list_dialog, usable as a compile-time value.
 */
package app.res;

public final class LayoutRes {
  public static final int searchable_list_dialog = 2131493013;
}
