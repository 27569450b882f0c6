/*
 * Switches the connection between sending and waiting. While active, refresh closes it once the
 * transaction, alarm and event stores have nothing left to mark, and records the time. While
 * waiting, refresh reopens it once the configured delay in seconds has passed. When the settings
 * are missing, turned off or have a delay of 0, the logic stays active.
 */
package axs.proto;

import axs.db.store.Database;
import axs.util.ConnectionLogicSettings;
import axs.util.logger.Logger;

/**
 * Opens the connection in batches: with delayed sending enabled, the connection opens once the
 * delay since the last batch has elapsed and closes again when no record is left to send.
 */
public class DelayedSendingLogic implements ConnectionLogic
{
	private final FMC fmc;
	private volatile ConnectionLogicSettings settings = null;
	private volatile boolean active = true;
	/**
	 * Set at construction, but because active starts true, the first batch begins at once.
	 */
	private long lastBatch = System.currentTimeMillis();

	public DelayedSendingLogic(FMC fmc)
	{
		this.fmc = fmc;
	}

	public void setSettings(ConnectionLogicSettings settings)
	{
		this.settings = settings;
		if (!isEnabled())
		{
			active = true;
		}
	}

	private boolean isEnabled()
	{
		final ConnectionLogicSettings s = settings;
		return s != null && s.isEnabled() && s.getDelay() > 0;
	}

	private int pending()
	{
		try
		{
			final Database db = Database.get();
			return db.transaction().getToMark() + db.alarm().getToMark() + db.event().getToMark();
		}
		catch (Throwable thr)
		{
			Logger.printTrace(thr);
			// A failed count reads as nothing pending, which ends the current batch.
			return 0;
		}
	}

	public synchronized void refresh()
	{
		if (!isEnabled())
		{
			active = true;
			return;
		}
		final long now = System.currentTimeMillis();
		if (active)
		{
			if (pending() == 0)
			{
				active = false;
				lastBatch = now;
				Logger.netReport(fmc.getTag() + ": DELAYED SENDING - BATCH COMPLETE.");
			}
		}
		else if (now - lastBatch >= settings.getDelay() * 1000L)
		{
			// E.g. with a delay of 60, the first refresh at least 60000 ms after the last batch
			// completed reopens the connection.
			active = true;
			Logger.netReport(fmc.getTag() + ": DELAYED SENDING - BATCH STARTED.");
		}
	}

	public boolean isActive()
	{
		return active;
	}

	public String toString()
	{
		return "DELAYED-SENDING[" + (isEnabled() ? "delay=" + settings.getDelay() + "s" : "DISABLED") + ",active=" + active + "]";
	}
}
