package axs.field.bridge.sec.cei.mapper;

import axs.db.store.Record;

/**
 * A device whose objects are CEI elements: its configured objects by CEI class, numbered by
 * their acronyms.
 */
public interface IdCollector {

	/** The element number of the device itself (its main unit). */
	short getElementNumber();

	/** The ids of all its configured objects. */
	int[] getConfiguredIds();

	/** Its configured objects of the CEI class (never null). */
	Record[] getConfigured(byte classType);
}
