/*
 * Telnet command MC that prints the state of the container it was built with and can ask a
 * ModuleContainer to restart one module by id. Size and configuration errors are shown only for a
 * BaseContainer, and readiness, polling time and restart only for a ModuleContainer.
 */
package axs.net.telnet.command;

import axs.field.BaseContainer;
import axs.field.ModuleContainer;
import axs.interfaces.linkable.LinkableContainer;
import axs.util.TextUtils;

import java.io.PrintWriter;

public class ContainerCommand implements Command {

  private final LinkableContainer container;

  public ContainerCommand(LinkableContainer container) {
    this.container = container;
  }

  public String info() {
    return "MC            : module container informations." + TextUtils.getCRLF() +
        "MC RESTART #  : restarts the module with the given id.";
  }

  public boolean exec(String[] args, PrintWriter writer) {
    // Returns false for any first word but MC, case ignored.
    if (args.length < 1 || !args[0].equalsIgnoreCase("MC")) return false;
    try {
      if (args.length == 1) {
        writer.println();
        writer.println("Container: " + container);
        if (container instanceof BaseContainer) {
          writer.println("Modules  : " + ((BaseContainer) container).size());
          writer.println("Cfg errs : " + ((BaseContainer) container).getConfigurationErrors());
        }
        if (container instanceof ModuleContainer) {
          writer.println("Ready    : " + ((ModuleContainer) container).isReady());
          writer.println("Polling  : " + ((ModuleContainer) container).getPollingTime() + " ms");
        }
        return true;
      }
      // Other shapes, such as MC RESTART with no id or on a container that is not a
      // ModuleContainer, fall through and return false.
      if (args.length == 3 && args[1].equalsIgnoreCase("RESTART") && container instanceof ModuleContainer) {
        final int id = Integer.parseInt(args[2]);
        final boolean done = ((ModuleContainer) container).restartModule(id);
        writer.println();
        writer.println("RESTART OF MODULE " + id + (done ? " REQUESTED." : " FAILED."));
        return true;
      }
    } catch (Throwable t) {
      CommandUtils.error(writer, t);
      return true;
    }
    return false;
  }
}
