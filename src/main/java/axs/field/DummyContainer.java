/*
 * Implements the container interface with no content: every object lookup answers null and every
 * readiness or restart query answers false, so code holding this container gets the same answer
 * for every id. The listener list is its only state; the class adds and removes listeners but
 * never calls them.
 */
package axs.field;

import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.InputLinkable;
import axs.interfaces.linkable.KeyboardLinkable;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.LinkableListener;
import axs.interfaces.linkable.OutputLinkable;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalLinkable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The container of a module with no network device id: it holds no objects, so every lookup
 * finds nothing, and it is never ready.
 */
public class DummyContainer implements LinkableContainer {

	/**
	 * A copy-on-write list lets listeners be added and removed from any thread while toString
	 * reads its size without a lock.
	 */
	private final List<LinkableListener> listeners = new CopyOnWriteArrayList<LinkableListener>();

	@Override
	public String getRMIName() { return "DummyContainer"; }
	@Override
	public InputLinkable getInput(int id) { return null; }
	@Override
	public OutputLinkable getOutput(int id) { return null; }
	@Override
	public GateLinkable getGate(int id) { return null; }
	@Override
	public Bindable getBindable(int id) { return null; }
	@Override
	public ReaderLinkable getReader(int id) { return null; }
	@Override
	public KeyboardLinkable getKeyboard(int id) { return null; }
	@Override
	public TerminalLinkable getTerminal(int id) { return null; }
	@Override
	public LegacyDeviceLinkable getLegacyDevice(int id) { return null; }
	@Override
	public IOXLinkable getIOX(int id) { return null; }
	@Override
	public FdLonLinkable getFdLon(int id) { return null; }

	@Override
	public void addLinkableListener(LinkableListener listener) {
		// Null listeners are dropped; a listener added twice is held twice, and each remove call
		// takes out one occurrence.
		if (listener != null)
			listeners.add(listener);
	}

	@Override
	public void removeLinkableListener(LinkableListener listener) {
		listeners.remove(listener);
	}

	@Override
	public boolean restartModule(int id) { return false; }
	/**
	 * Always false, so callers that wait for readiness before using the container's objects never
	 * proceed with this one.
	 */
	@Override
	public boolean isReady() { return false; }
	@Override
	public boolean isReportReady() { return false; }

	@Override
	public String toString() {
		return "DummyContainer[listeners=" + listeners.size() + "]";
	}

}
