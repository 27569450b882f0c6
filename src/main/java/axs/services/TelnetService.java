/*
 * Runs a telnet console server on one port in a daemon thread that accepts connections. Each
 * connection goes to a ThreadedTelnetHandler along with a copy of the registered commands, the
 * login flag and the prompt. The thread field says whether the service should run: startup sets
 * it, and shutdown clears it and closes the server socket to break accept. run clears it on exit
 * only if it still points to that run's own thread. listener keeps the last thread started, so
 * isAlive and join still work after shutdown has cleared thread.
 */
package axs.services;

import axs.net.telnet.ConnectionHandler;
import axs.net.telnet.ThreadedTelnetHandler;
import axs.net.telnet.TimedSocket;
import axs.net.telnet.command.Command;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.Joinable;
import axs.util.thread.Service;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Telnet console server: every client gets its own session thread running the commands added
 * here.
 */
public class TelnetService implements Service, Joinable, ConnectionHandler, Runnable
{
	/** Inactivity after which a session is closed. */
	private static final long SESSION_TIMEOUT = 15 * 60 * 1000L;

	private final int port;
	private final boolean requestLogin;
	private final ArrayList commands = new ArrayList();

	private volatile String prompt;
	private volatile ServerSocket server = null;
	private volatile Thread thread = null;
	private volatile Thread listener = null;
	private volatile boolean ready = false;
	private volatile String error = "";

	public TelnetService(int port, boolean requestLogin, String prompt)
	{
		this.port = port;
		this.requestLogin = requestLogin;
		this.prompt = prompt;
	}

	public void addCommand(Command command)
	{
		synchronized (commands)
		{
			// A null command, or one equal to a command already present, is ignored, so each
			// command is registered at most once.
			if (command != null && !commands.contains(command))
			{
				commands.add(command);
			}
		}
	}

	public void removeCommand(Command command)
	{
		synchronized (commands)
		{
			commands.remove(command);
		}
	}

	private ArrayList getCommands()
	{
		synchronized (commands)
		{
			// The copy lets callers loop without holding the lock. Sessions opened earlier do not
			// see later additions or removals.
			return new ArrayList(commands);
		}
	}

	public void setPrompt(String prompt)
	{
		this.prompt = prompt;
	}

	/**
	 * Runs a command line on the registered commands.
	 * @return true when a command recognized the line.
	 */
	public boolean exec(String line, PrintWriter writer)
	{
		// Tokens are split on whitespace, so "set  x 1" gives {set, x, 1}. A null or blank line
		// gives no tokens and returns false without asking any command.
		final StringTokenizer st = new StringTokenizer(line == null ? "" : line);
		final String[] items = new String[st.countTokens()];
		if (items.length == 0)
		{
			return false;
		}
		for (int i = 0; i < items.length; i++)
		{
			items[i] = st.nextToken();
		}
		final ArrayList list = getCommands();
		for (int i = 0; i < list.size(); i++)
		{
			// Commands are asked in the order they were added. The first one that returns true
			// ends the search.
			if (((Command) list.get(i)).exec(items, writer))
			{
				return true;
			}
		}
		return false;
	}

	public void startup()
	{
		startup(null);
	}

	public synchronized void startup(Object args)
	{
		// A second startup does nothing until run or shutdown clears thread.
		if (thread != null)
		{
			return;
		}
		error = "";
		thread = new Thread(this, "TelnetService(Port:" + port + ")");
		thread.setDaemon(true);
		listener = thread;
		thread.start();
	}

	/** Starts the service again when it is not running. */
	public void wakeUp()
	{
		if (thread == null)
		{
			startup();
		}
	}

	public void shutdown()
	{
		final Thread t;
		synchronized (this)
		{
			// thread is cleared before the socket is closed. run then sees null and treats the
			// exception from accept as a shutdown, not an error.
			t = thread;
			thread = null;
			ready = false;
			final ServerSocket s = server;
			server = null;
			if (s != null)
			{
				try
				{
					s.close();
				}
				catch (IOException e)
				{
					Logger.printTrace(e);
				}
			}
		}
		if (t != null)
		{
			// The join happens outside the lock because run's final block needs this monitor. It
			// waits at most five seconds.
			join(t, 5000);
		}
	}

	private static void join(Thread t, int millis)
	{
		try
		{
			t.join(millis);
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored so the caller can still see the interrupt.
			Thread.currentThread().interrupt();
		}
	}

	public boolean isAlive()
	{
		final Thread t = listener;
		return t != null && t.isAlive();
	}

	public void join(int millis)
	{
		final Thread t = listener;
		if (t != null)
		{
			join(t, millis);
		}
	}

	public void run()
	{
		try (ServerSocket s = new ServerSocket(port))
		{
			server = s;
			// If shutdown ran before the socket existed, it could not close it. Returning here
			// lets try-with-resources close it.
			if (thread == null)
			{
				// stopped while the socket was being opened
				return;
			}
			ready = true;
			if (Logger.isEnabled())
			{
				Logger.netReport("TELNET SERVICE LISTENING ON PORT " + port);
			}
			while (thread != null)
			{
				final Socket socket = s.accept();
				try
				{
					final ThreadedTelnetHandler handler = new ThreadedTelnetHandler(
						new TimedSocket(socket, SESSION_TIMEOUT), getCommands(), requestLogin, prompt);
					if (Logger.isEnabled())
					{
						Logger.netReport("TELNET CONNECTION FROM " + handler.getClientAddress());
					}
					handler.start();
				}
				catch (Throwable t)
				{
					Logger.printTrace(t);
					// If a handler fails to start, its socket is closed and the loop keeps
					// accepting.
					socket.close();
				}
			}
		}
		catch (Throwable t)
		{
			// closing the server socket on shutdown ends accept with an exception
			if (thread != null)
			{
				// Errors are recorded only when the service was not stopped on purpose. An empty
				// error string means no error.
				error = t.toString();
				Logger.printTrace(t);
			}
		}
		ready = false;
		synchronized (this)
		{
			// thread is cleared only if it is still this run's own thread, so a new startup after
			// shutdown is not undone.
			if (thread == Thread.currentThread())
			{
				thread = null;
			}
		}
	}

	public boolean isReady()
	{
		return ready;
	}

	public boolean isError()
	{
		return error.length() > 0;
	}

	public String getError()
	{
		return error;
	}

	public String toString()
	{
		return TextUtils.getName(this) + "[port=" + port + ",commands=" + getCommands().size() + ",ready=" + ready
			+ (isError() ? ",error=" + error : "") + "]";
	}
}
