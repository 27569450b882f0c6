package axs.db;

import axs.db.store.QueueRecord;
import axs.db.store.Trigger;
import axs.db.store.VersionedRecord;
import axs.interfaces.db.Addressable;

/**
 * Characteristics of one table of the record store (see TableCodes.tables): its record class,
 * name, number of records on each kind of database, whether it is downloaded in bulk and
 * journalized, and the triggers registered on its store.
 */
public class TableParameters {

	private final Class tableClass;

	private final String tableName;

	private final int defaultFMNumber;

	private final int defaultFCNumber;

	private final int defaultWSMNumber;

	private final boolean downloadable;

	private final boolean journalized;

	private final Trigger[] staticTriggers;

	public TableParameters(Class tableClass, String tableName, int fm, int fc, int wsm) {
		// Short form: not downloadable, not journalized, no triggers.
		this(tableClass, tableName, fm, fc, wsm, false, false, null);
	}

	public TableParameters(Class tableClass, String tableName, int fm, int fc, int wsm, boolean downloadable,
			boolean journalized, Trigger[] staticTriggers) {
		this.tableClass = tableClass;
		this.tableName = tableName;
		this.defaultFMNumber = fm;
		this.defaultFCNumber = fc;
		this.defaultWSMNumber = wsm;
		this.downloadable = downloadable;
		this.journalized = journalized;
		// Null becomes an empty array, so getStaticTriggers never returns null.
		this.staticTriggers = staticTriggers == null ? new Trigger[0] : staticTriggers;
	}

	public Class getTableClass() {
		return tableClass;
	}

	public String getClassName() {
		return tableClass.getName();
	}

	public String getTableName() {
		return tableName;
	}

	/**
	 * @return the name of the table file (and of its remote store)
	 */
	public String getFileName() {
		// E.g. a table named PrintJob gives printjob.dat; the name passed to the constructor is
		// used, not the record's own.
		return tableName.toLowerCase() + ".dat";
	}

	/**
	 * @return the number of records on a Field Manager
	 */
	public int getDefaultFMNumber() {
		return defaultFMNumber;
	}

	/**
	 * @return the number of records on a Field Controller
	 */
	public int getDefaultFCNumber() {
		return defaultFCNumber;
	}

	/**
	 * @return the number of records on the WorkStation Manager
	 */
	public int getDefaultWSMNumber() {
		return defaultWSMNumber;
	}

	public boolean isDownloadable() {
		return downloadable;
	}

	public boolean isJournalized() {
		return journalized;
	}

	public Trigger[] getStaticTriggers() {
		// Returns the stored array itself, not a copy.
		return staticTriggers;
	}

	public boolean isQueue() {
		// Subclasses of QueueRecord count as queues too.
		return QueueRecord.class.isAssignableFrom(tableClass);
	}

	public boolean isMap() {
		// Every table that is not a queue is a map; there is no third kind.
		return !isQueue();
	}

	public boolean isVersioned() {
		return VersionedRecord.class.isAssignableFrom(tableClass);
	}

	/**
	 * @return true when the records are objects of the field, addressed by a network id
	 */
	public boolean isAddressable() {
		// Subclasses and implementers of Addressable count too.
		return Addressable.class.isAssignableFrom(tableClass);
	}

	public String toString() {
		return "TableParameters[" + tableName + "," + getClassName() + "," + defaultFMNumber + "," + defaultFCNumber + ","
				+ defaultWSMNumber + "," + downloadable + "," + journalized + "]";
	}
}
