/*
 * Two named integer identifiers, listItems and search, held as compile-time constants.
 */
package app.res;

public final class IdRes {
  public static final int listItems = 2131296534;
  public static final int search = 2131296716;
}
