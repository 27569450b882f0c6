/*
 * Keeps a line-based text link to a server and passes its variables on to listeners. startup
 * creates a single-thread command queue and a daemon reader thread running run, which connects,
 * sends "get " with no name to ask for every variable, and hands each line to onLine. onLine
 * stores the value in vars and calls onChange on each listener whose vars match the name. send
 * writes through the shared Writer out, which is set only while a socket is connected, and closes
 * the link if a write fails. shutdown sets finished, closes the socket and the queue, and calls
 * onClose on each listener.
 */
package axs.field.bridge.sec.hsyco;

import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.security.SecProperties;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.status.IOXStatus;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Link to an HSYCO server, parent of the HSYCO I/O servers. It keeps a TCP connection ("host" and
 * "port" of section Hsyco[id] of the security properties, port 51000 by default) on which the
 * server sends its variables as "name=value" lines and "unknown=name" for a name it does not know;
 * a variable is written with "set name=value" and the values of the variables starting with a name
 * are asked with "get name". Each variable goes to the registered listeners whose prefix it has.
 */
@SuppressWarnings("rawtypes")
public class Hsyco extends BridgeSkeleton implements IOXLinkable, Finishable {

	private static final int DEFAULT_PORT = 51000;

	private final HsycoConfiguration configuration = new HsycoConfiguration(this);

	private final List<HsycoListener> listeners = new CopyOnWriteArrayList<HsycoListener>();

	private final VarMap vars = new VarMap();

	private ExecutorService commands;

	/**
	 * A reader that is no longer this thread stops at its next check of current, so after shutdown
	 * and a new startup only the new reader keeps running.
	 */
	private volatile Thread reader;

	private volatile Socket socket;

	private volatile Writer out;

	/**
	 * Starts true so that startup can run; startup sets it false and shutdown sets it true again,
	 * which ends the reader loop.
	 */
	private volatile boolean finished = true;

	private boolean linked;

	@Override
	protected IBridgeConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public String getDebugTag() {
		return "Hsyco";
	}

	private String section() {
		return "Hsyco[" + getId() + "]";
	}

	private String getHost() {
		return BridgeUtils.getValue(this, SecProperties.getInstance(), section(), "host", "");
	}

	private int getPort() {
		try {
			// A port value that is not a number falls back to 51000 instead of failing the
			// connection.
			return Integer.parseInt(BridgeUtils.getValue(this, SecProperties.getInstance(), section(), "port", Integer.toString(DEFAULT_PORT)));
		} catch (NumberFormatException e) {
			return DEFAULT_PORT;
		}
	}

	private int getTimeout() {
		// Used both as the connect timeout and as the wait before retrying after a missing host or
		// a link error.
		return SecProperties.getInstance().get("hsyco.timeout.ms", 10000);
	}

	// ---- listeners

