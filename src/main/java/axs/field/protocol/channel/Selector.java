/*
 * Keeps a shared socket-to-Wakeable map and one daemon thread that, every PERIOD_MS, checks each
 * registered socket for buffered input and calls wakeUp on its Wakeable. register adds or replaces
 * the entry and starts the thread if none is alive; unregister only removes the entry.
 */
package axs.field.protocol.channel;

import axs.util.logger.Logger;
import axs.util.thread.Wakeable;

import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wakes the thread registered for a socket as soon as data is waiting on it, so readers need not
 * poll. One daemon thread watches all registered sockets.
 */
public class Selector {

	private static final long PERIOD_MS = 10;

	/**
	 * Concurrent map so sockets can be added and removed while the watcher iterates; one Wakeable
	 * per socket, and registering again replaces it.
	 */
	private static final Map<Socket, Wakeable> SOCKETS = new ConcurrentHashMap<Socket, Wakeable>();

	private static Thread watcher;

	private Selector() {
	}

	public static void register(Socket socket, Wakeable wakeable) {
		if (socket == null || wakeable == null)
			return;
		SOCKETS.put(socket, wakeable);
		start();
	}

	public static void unregister(Socket socket) {
		if (socket != null)
			SOCKETS.remove(socket);
	}

	/**
	 * Synchronized so two concurrent registers cannot start two watchers; a dead watcher is
	 * replaced.
	 */
	private static synchronized void start() {
		if (watcher == null || !watcher.isAlive()) {
			watcher = new Thread(Selector::watch, "SocketSelector");
			watcher.setDaemon(true);
			watcher.start();
		}
	}

	private static void watch() {
		while (true) {
			for (Map.Entry<Socket, Wakeable> e : SOCKETS.entrySet()) {
				final Socket s = e.getKey();
				try {
					if (s.isClosed()) {
						SOCKETS.remove(s);
					} else if (s.getInputStream().available() > 0) {
						e.getValue().wakeUp();
					}
				} catch (Throwable t) {
					SOCKETS.remove(s);
					if (Logger.isEnabled())
						Logger.serialError("Selector dropped " + s + ": " + t);
				}
			}
			try {
				Thread.sleep(PERIOD_MS);
			} catch (InterruptedException e) {
				// An interrupt ends the thread; the next register starts a new one.
				return;
			}
		}
	}

}
