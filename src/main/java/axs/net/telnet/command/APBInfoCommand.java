/*
 * Telnet command that prints the state of the anti-passback server when the arguments are exactly
 * "APB". exec returns false for any other input, telling the caller the command is not this one,
 * and true once it has handled the input, even if printing failed.
 */
package axs.net.telnet.command;

import axs.field.daemon.apb.ApbBaseServer;
import axs.field.daemon.apb.interfaces.IApbServer;

import java.io.PrintWriter;

public class APBInfoCommand implements Command {

  private final IApbServer apb;

  public APBInfoCommand(IApbServer apb) {
    this.apb = apb;
  }

  public String info() {
    return "APB           : anti-passback server informations.";
  }

  public boolean exec(String[] args, PrintWriter writer) {
    // The match ignores case, so "apb" is accepted, but "APB x" is refused.
    if (args.length != 1 || !args[0].equalsIgnoreCase("APB")) return false;
    try {
      writer.println();
      // Only an ApbBaseServer has the detailed fields; any other server is printed through its
      // toString.
      if (apb instanceof ApbBaseServer) {
        final ApbBaseServer server = (ApbBaseServer) apb;
        writer.println("APB server   : " + server.getApbInfo());
        writer.println("APB status   : " + server.getApbStatus());
        writer.println("Daemon status: " + server.getDaemonStatus());
        writer.println("Granted      : " + server.getAccessGranted());
      } else {
        writer.println("APB server   : " + apb);
      }
      writer.flush();
    } catch (Throwable t) {
      // The error is written to the client rather than propagated, so a failing server still
      // counts as handled.
      CommandUtils.error(writer, t);
    }
    return true;
  }
}