	public void register(HsycoListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
			debug("REGISTERED: " + listener);
		}
	}

	public void unregister(HsycoListener listener) {
		if (listeners.remove(listener)) {
			debug("UNREGISTERED: " + listener);
		}
	}

	/**
	 * Notifies the listener again of the known variables starting with name and asks the server
	 * for their present values.
	 *
	 * @return the variables notified
	 */
	public Collection notifyAll(HsycoListener listener, String name) {
		// Stored values are replayed first so the listener gets them at once; the server's reply
		// to the get then arrives through onLine and notifies every matching listener again. When
		// the link is down, only the stored values are sent.
		Collection<Map.Entry> entries = vars.filterByPrefix(name);
		for (Map.Entry e : entries) {
			listener.onChange(String.valueOf(e.getKey()), e.getValue());
		}
		send(this, "get " + name);
		return entries;
	}

	/**
	 * Runs the work on the command queue of the link.
	 *
	 * @return false when the link is closed
	 */
	public synchronized boolean enqueCommand(Runnable work) {
		// commands is null before startup and after shutdown; since both of those hold this lock
		// too, the queue cannot be cleared between this check and execute.
		if (commands == null) {
			error("NO COMMAND QUEUE: " + work);
			return false;
		}
		try {
			commands.execute(work);
			return true;
		} catch (RejectedExecutionException e) {
			// shutdownNow makes the executor reject new work, which ends up here.
			error("COMMAND REJECTED: " + e);
			return false;
		}
	}

	/**
	 * Writes a variable of the server.
	 *
	 * @return false when the link is down
	 */
	public boolean set(Debugger debugger, String name, String value) {
		boolean done = send(debugger, "set " + name + "=" + value);
		debugger.debug("set(" + name + "," + value + ") -> " + done);
		return done;
	}

	private boolean send(Debugger debugger, String line) {
		// out is read once into a local so that a concurrent close cannot null it between the
		// check and the write; locking on the writer keeps lines from different threads from
		// interleaving.
		Writer w = out;
		if (w == null) {
			return false;
		}
		try {
			synchronized (w) {
				w.write(line + "\r\n");
				w.flush();
			}
			return true;
		} catch (IOException e) {
			debugger.error("UNABLE TO SEND '" + line + "': " + e);
			// A failed write drops the connection; the reader's next read then fails, and it
			// reconnects after the timeout.
			close();
			return false;
		}
	}

	// ---- connection

	private boolean current(Thread self) {
		return !finished && reader == self;
	}

	private void run() {
		Thread self = Thread.currentThread();
		while (current(self)) {
			String host = getHost();
			// Without a host the link is marked failed and the loop retries after the timeout; the
			// host is read again on each pass, so one added later is picked up.
			if (host.length() == 0) {
				error("NO HOST IN SECTION " + section());
				setCommunicationFailure(true);
				ThreadUtils.suspend(getTimeout());
				continue;
			}
			try {
				Socket s = new Socket();
				s.connect(new InetSocketAddress(host, getPort()), getTimeout());
				// Holds the same lock as startup and shutdown, so a shutdown during the connect
				// makes this thread close the new socket here instead of leaving it open.
				synchronized (this) {
					if (!current(self)) {
						s.close();
						break;
					}
					socket = s;
					out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
				}
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				debug("CONNECTED TO " + host + ":" + getPort());
				setCommunicationFailure(false);
				// Asks for every variable on each new connection, so listeners get present values
				// after a reconnect.
				send(this, "get ");
				String line;
				while (current(self) && (line = in.readLine()) != null) {
					onLine(line.trim());
				}
				if (current(self)) {
					throw new IOException("CLOSED BY THE SERVER");
				}
			} catch (Throwable t) {
				// Errors after shutdown, or from a reader that has been replaced, are dropped;
				// only the current reader reports them, tells the listeners and waits before
				// reconnecting.
				if (current(self)) {
					error("LINK ERROR: " + t);
					setCommunicationFailure(true);
					for (HsycoListener l : listeners) {
						l.onError(t);
					}
					ThreadUtils.suspend(getTimeout());
				}
			} finally {
				synchronized (this) {
					// Only the current reader closes, so a replaced reader cannot close the socket
					// of its successor.
					if (current(self)) {
						close();
					}
				}
			}
		}
	}

	private void onLine(String line) {
		int eq = line.indexOf('=');
		// eq <= 0 rejects lines with no '=' and lines starting with it, such as "=5"; empty lines
		// are skipped without an error.
		if (eq <= 0) {
			if (line.length() > 0) {
				error("INVALID LINE: " + line);
			}
			return;
		}
		String key = line.substring(0, eq).trim();
		String value = line.substring(eq + 1).trim();
		// In "unknown=name" the value is the name the server does not know; it is not stored, and
		// the listeners matching it get onUnknown.
		if ("unknown".equals(key)) {
			for (HsycoListener l : listeners) {
				if (HsycoUtils.matches(value, l.vars())) {
					l.onUnknown();
				}
			}
			return;
		}
		// The value is stored before the listeners are notified, so notifyAll can later replay the
		// last value of each variable.
		vars.put(key, value);
		for (HsycoListener l : listeners) {
			if (HsycoUtils.matches(key, l.vars())) {
				l.onChange(key, value);
			}
		}
	}

	private void close() {
		Socket s = socket;
		// Both fields are cleared before the socket is closed, so send and isReady see the link as
		// down at once.
		socket = null;
		out = null;
		if (s != null) {
			try {
				s.close();
			} catch (IOException e) {
				error(e);
			}
		}
	}

	// ---- life cycle

	@Override
	public synchronized void startup(Object data) {
		if (!finished) {
			return;
		}
		finished = false;
		// Daemon threads, so neither the queue nor the reader keeps the JVM running.
		commands = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "Hsyco[" + getId() + "].commands");
			t.setDaemon(true);
			return t;
		});
		reader = new Thread(this::run, "Hsyco[" + getId() + "]");
		reader.setDaemon(true);
		reader.start();
	}

	@Override
	public synchronized void shutdown() {
		// Set first, so the reader treats the socket error caused by close as expected and leaves
		// its loop.
		finished = true;
		close();
		if (commands != null) {
			commands.shutdownNow();
			commands = null;
		}
		List<HsycoListener> all = new ArrayList<HsycoListener>(listeners);
		for (HsycoListener l : all) {
			l.onClose();
		}
		listeners.clear();
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public boolean isReady() {
		return out != null;
	}

	@Override
	public void wakeUp() {
		if (reader != null) {
			reader.interrupt();
		}
	}

	@Override
	public boolean isLinked() {
		return linked;
	}

	@Override
	public boolean link(LinkableContainer container) {
		linked = true;
		return super.link(container);
	}

	@Override
	public void unlink() {
		linked = false;
	}

	// ---- status

	private IOXStatus getLegacyStatus() {
		return (IOXStatus) getStatus();
	}

	public void setCommunicationFailure(boolean value) {
		// Reports and sets the status only when the value changes, so a retry after each failure
		// does not repeat the report.
		if (getStatus() != null && value != getLegacyStatus().isCommunicationFailure()) {
			report(value ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
			getStatusNotifier().genericSetter(IOXStatus.COMMUNICATION_FAILURE, value, (short) 13);
		}
	}

	@Override
	public void setDisabledStatus(boolean value) {
		getStatusNotifier().genericSetter(IOXStatus.DISABLED, value, (short) 57);
	}

	@Override
	public void setDisabled(boolean disabled) {
		setDisabledStatus(disabled);
	}

	@Override
	public void setUnconfigured(boolean value) {
		getStatusNotifier().genericSetter(IOXStatus.UNCONFIGURED, value, (short) 77);
	}

	@Override
	public void setDebug(boolean value) {
		if (getStatus() != null && value != getLegacyStatus().isDebug()) {
			getStatusNotifier().genericSetter(IOXStatus.DEBUG, value, (short) 135);
		}
	}

	@Override
	public void setDeepDebug(boolean value) {
		if (getStatus() != null && value != getLegacyStatus().isDeepDebug()) {
			getStatusNotifier().genericSetter(IOXStatus.DEEP_DEBUG, value, (short) 136);
		}
	}
}
