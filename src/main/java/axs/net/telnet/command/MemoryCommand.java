/*
 * Handles the telnet "M"/"MEMORY" and "GC" commands. exec tries the memory handler first and then
 * the gc handler. Each handler accepts exactly one word and returns false otherwise, so any other
 * input is left to the caller.
 */
package axs.net.telnet.command;

import axs.util.Memory;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.PrintWriter;

public class MemoryCommand implements Command {

  public String info() {
    return "M[EMORY]      : memory informations." + TextUtils.getCRLF() +
        "GC            : performs garbage collector.";
  }

  public boolean exec(String[] args, PrintWriter writer) {
    if (memory(args, writer)) return true;
    if (gc(args, writer)) return true;
    return false;
  }

  private boolean memory(String[] args, PrintWriter writer) {
    if (args.length != 1) return false;
    if (!args[0].equalsIgnoreCase("M") && !args[0].equalsIgnoreCase("MEMORY")) return false;
    writer.println();
    writer.println("Memory occupation:");
    writer.println("Used  memory: " + Memory.getUsed());
    writer.println("Free  memory: " + Memory.getFree());
    writer.println("Total memory: " + Memory.getTotal());
    writer.println("Max   memory: " + Memory.getMax());
    return true;
  }

  private boolean gc(String[] args, PrintWriter writer) {
    if (args.length != 1) return false;
    if (!args[0].equalsIgnoreCase("GC")) return false;
    // System.gc is timed with nanoTime, and the difference is converted to milliseconds for
    // display.
    long start = System.nanoTime();
    System.gc();
    long end = System.nanoTime();
    long gc = TimeUtils.nanosToMillis(end - start);
    writer.println();
    writer.println("Garbage collector performed: " + gc + " ms.");
    // The memory report is reused by passing a one-word {"M"} array, which always passes its
    // checks. gc therefore returns true and prints the figures taken after collection.
    return memory(new String[]{"M"}, writer);
  }
}
