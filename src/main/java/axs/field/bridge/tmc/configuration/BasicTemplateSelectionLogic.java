/*
 * Base for choosing the biometric templates sent to a finger terminal and tracking progress
 * through them. initLogic runs three early gates (not a finger terminal, buffer full, unchanged
 * version), each of which stores a result code through the FingerResultSaver and returns;
 * otherwise the subclass's initSpecificLogic supplies the records through setRecords. position and
 * length mark the window already handled, giving completed = position + length and toComplete =
 * size minus that. A running CRC, a signature over the records' CRCs and lazily assigned short
 * codes are kept alongside, and the short codes restart whenever a different record list is
 * installed.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxCrcCalculator;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public abstract class BasicTemplateSelectionLogic extends DummyConfigurator implements ITemplateSelectionLogic {
	private final Crc crc;
	private final FingerResultSaver saver;
	/**
	 * Short codes are tied to the current records object and are rebuilt when that object changes.
	 */
	private final ShortCodeCache cache = new ShortCodeCache();
	
	/**
	 * Combines the no-finger count with the template store version; it is compared with the
	 * terminal cache to skip resending an unchanged set.
	 */
	private long version;
	private RecordList records;
	private RecordList deleted;
	private int position;
	private int length;
	
	/**
	 * The saver is linked back to this logic; initLogic needs a non-null saver on every path that
	 * stores a result.
	 */
	public BasicTemplateSelectionLogic(final Trax trax, final FingerResultSaver saver) {
		super(trax);
		this.crc = new Crc(trax, getName());
		this.saver = saver;
		if (saver != null) {
			saver.setSelectionLogic(this);
		}
	}
	
	public boolean sendNextConfigurationMessage() {
		return true;
	}
	
	protected abstract boolean initSpecificLogic() throws Throwable;

	public abstract int getStartUserCode();
	public abstract int getTotalTemplates();	
	public abstract void saveCache();
	
	public static String toString(final ITemplateSelectionLogic logic) { 
		if (logic == null) {
			return null;
		}
		return TextUtils.getName(logic) + "[startUserCode=" + logic.getStartUserCode() + ",position=" + logic.getPosition() + ",length=" + logic.getLength() + ",complete=" + logic.getCompleted() + ",toComplete=" + logic.getToComplete() + "]"; 
	}
	
	public String toString() {
		return toString(this);
	}

	/**
	 * Does not touch deleted or the short-code cache; the cache notices the records change on its
	 * next use and resets itself.
	 */
	protected final void clear() {
		this.version = 0;
		this.setRecords(null);
		this.position = 0;
		this.length = 0;
		this.crc.clear();
	}

	/**
	 * Returns the saver's result when a gate stops it, false when the subclass setup fails, and
	 * true otherwise. Exceeding the template limit is only recorded with the saveResult(...,
	 * false) call; initialisation still succeeds.
	 */
	public boolean initLogic() throws Throwable {
		clear();
		
		if (!trax.isFinger()) {
			trax.debug("THIS IS NOT A FINGER-TERMINAL.");
			trax.getCache().remove(getName());
			setRecords(null);
			return getSaver().saveResult((short) 261);
		}
		
		if (trax.isBufferFull()) {
			trax.error("MEMORY FULL: TABLE SEND IS DISABLED.");
			setRecords(null);
			return getSaver().saveResult((short) 262);
		}

		setVersion();

		// isCheckVersion is true only when no journal-status store exists or looking it up fails,
		// so the version shortcut applies only then.
		if (isCheckVersion() && trax.getCache().versionMatch(getName(), getVersion())) {
			trax.debug("TEMPLATE DATABASE VERSION MATCH.");
			setRecords(null);
			return getSaver().saveResult((short) 259);
		}
		
		if (!initSpecificLogic()) {
			return false;
		}
		
		// Reaching the limit exactly already counts as reached: 100 templates with a limit of 100
		// records code 263.
		if (getTotalTemplates() >= trax.getMaxTemplates()) {
			trax.error("TEMPLATES LIMIT REACHED: " + trax.getMaxTemplates());
			getSaver().saveResult((short) 263, false);
		} else {
			trax.debug("TEMPLATE LIMIT OK: " + getTotalTemplates() + " OF " + trax.getMaxTemplates());
		}

		return true;
	}	
	
	public final void resetLogic() {
		clear();
	}
	
	public final int size() {
		return records == null ? 0 : records.size();
	}
	
	public final RecordList getRecords() {
		return records;
	}
	
	public final RecordList getDeletedRecords() {
		return deleted;
	}
	
	public final int getCompleted() {
		return getPosition() + getLength();
	}
	
	public final int getToComplete() {
		return size() - getCompleted();
	}

	public final int getPosition() {
		return position;
	}
	
	public final void setPosition(final int position) {
		// Values out of range, or any value while there are no records, are silently ignored.
		if (records != null && position >= 0 && position < records.size()) {
			this.position = position;
		}
	}

	public final int getLength() {
		return length;
	}

	/**
	 * A length equal to size() is accepted, whereas position must stay below size().
	 */
	public final void setLength(final int length) {
		if (records != null && length <= records.size()) {
			this.length = length;
		}
	}
	
	/**
	 * Passing the list already held does nothing. A longer list is cut to the terminal's maximum:
	 * with a maximum of 100, a list of 150 keeps its first 100 records.
	 */
	protected final void setRecords(final RecordList records) {
		if (this.records != records) {
			if (records != null) {
				final int max = trax.getMaxTemplates();
				if (records.size() > max) {
					this.records = records.subList(0, max);
				} else {
					this.records = records;
				}
				trax.debug("GOTTEN " + this.records.size() + " RECORDS.");
			} else {
				this.records = records;
			}
		}
	}
	
	protected final void setDeletedRecords(final RecordList records) {
		deleted = records;
	}
	
	protected final FingerResultSaver getSaver() {
		return saver;
	}
	
	protected final String getName() {
		return "BiometricTemplate";
	}
	
	protected final long getVersion() {
		return version;
	}
	
	protected final int getCrc() {
		return crc.getCrc();
	}
	
	public final void updateCrc(final byte[] data, final int offset, final int length) {
		crc.update(data, offset, length);
	}
	
	protected final void setVersion() throws RemoteException {
		// The version changes when either the no-finger setting or the store version changes,
		// which defeats the cache match in initLogic.
		this.version = MathUtils.getLong(getNoFinger(), DbUtils.getTimeredStoreVersion(Database.get().biometrictemplate()));
	}
	
	protected final int getNoFinger() {
		return trax.getTraxDeviceBean().getNoFinger();
	}
	
	/**
	 * Reuses the cached filter unless it is a dummy, and writes the chosen filter back to the
	 * cache either way.
	 */
	public static final TemplateFilter checkFilter(final Trax trax) throws RemoteException {
		TemplateFilter filter = trax.getCache().getTemplateFilter();
		filter = filter.isDummy() ? getNewFilter(trax) : filter;
		trax.getCache().setTemplateFilter(filter);
		return filter;
	}
	
	public static final TemplateFilter getNewFilter(final Trax trax) throws RemoteException {
		return new TemplateFilter(trax.getId(), trax.getTraxDeviceBean().getFormatId(), trax.getBioPars(), trax.getTraxDeviceBean().isRangeEnabled()); 
	}
	
	/**
	 * Chains the previous value into every update, so the result depends on the order of updates;
	 * a null buffer leaves it unchanged and clear returns it to 0.
	 */
	class Crc {
		private int crc = 0;
		private final TraxCrcCalculator tcc;
		private final String name;

		public Crc(final Trax trax, final String name) {
			this.tcc = new TraxCrcCalculator(trax);
			this.name = name;
		}
		
		public void clear() {
			this.crc = 0;
		}
		
		public int getCrc() {
			return crc;
		}

		public void update(final byte[] buffer, final int offset, final int length) {
			if (buffer != null) {
				crc = tcc.getCrc(name, buffer, crc);
			}
		}
	}
	
	private boolean isCheckVersion() {
		try {
			// A lookup failure is logged and treated as having no journal-status store.
			return Database.get().journalstatus() == null;
		} catch (Throwable e) {
			trax.error(e);
			return true;
		}
	}
	
	protected final void saveShortCodeAndJournalEntryKey(final long journalEntryKey) {
		saveShortCodeAndJournalEntryKey(journalEntryKey, 0);
	}
	
	protected final void saveShortCodeAndJournalEntryKey(final long journalEntryKey, final int entryKeyOffset) {
		// cache.getMax() is the next short code not yet handed out, saved together with the
		// journal entry key and the device settings.
		BiometricJournalStatus.saveShortCodeAndJournalEntryKey(trax.getId(), cache.getMax(), journalEntryKey, trax.getTraxDeviceBean().isRangeEnabled(), trax.getTraxDeviceBean().getNoFinger(), trax.getTraxDeviceBean().getFormatId(), entryKeyOffset, trax.getTraxDeviceBean().getOperativeLocationId(), trax.getTraxDeviceBean().isAuthorizeNonSignificativeOperativeLocation(), trax);
	}
	
	/**
	 * XOR of the records' CRCs, combined with the record count; for example CRCs 5 and 3 give 6,
	 * paired with size 2. Null records add nothing to the XOR but still count in size(). An empty
	 * or missing list gives 0.
	 */
	public final long getSignature() {
		if (size() <= 0) {
			return 0;
		} 
		long sum = 0;
		for (int k = 0; k < records.size(); k++) {
			final BiometricTemplate rec = (BiometricTemplate) records.get(k);
			if (rec != null) {
				sum ^= rec.getBean().getCrc();
			}
		}
		return MathUtils.getLong(size(), MathUtils.getRightInt(sum));
	}
	
	public final boolean hasDeleted() {
		return deleted != null && deleted.size() > 0;
	}
	
	public final int getShortCode(final int i) {
		return cache.getShortCode(i);
	}
	
	/**
	 * Hands out codes in the order they are first asked for, not by index: starting at 1000,
	 * asking for index 5 and then index 2 gives them 1000 and 1001. A max of -1 means the start
	 * code has not been read yet.
	 */
	class ShortCodeCache {
		private RecordList list;
		private short[] cache;
		private int max = -1;
		
		public ShortCodeCache() {
			
		}

		public String toString() {
			return TextUtils.getName(this) + "[max=" + getMax() + "]";
		}
		
		public void clear() {
			cache = null;
			max = -1;
			trax.debug(this + " clear()");
		}

		public short getShortCode(final int i) {
			if (list != getRecords()) {
				clear();
				list = getRecords();
			}
			if (cache == null) {
				// Sized from size() when first used after a reset, so i must be below the record
				// count of the list in force then.
				cache = new short[size()];
			}
			if (cache[i] == 0) {
				cache[i] = getNext();
			}
			return cache[i];
		}

		public short getNext() {
			final short result = getMax();
			max++;
			return result;
		}

		public short getMax() {
			if (max == -1) {
				max = getStartUserCode();
			}
			return MathUtils.getShort(max);
		}
	}	
}
