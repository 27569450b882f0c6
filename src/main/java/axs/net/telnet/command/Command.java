package axs.net.telnet.command;

import java.io.PrintWriter;

/**
 * A telnet console command.
 */
public interface Command {

  /** Help lines of this command. */
  String info();

  /**
   * Executes the command if args name it.
   * @return true when the command was recognized.
   */
  boolean exec(String[] args, PrintWriter writer);
}
