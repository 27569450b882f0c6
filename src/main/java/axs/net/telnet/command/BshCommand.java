/*
 * Handles the telnet "BSH" command, which controls the BeanShell server and its stored startup
 * settings. exec picks a handler by the number of words. Each subcommand handler first checks its
 * own action word and returns false if it does not match, so the next handler can be tried. Once
 * the word matches, the handler always returns true, even when the action fails; in that case the
 * failure is logged and printed through CommandUtils.error. Start, stop and restart act on the
 * BshServer singleton. Enable, disable and port only change StoreSettings.
 */
package axs.net.telnet.command;

import axs.proto.BshServer;
import axs.util.TextUtils;
import axs.util.properties.StoreSettings;

import java.io.PrintWriter;

public class BshCommand implements Command {

  public String info() {
    return "BSH           : BeanShell management.";
  }

  private boolean printInfo(PrintWriter writer) {
    try {
      // A null running port means the server is not running, and the STATUS line reports "Not
      // running."
      Integer port = BshServer.getInstance().getRunningPort();
      writer.print(TextUtils.getCRLF() + "SUBCOMMANDS: " + TextUtils.getCRLF() +
          "BSH [S]TART    : starts BeanShell." + TextUtils.getCRLF() +
          "BSH S[T]OP     : stops BeanShell." + TextUtils.getCRLF() +
          "BSH [R]ESTART  : restarts BeanShell." + TextUtils.getCRLF() +
          "BSH [E]NABLE   : enables launch at startup." + TextUtils.getCRLF() +
          "BSH [D]ISABLE  : disables launch at startup." + TextUtils.getCRLF() +
          "BSH [P]ORT #   : changes BeanShell port (effective after restart)." + TextUtils.getCRLF() +
          TextUtils.getCRLF() +
          "SETTINGS : [launch at startup = " + StoreSettings.isStartBeanShell() + ", console port = " + StoreSettings.getShellPort() + "]" + TextUtils.getCRLF() +
          "STATUS   : " + (port != null ? "Telnet console running on port " + port + "." : "Not running.") + TextUtils.getCRLF() +
          TextUtils.getCRLF()
      );
      writer.flush();
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  private boolean start(String action, PrintWriter writer) {
    try {
      if (!action.equalsIgnoreCase("S") && !action.equalsIgnoreCase("START")) return false;
      writer.println("STARTING BEANSHELL...");
      BshServer.getInstance().startBeanShell();
      writer.println("DONE.");
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  private boolean stop(String action, PrintWriter writer) {
    try {
      if (!action.equalsIgnoreCase("T") && !action.equalsIgnoreCase("STOP")) return false;
      writer.println("STOPPING BEANSHELL...");
      BshServer.getInstance().stopBeanShell();
      writer.println("DONE.");
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  private boolean restart(String action, PrintWriter writer) {
    try {
      if (!action.equalsIgnoreCase("R") && !action.equalsIgnoreCase("RESTART")) return false;
      writer.println("RESTARTING BEANSHELL...");
      // Stop runs before start. If stop throws, start is never attempted and the error is reported
      // instead.
      BshServer.getInstance().stopBeanShell();
      BshServer.getInstance().startBeanShell();
      writer.println("DONE.");
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  private boolean enable(String action, PrintWriter writer) {
    try {
      if (!action.equalsIgnoreCase("E") && !action.equalsIgnoreCase("ENABLE")) return false;
      writer.println("ENABLING AUTOMATIC LAUNCH...");
      StoreSettings.setStartBeanShell(true);
      writer.println("DONE.");
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  private boolean disable(String action, PrintWriter writer) {
    try {
      if (!action.equalsIgnoreCase("D") && !action.equalsIgnoreCase("DISABLE")) return false;
      writer.println("DISABLING AUTOMATIC LAUNCH...");
      StoreSettings.setStartBeanShell(false);
      writer.println("DONE.");
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  private boolean port(String action, String port, PrintWriter writer) {
    try {
      if (!action.equalsIgnoreCase("P") && !action.equalsIgnoreCase("PORT")) return false;
      writer.println("SETTING CONSOLE PORT TO " + port + "...");
      // A port word that is not a number throws NumberFormatException, which the catch reports.
      // The method still returns true because the action word has already matched. The stored port
      // takes effect only after a restart.
      StoreSettings.setShellPort(Integer.parseInt(port));
      writer.println("DONE.");
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
    }
    return true;
  }

  /**
   * Returns false for anything that is not BSH, or for an action word no handler recognises, so
   * the caller can try other commands.
   */
  public boolean exec(String[] args, PrintWriter writer) {
    if (args.length < 1 || !args[0].equalsIgnoreCase("BSH")) return false;
    switch (args.length) {
      case 1:
        return printInfo(writer);

      // The handlers are chained with ||, so they are tried in order and only the first match
      // runs. For example, "BSH T" fails start and then runs stop.
      case 2:
        return start(args[1], writer) ||
            stop(args[1], writer) ||
            restart(args[1], writer) ||
            enable(args[1], writer) ||
            disable(args[1], writer);

      case 3:
        return
            port(args[1], args[2], writer);

      default:
        return false;
    }
  }
}
