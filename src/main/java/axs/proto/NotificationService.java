/*
 * Runs one daemon thread that keeps asking FcHttpSaveTransactionRequest to send a stored request
 * for this device id, counting each success. After a failure, or when nothing was sent, it waits
 * up to a second on a lock that wakeUp notifies, so new work cuts the wait short. shutdown sets
 * the finished flag, wakes the thread and joins it for up to five seconds unless called from that
 * thread.
 */
package axs.proto;

import axs.interfaces.ExtendedDebugger;
import axs.util.FcHttpSaveTransactionRequest;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.Joinable;
import axs.util.thread.Service;

/**
 * Sends the notifications queued in the notification table to the external HTTP server, one at a
 * time, on its own thread; it starts when created.
 */
public class NotificationService implements Service, Joinable, Runnable
{
	/** Wait after an empty queue or a failed request. */
	private static final int IDLE_SUSPEND = 1000;

	private final int netDeviceId;
	private final ExtendedDebugger debugger = Logger.getDebugger("Notification");
	private final Object lock = new Object();
	/**
	 * Once true it is never cleared, so startup cannot start a thread after shutdown.
	 */
	private volatile boolean finished = false;
	private volatile Thread thread = null;
	private int sent = 0;

	public static boolean isEnabled()
	{
		return StoreSettings.isNotifierEnabled();
	}

	public NotificationService(int netDeviceId)
	{
		this.netDeviceId = netDeviceId;
		startup();
	}

	public void startup()
	{
		startup(null);
	}

	public synchronized void startup(Object args)
	{
		// Synchronized so concurrent starts create at most one thread; the constructor already
		// calls this, so later startup calls do nothing.
		if (thread == null && !finished)
		{
			thread = new Thread(this, "NotificationService#" + netDeviceId);
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void wakeUp()
	{
		synchronized (lock)
		{
			lock.notifyAll();
		}
	}

	public void shutdown()
	{
		finished = true;
		wakeUp();
		if (thread != Thread.currentThread())
		{
			join(5000);
		}
	}

	public boolean isAlive()
	{
		final Thread t = thread;
		return t != null && t.isAlive();
	}

	public void join(int millis)
	{
		final Thread t = thread;
		if (t != null && t != Thread.currentThread())
		{
			try
			{
				t.join(millis);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	public void run()
	{
		final FcHttpSaveTransactionRequest sender = new FcHttpSaveTransactionRequest(netDeviceId);
		while (!finished)
		{
			boolean done;
			try
			{
				done = sender.sendStoredRequest(debugger);
			}
			catch (Throwable thr)
			{
				debugger.error(thr);
				done = false;
			}
			if (done)
			{
				sent++;
			}
			else if (!finished)
			{
				synchronized (lock)
				{
					try
					{
						lock.wait(IDLE_SUSPEND);
					}
					catch (InterruptedException e)
					{
						// An interruption ends the thread at once.
						return;
					}
				}
			}
		}
	}

	public String toString()
	{
		return TextUtils.getName(this) + "[id=" + netDeviceId + ",sent=" + sent + (finished ? ",FINISHED" : "") + "]";
	}
}
