package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;

/**
 * Chooses the biometric templates to send to a terminal. When the journal status saved at the
 * last send still holds (same authorizations, groups, ranges, fingers and format), only the
 * templates changed since (its journal entries) are chosen, numbered on from the short code
 * saved. Otherwise, or when a template was deleted since, the terminal's templates are reset: all
 * those its template filter lets through are chosen, numbered from the first user code.
 */
public class ChooserTemplateSelectionLogic extends BasicTemplateSelectionLogic {

	/** Table code of the biometric templates. */
	private static final int TEMPLATES = 34;
	private static final int FIRST_USER_CODE = 1;

	private int startUserCode = FIRST_USER_CODE;
	private boolean fingerReset = true;
	/** Key of the last journal entry the chosen templates take in. */
	private long journalEntryKey;

	public ChooserTemplateSelectionLogic(Trax trax, FingerResultSaver saver) {
		super(trax, saver);
	}

	/**
	 * @return the journal status saved at the last send of templates to the terminal, null when
	 *         there is none
	 */
	public static BiometricJournalStatus get(Trax trax) {
		try {
			JournalStatus status = JournalUtils.getJournalStatus(trax.getId(), TEMPLATES);
			return status instanceof BiometricJournalStatus ? (BiometricJournalStatus) status : null;
		} catch (Throwable t) {
			trax.error(t);
			return null;
		}
	}

	@Override
	protected boolean initSpecificLogic() throws Throwable {
		BiometricJournalStatus status = get(trax);
		boolean valid = status != null && BiometricJournalStatus.checkStatus(status, trax.getTraxDeviceBean().isRangeEnabled(), trax.getTraxDeviceBean().getNoFinger(), trax.getTraxDeviceBean().getFormatId(), trax);
		TemplateFilter filter = checkFilter(trax);
		RecordList changed = new RecordList();
		journalEntryKey = JournalUtils.getJournalEntryKey(trax, TEMPLATES);
		if (valid) {
			Journal[] entries = JournalUtils.getJournalEntries(trax.getId(), TEMPLATES, trax.getMaxTemplates(), trax);
			for (int i = 0; valid && entries != null && i < entries.length; i++) {
				Record r = entries[i].getRelatedRecord();
				if (entries[i].getOperation() == Journal.DELETE) {
					trax.debug("TEMPLATE DELETED: TEMPLATES RESET.");
					valid = false;
				} else if (r != null && filter.filter((MapRecord) r)) {
					changed.add(r);
				}
			}
			// a full page of entries may leave later ones: the next send goes on from the last read
			if (valid && entries != null && entries.length >= trax.getMaxTemplates()) {
				journalEntryKey = Journal.getJournalEntryKey(entries[entries.length - 1]);
			}
		}
		fingerReset = !valid;
		startUserCode = valid ? Math.max(FIRST_USER_CODE, status.getShortCode()) : FIRST_USER_CODE;
		setRecords(valid ? changed : new RecordList(Database.get().biometrictemplate().select(filter)));
		setPosition(0);
		setLength(size());
		trax.debug("TEMPLATES: " + size() + ", START USER CODE " + startUserCode + (fingerReset ? ", RESET." : "."));
		return true;
	}

	@Override
	public int getStartUserCode() {
		return startUserCode;
	}

	/** The templates the terminal holds once these are sent. */
	@Override
	public int getTotalTemplates() {
		return startUserCode - FIRST_USER_CODE + size();
	}

	/**
	 * Saves the journal status of the templates sent, with the next short code and the key of the
	 * last journal entry they take in, so that templates changed since are sent next time.
	 */
	@Override
	public void saveCache() {
		saveShortCodeAndJournalEntryKey(journalEntryKey);
	}

	@Override
	public boolean isFingerReset() {
		return fingerReset;
	}
}
