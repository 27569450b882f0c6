/*
 * Provides helpers shared by the telnet commands. Two of them report failures on the session
 * writer. error logs the trace and prints a short message. onError prints a stack trace and
 * returns false, so callers can return its result directly.
 */
package axs.net.telnet.command;

import axs.util.JdkUtil;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;

public class CommandUtils {

  /**
   * args must hold at least one element, because args[0] is read before the length is checked.
   */
  public static boolean match(String[] args, String command, int length) {
    return command.equalsIgnoreCase(args[0]) && args.length >= length;
  }


  public static boolean match(String test, String command1, String command2) {
    return test.equalsIgnoreCase(command1) || test.equalsIgnoreCase(command2);
  }

  public static boolean match(String test, String command1) {
    return test.equalsIgnoreCase(command1);
  }

  public static void error(PrintWriter writer, Throwable t) {
    Logger.printTrace(t);
    // A null writer still gets the trace logged, but nothing is printed.
    if (writer != null) {
      writer.println(TextUtils.getCRLF() + "UNABLE TO PERFORM (" + TextUtils.withCrLf(StringUtils.toString(t)) + ").");
      writer.flush();
    }
  }

  public static boolean onError(PrintWriter writer, Throwable t) {
    if (writer != null) {
      // Verbose logging prints the full trace. Otherwise only the trace of JdkUtil.cause(t) is
      // printed.
      if (Logger.isVerbose())
        writer.println(JdkUtil.getStackTrace(t, "\t", TextUtils.getCRLF()));
      else
        writer.println(JdkUtil.getStackTrace(JdkUtil.cause(t), "\t", TextUtils.getCRLF()));
      writer.flush();
    }
    return false;
  }
}
