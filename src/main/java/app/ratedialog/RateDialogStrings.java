/*
 * Holds fixed integer identifiers for the rate dialog's texts as compile-time constants, so
 * callers can refer to them by name.
 */
package app.ratedialog;

public final class RateDialogStrings {
  public static final int rate_dialog_cancel = 2131820802;
  public static final int rate_dialog_message = 2131820803;
  public static final int rate_dialog_no = 2131820804;
  public static final int rate_dialog_ok = 2131820805;
  public static final int rate_dialog_title = 2131820806;
}
