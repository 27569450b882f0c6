/*
 * Telnet command DUMP that writes a snapshot of every live thread, giving its name, state, daemon
 * flag, priority and stack frames.
 */
package axs.net.telnet.command;

import axs.util.TextUtils;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

public class DumpCommand implements Command {

  public String info() {
    return "DUMP          : dumps the stack of every thread.";
  }

  public boolean exec(String[] args, PrintWriter writer) {
    // Only the bare word DUMP matches; DUMP with extra arguments returns false.
    if (args.length != 1 || !args[0].equalsIgnoreCase("DUMP")) return false;
    try {
      final Map traces = Thread.getAllStackTraces();
      writer.println();
      writer.println("THREADS: " + traces.size());
      for (Iterator it = traces.entrySet().iterator(); it.hasNext();) {
        final Map.Entry entry = (Map.Entry) it.next();
        final Thread thread = (Thread) entry.getKey();
        final StackTraceElement[] stack = (StackTraceElement[]) entry.getValue();
        // Each thread gets a header line, then one tab-indented at line per frame, with line
        // breaks taken from TextUtils.getCRLF.
        writer.print(TextUtils.getCRLF() + "\"" + thread.getName() + "\" " + thread.getState() +
            (thread.isDaemon() ? " daemon" : "") + " prio=" + thread.getPriority() + TextUtils.getCRLF());
        for (int i = 0; i < stack.length; i++) {
          writer.print("\tat " + stack[i] + TextUtils.getCRLF());
        }
      }
      writer.flush();
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    // Returns true even after an error, because the error has already been reported on the writer.
    return true;
  }
}
