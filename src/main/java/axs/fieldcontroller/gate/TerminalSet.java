package axs.fieldcontroller.gate;

import axs.fieldcontroller.terminal.Terminal;
import axs.fieldcontroller.terminal.TerminalMessage;
import axs.interfaces.linkable.TerminalLinkable;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The terminals linked to a gate: gate commands that concern the terminals are forwarded to each
 * of them.
 */
public class TerminalSet {

	/**
	 * Copy-on-write lists let the forwarding loops work on a snapshot while terminals are added or
	 * removed from other threads.
	 */
	private final CopyOnWriteArrayList<TerminalLinkable> terminals = new CopyOnWriteArrayList<TerminalLinkable>();

	/** @return false when the terminal was already in the set. */
	public boolean add(TerminalLinkable terminal, Gate gate) {
		// Each terminal is kept once. Adding it again logs that and returns false.
		final boolean added = terminals.addIfAbsent(terminal);
		Logger.statemachineReport("Gate " + gate + (added ? " added terminal " : " already has terminal ") + terminal);
		return added;
	}

	/** @return false when the terminal was not in the set. */
	public boolean remove(TerminalLinkable terminal, Gate gate) {
		final boolean removed = terminals.remove(terminal);
		Logger.statemachineReport("Gate " + gate + (removed ? " removed terminal " : " has no terminal ") + terminal);
		return removed;
	}

	public void clear(Gate gate) {
		// The count is logged before the list is emptied.
		Logger.statemachineReport("Gate " + gate + " removes all its " + terminals.size() + " terminals.");
		terminals.clear();
	}

	public boolean contains(TerminalLinkable terminal) {
		return terminals.contains(terminal);
	}

	public int size() {
		return terminals.size();
	}

	/**
	 * Only the TerminalMessage terminals get the commands; the others are skipped. A new list is
	 * built on each call.
	 */
	private List<TerminalMessage> controlled() {
		final List<TerminalMessage> list = new ArrayList<TerminalMessage>();
		for (TerminalLinkable t : terminals) {
			if (t instanceof TerminalMessage) {
				list.add((TerminalMessage) t);
			}
		}
		return list;
	}

	public void setOpen(boolean flag) {
		for (TerminalMessage t : controlled()) t.setOpen(flag);
	}

	public void setOpenEntry(boolean flag) {
		for (TerminalMessage t : controlled()) t.setOpenEntry(flag);
	}

	public void setOpenExit(boolean flag) {
		for (TerminalMessage t : controlled()) t.setOpenExit(flag);
	}

	public void setLock(boolean flag) {
		for (TerminalMessage t : controlled()) t.setLock(flag);
	}

	public void setLockEntry(boolean flag) {
		for (TerminalMessage t : controlled()) t.setLockEntry(flag);
	}

	public void setLockExit(boolean flag) {
		for (TerminalMessage t : controlled()) t.setLockExit(flag);
	}

	public void setEmergency(boolean flag) {
		for (TerminalMessage t : controlled()) t.setEmergency(flag);
	}

	public void setNormal() {
		for (TerminalMessage t : controlled()) t.setNormal();
	}

	public void setDisabled(boolean flag) {
		for (TerminalMessage t : controlled()) t.setDisabled(flag);
	}

	public void setUnconfigured(boolean flag) {
		for (TerminalMessage t : controlled()) t.setUnconfigured(flag);
	}

	public void setOutOfOrder(boolean flag) {
		for (TerminalMessage t : controlled()) t.setOutOfOrder(flag);
	}

	/** Sets the manual operation of the terminals of the given direction. */
	public void setManualOperation(boolean flag, boolean entry) {
		for (TerminalMessage t : controlled()) t.setManualOperation(flag, entry);
	}

	/** True when a terminal of the given direction is in manual operation. */
	public boolean isManual(boolean entry) {
		for (TerminalMessage t : controlled()) {
			// Only terminals of the given direction count.
			if (t.isDirection(entry) && t.isManualOperation()) {
				return true;
			}
		}
		return false;
	}

	/** Shows again the layout of the terminals of the given direction. */
	public void alignTerminals(boolean entry) {
		for (TerminalMessage t : controlled()) {
			if (t.isDirection(entry)) {
				t.getLayoutShellManager().switchValue();
			}
		}
	}

	/** Tells every terminal that the door was forced. */
	public void notifyPulseEffraction() {
		// Only terminals that are Terminal instances are told. The others are skipped.
		for (TerminalLinkable t : terminals) {
			if (t instanceof Terminal) {
				((Terminal) t).notifyPulseEffraction();
			}
		}
	}

	public String toString() {
		return "TerminalSet" + terminals;
	}
}
