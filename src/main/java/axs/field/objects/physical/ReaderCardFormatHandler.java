/*
 * Keeps one CachedCardFormat per entry of the id array left after ArrayUtils.notZero, with each
 * cache slot paired to the id at the same index. Lookups go through that slot, and any thrown
 * error is logged and turned into null or id 0. The constructor runs update once, which refreshes
 * every slot and then reads it back.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.field.bridge.CachedCardFormat;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

public class ReaderCardFormatHandler extends ProxyDebugger {

	private final byte[] formatIds;
	private final CachedCardFormat[] cache;

	public ReaderCardFormatHandler(Debugger d, byte[] formatIds) {
		super(d);
		this.formatIds = ArrayUtils.notZero(formatIds);
		this.cache = new CachedCardFormat[this.formatIds.length];
		for (int i = 0; i < cache.length; i++)
			this.cache[i] = new CachedCardFormat();
		update();
	}

	public CardFormat getCardFormatByFormatId(byte formatId) {
		// Linear scan that returns the first slot whose resolved format has the requested id, or
		// null if none match.
		for (int i = 0; i < cache.length; i++) {
			CardFormat format = getCachedCardFormat(i);
			if (format != null && format.getFormatId() == formatId)
				return format;
		}
		return null;
	}

	public CardFormat getCardFormat(int idx) {
		return getCachedCardFormat(idx);
	}

	private CardFormat getCachedCardFormat(int idx) {
		try {
			return cache[idx].getCardFormatByFormatId(getFormatId(idx));
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	public byte getFormatId(int idx) {
		try {
			return formatIds[idx];
		} catch (Throwable t) {
			error(t);
			return 0;
		}
	}

	public void update() {
		for (int i = 0; i < cache.length; i++) {
			cache[i].update();
			getCardFormat(i);
		}
	}

	/**
	 * True as soon as any slot reports changed data.
	 */
	public boolean isDataChanged() {
		for (int i = 0; i < cache.length; i++)
			if (cache[i].isDataChanged())
				return true;
		return false;
	}
}
