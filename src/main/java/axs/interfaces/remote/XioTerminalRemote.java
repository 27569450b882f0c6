package axs.interfaces.remote;

import axs.interfaces.command.XioTerminalCommand;
import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.setter.XioTerminalSetter;
import axs.interfaces.visible.XioTerminalVisibleCommand;

/**
 * Remote view of the terminal of an Xio.
 */
public interface XioTerminalRemote extends XioTerminalVisibleCommand, XioTerminalGetter, XioTerminalSetter, XioTerminalCommand {
}
