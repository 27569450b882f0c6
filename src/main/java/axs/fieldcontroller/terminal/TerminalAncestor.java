package axs.fieldcontroller.terminal;

import axs.fieldcontroller.TerminalAndGateCommon;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.remote.TerminalRemote;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.interfaces.setter.TerminalSetter;
import axs.interfaces.status.TerminalStatusCommand;

/**
 * Root of the field controller terminals: the roles a terminal plays towards its state machine,
 * its devices and gate, the other field objects and the supervisor.
 */
public abstract class TerminalAncestor extends TerminalAndGateCommon
	implements ITerminal, TerminalLinkable, TerminalLocal, TerminalRemote, TerminalSetter,
	TerminalStatusCommand, TerminalSessionDataPublisher, TerminalModes {

	/** Puts the keyboards of the terminal back in their idle configuration. */
	public abstract void idleKeyboardConfiguration();
}
