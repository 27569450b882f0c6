/*
 * Wraps a single background time daemon behind the service lifecycle. startup creates and starts
 * an NtpDaemon or a plain TimeDaemon, depending on the flag given to the constructor. shutdown
 * stops that daemon, joins it and clears the reference. Every query and command method forwards to
 * the current daemon and returns a neutral result when none exists. Only startup and shutdown are
 * synchronized; the other methods read the field without locking, which is why some of them copy
 * it to a local variable first.
 */
package axs.db.services;

import axs.db.daemon.NtpDaemon;
import axs.db.daemon.TimeDaemon;
import axs.util.TextUtils;
import axs.util.thread.Joinable;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;

/**
 * A Service to check and adjust central unit time.
 * 
 * Call "setTime" to force a time change.
 * Call "checkTime" to force a time check.
 * 
 * The work is done by a TimeDaemon (or an NtpDaemon when NTP is used).
 */
public class TimeService implements Service, Joinable, Traceable
{

	/**
	 * Null before startup and after shutdown; each forwarding method treats null as "not running"
	 * instead of failing.
	 */
	private TimeDaemon daemon = null;
	private boolean useNtp = false;
	
	public TimeService(boolean useNtp)
	{
		this.useNtp = useNtp;
	}

	/* ***************************************************
	 *                                                   *
	 *                        Joinable                   *
	 *                                                   *
	 ***************************************************/
	
	public void join(int ms)
	{
		// Copying the field to a local means a concurrent shutdown that clears it between the null
		// check and the call cannot cause a NullPointerException.
		TimeDaemon daemon = this.daemon;
		if(daemon != null)
			daemon.join(ms);
	}
	
	public boolean isAlive()
	{
		TimeDaemon daemon = this.daemon;
		return daemon==null ? false : daemon.isAlive();
	}
	

	/* ***************************************************
	 *                                                   *
	 *                      Traceable                    *
	 *                                                   *
	 ***************************************************/
	
	public String getTrace()
	{
		return ThreadUtils.getTrace(daemon);
	}
	
	public String toString()
	{
		return TextUtils.getName(this) + "[" + daemon + "]";
	}
	
	/* ***************************************************
	 *                                                   *
	 *                   Startable                       *
	 *                                                   *
	 ***************************************************/
	
	public void startup()
	{
		startup(null);
	}

	public synchronized void startup(Object arg)
	{
		// A repeated startup is ignored while a daemon exists, so at most one daemon is created
		// per start/shutdown cycle.
		if(daemon==null)
		{
			// The NTP choice is fixed at construction, and arg is passed to whichever daemon
			// constructor is chosen.
			daemon = isUseNtp() ? new NtpDaemon(arg) : new TimeDaemon(arg);
			daemon.start();
		}
	}
	
	public synchronized void shutdown()
	{
		if(daemon!=null)
		{
			daemon.shutdown();
			// The daemon is joined before the reference is cleared, and startup is serialized with
			// this method, so a new daemon is only created after the old one has been joined.
			daemon.join();
			daemon = null;
		}
	}


	/* ***************************************************
	 *                                                   *
	 *                   TimeService                     *
	 *                                                   *
	 ***************************************************/
	
	public String getTimeInfo()
	{
		return daemon==null ? "No time info (no daemon)." : daemon.getInfo();
	}
	
	public boolean setTime(long new_time)
	{
		// Returns false when no daemon is running, otherwise whatever the daemon's setTime
		// reports.
		return daemon==null ? false : daemon.setTime(new_time);
	}
	
	public void checkTime()
	{
		if(daemon!=null)
			daemon.checkTime();
	}
	
	public void wakeUp()
	{
		if(daemon!=null)
			daemon.wakeUp();
	}

	/* ***************************************************
	 *                                                   *
	 *                      private                      *
	 *                                                   *
	 ***************************************************/
	
	private boolean isUseNtp()
	{
		return useNtp;
	}
	
}
