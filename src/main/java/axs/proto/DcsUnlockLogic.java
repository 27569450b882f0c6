package axs.proto;

import axs.util.logger.Logger;

/**
 * Keeps the DCS connection closed from a new configuration until the supervisor unlocks it.
 */
public class DcsUnlockLogic implements ConnectionLogic
{
	private final FMC fmc;
	/**
	 * Starts unlocked, so the connection is allowed until lock is called.
	 */
	private volatile boolean locked = false;

	public DcsUnlockLogic(FMC fmc)
	{
		this.fmc = fmc;
	}

	public void lock()
	{
		if (!locked)
		{
			locked = true;
			Logger.initReport(fmc.getTag() + ": DCS LOCKED.");
		}
	}

	/** @return true when the DCS was locked. */
	public boolean unlock()
	{
		// Returns the previous state so the caller can tell whether this call did the unlocking.
		// Only a real change is logged.
		final boolean was = locked;
		locked = false;
		if (was)
		{
			Logger.initReport(fmc.getTag() + ": DCS UNLOCKED.");
		}
		return was;
	}

	/**
	 * Nothing to re-evaluate: the state changes only through lock and unlock.
	 */
	public void refresh()
	{
	}

	public boolean isActive()
	{
		return !locked;
	}

	public String toString()
	{
		return "DCS-UNLOCK[" + (locked ? "LOCKED" : "UNLOCKED") + "]";
	}
}
