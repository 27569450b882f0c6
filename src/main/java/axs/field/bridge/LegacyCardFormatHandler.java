/*
 * Maps a device's array of format ids to card formats, one cache slot per id, and picks the format
 * that matches a raw card string. Index lookups go through the cache slot with that slot's format
 * id; bad indexes are logged and give null or 0. When several distinct formats exist,
 * getCardFormat(String) tries the slots in order and returns the first whose plant code matches
 * the start of the raw string. update refreshes every slot.
 */
package axs.field.bridge;

import axs.db.CardFormat;
import axs.interfaces.Debugger;
import axs.object.beans.BaseBeanMetaData;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class LegacyCardFormatHandler extends ProxyDebugger implements CardFormatHandler {
	private final short type;
	private final byte[] formatIds;
	private final CachedCardFormat[] cache;

	public LegacyCardFormatHandler(Debugger debugger, short type, byte[] formatIds) {
		super(debugger);
		this.type = type;
		this.formatIds = formatIds;
		// One cache entry per format id in the same order, so index n means the same slot in both
		// arrays.
		cache = new CachedCardFormat[formatIds.length];
		for(int n = 0; n < cache.length; n++)
			cache[n] = new CachedCardFormat();
	}

	public int getCardFormatNumber() {
		return formatIds.length;
	}

	public CardFormat getCardFormatByFormatId(byte formatId) {
		for(int n = 0; n < cache.length; n++) {
			// The first slot with that format id wins; slots whose cache yields null are skipped.
			CardFormat cardFormat = getCachedCardFormat(n);
			if(cardFormat != null && cardFormat.getFormatId() == formatId) return cardFormat;
		}
		return null;
	}

	/**
	 * @param index
	 *          of card format in the array of card formats
	 */
	public CardFormat getCardFormat(int index) {
		return getCachedCardFormat(index);
	}

	private CardFormat getCachedCardFormat(int index) {
		try {
			return cache[index].getCardFormatByFormatId(getFormatId(index));
		} catch(Throwable t) {
			error(t);
		}
		return null;
	}

	public byte getFormatId(int index) {
		try {
			return formatIds[index];
		} catch(Throwable t) {
			error(t);
		}
		// An out-of-range index is logged and gives 0.
		return 0;
	}

	public CardFormat getCardFormat(String raw) {
		// A handler without several distinct formats always answers with the primary slot, without
		// looking at raw.
		if(!isMultipleFormat()) return getCardFormat(PRIMARY);

		for(int n = 0; n < cache.length; n++) {
			try {
				// A failure in one slot is logged and the next slot is tried; null comes back when
				// no slot matches.
				CardFormat c = getCardFormat(n);
				if(!checkPlantCode(raw, c)) continue;
				return c;
			} catch(Throwable t) {
				error(t);
			}
		}

		return null;
	}

	protected final boolean checkPlantCode(String raw, CardFormat c) {
		String code = getPlantCode(c);
		// raw and code are compared from position 0 over code's length; only a zero result counts
		// as a match.
		int result = TextUtils.compareTo(raw, 0, code, 0, code.length());
		boolean res = result == 0;
		debug("RAW:[" + raw + "],CODE:[" + code + "],CF:" + c + ",RES:[" + result + "]," + (res ? "[FOUND]" : "[NOT-FOUND!]"));
		return res;
	}

	public static boolean isEven(CardFormat c) {
		// Example: 3 plant-code digits plus 5 card-code digits gives 8, which is even, so
		// getPlantCode prefixes "0" and "123" becomes "0123"; with 3 plus 4 it stays "123".
		final int ciphers = c.getPlantCodeCiphers() + c.getCardCodeCiphers();
		return MathUtils.isEven(ciphers);
	}

	public String getPlantCode(CardFormat c) {
		final String code = c.getCleanPlantCode();
		return (isEven(c) ? "0" : "") + code;
	}

	private boolean differentAndNotNull(CardFormat c1, CardFormat c2) {
		return c1 != null && c2 != null && c1.getFormatId() != c2.getFormatId();
	}

	@Override
	public boolean isMultipleFormat() {
		try {
			// The device type decides whether the second and third slots exist. There are several
			// formats when primary and secondary are both present with different ids, or, failing
			// that, primary and external differ.
			if(!BaseBeanMetaData.hasSecondCardFormat(type)) return false;
			CardFormat c1 = getCardFormat(PRIMARY);
			CardFormat c2 = getCardFormat(SECONDARY);
			if(differentAndNotNull(c1, c2)) return true;
			if(!BaseBeanMetaData.hasThirdCardFormat(type)) return false;
			CardFormat c3 = getCardFormat(EXTERNAL);
			if(differentAndNotNull(c1, c3)) return true;
			// A present primary that differs from neither other slot means a single format.
			if(c1 != null) return false;
			error("FATAL ERROR: PRIMARY CARD FORMAT IS NULL!");
			// Without a primary, the answer rests on secondary against external.
			return differentAndNotNull(c2, c3);
		} catch(Throwable t) {
			// ignored
		}
		return false;
	}

	/**
	 * @return true iff every cached card format was updated
	 */
	public final boolean update() {
		int count = 0;
		for(int n = 0; n < cache.length; n++)
			if(cache[n].update()) count++;
		// True only when every slot reports an update; an empty array gives true.
		return count == cache.length;
	}

	@Override
	public boolean isDataChanged(int index) {
		try {
			// An out-of-range index is swallowed and reported as unchanged.
			return cache[index].isDataChanged();
		} catch(Throwable e) {
			// ignored
		}
		return false;
	}

}
