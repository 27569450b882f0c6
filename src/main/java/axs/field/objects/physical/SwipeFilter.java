/*
 * Suppresses repeated swipes by remembering recent card keys in a TimeredCache for a configured
 * timeout. getInstance keeps one shared filter while the setting is on and discards it when the
 * setting is off. isToPut decides whether a finished transaction should be recorded, put records
 * its key, and contains checks a later swipe against the cache.
 */
package axs.field.objects.physical;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.types.CardKey;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.ExtendedDebugger;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.maps.TimeredCache;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;

public class SwipeFilter
{
	private final ExtendedDebugger logger = Logger.getDebugger("SwipeFilter");

	private static SwipeFilter instance = null;

	private final TimeredCache cache;

	private final long timeout;

	private final boolean useGateId;

	private final boolean append;

	/**
	 * Returns null while the filter is disabled, so callers must check. Settings are read on every
	 * call, but an existing instance is kept, so size, timeout or flag changes only apply after
	 * the filter is disabled and enabled again. The timeout is scaled by 1000, so 5 is stored as
	 * 5000.
	 */
	public static SwipeFilter getInstance()
	{
		boolean enabled = AcSettings.isSwipeFilterEnabled();
		int elements = enabled ? AcSettings.getSwipeFilterElements() : 0;
		long swipeFilterTimeout = enabled ? AcSettings.getSwipeFilterTimeout() : 0;
		boolean useGateId = enabled ? AcSettings.isSwipeFilterUseGateId() : false;
		boolean append = enabled ? AcSettings.isSwipeFilterAppend() : false;

		synchronized(SwipeFilter.class)
		{
			if(enabled)
			{
				if(instance == null)
					instance = new SwipeFilter(elements, swipeFilterTimeout * 1000, useGateId, append);
			}
			else
				instance = null;

			return instance;
		}
	}

	private SwipeFilter(int size, long timeout, boolean useGateId, boolean append)
	{
		this.cache = new TimeredCache(size);
		this.timeout = timeout;
		this.useGateId = useGateId;
		this.append = append;
	}

	public boolean isToPut(Transaction transaction)
	{
		if(transaction == null)
			return false;

		// The settings key is the outcome prefix plus the dotted result, such as performed.<dotted
		// result>. It is passed together with whether transit was performed.
		String resultStringPrefix = transaction.isTransactionPerformed() ? "performed" : "not.performed";

		return AcSettings.isSwipeFilterPut(resultStringPrefix + "." + AlarmUtils.dotted(transaction.getResult()), Result.isTransitPerformed(transaction));
	}

	public boolean put(CardKey cardKey, int gateId)
	{
		return cache.put(new CardFilterKey(cardKey, gateId, useGateId), timeout) != null;
	}

	/**
	 * A swipe already marked as filtered is reported as not contained, so it is never filtered
	 * twice. Any exception also yields false, which lets the swipe through.
	 */
	public boolean contains(Swipe swipe, int gateId)
	{
		if(swipe.isAlreadyFiltered())
		{
			logger.error("SWIPE ALREADY FILTERED: " + swipe);
			return false;
		}

		try
		{
			CardKey cardKey = EnquiryUtils.getCardKey(swipe);

			CardFilterKey filterKey = new CardFilterKey(cardKey, gateId, useGateId);

			TimeredCache.Entry entry = cache.contains(filterKey, timeout, append);

			logger.debug("ENTRY[" + filterKey + (append ? ",APPEND" : "") + "] IS " + entry);

			if(entry == null)
			{
				return false;
			}

			// Without append, any live entry counts as a repeat. With append, the entry counts
			// only when its put flag is set or its stored gate differs from this gate.
			if(!append)
			{
				return true;
			}

			CardFilterKey cardFilterKey = (CardFilterKey)entry.object;

			return entry.put || cardFilterKey.gateId != gateId;
		}
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}

		return false;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		builder.append("[");

		builder.append("timeout=");
		builder.append(timeout);

		builder.append(",");

		builder.append("cache=");
		builder.append(cache);

		builder.append(",");

		builder.append("userGateId=");
		builder.append(useGateId);

		builder.append(",");

		builder.append("append=");
		builder.append(append);

		builder.append("]");

		return builder.toString();
	}
}
