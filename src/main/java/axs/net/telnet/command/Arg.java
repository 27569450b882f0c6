/*
 * Wraps one word of a telnet command line for case-insensitive matching. Any value that
 * StringUtils.isEmptyString accepts is stored as "", so isMissing and the comparisons work on a
 * stored string rather than the raw input.
 */
package axs.net.telnet.command;

import axs.util.StringUtils;

public class Arg {

  private final String value;

  public Arg(String value) {
    this.value = StringUtils.isEmptyString(value) ? "" : value;
  }

  public String getValue() {
    return value;
  }

  public boolean isMissing() {
    return value.isEmpty();
  }

  public boolean isCommand(String command) {
    return value.equalsIgnoreCase(command);
  }

  /**
   * True on a full case-insensitive match, or when the value starts with the alternative, ignoring
   * case. For example, with alternative "R", both "r" and "rx" match.
   */
  public boolean isCommand(String command, String alternative) {
    return value.equalsIgnoreCase(command) ||
        alternative != null &&
            value.length() >= alternative.length() &&
            value.regionMatches(true, 0, alternative, 0, alternative.length());
  }

  public String toString() {
    return value;
  }

  public static Arg missing() {
    return new Arg("");
  }

  public static Arg[] from(String[] array) {
    Arg[] result = new Arg[array.length];
    for (int i = 0; i < array.length; i++) {
      String value = array[i];
      result[i] = new Arg(value);
    }
    return result;
  }
}
