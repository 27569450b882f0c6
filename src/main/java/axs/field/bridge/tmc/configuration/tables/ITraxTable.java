package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;

/**
 * A table a Trax terminal keeps: its name and code, the fixed-length text lines of its records
 * (fields joined by '_', the key first) and the records it takes.
 */
public interface ITraxTable {

	String getName();

	int getTableCode();

	/**
	 * @return true when the terminal stores the lines packed (two digits a byte)
	 */
	boolean isPacked();

	/**
	 * True when the terminal takes the table compressed.
	 */
	boolean isZipEnabled();

	/**
	 * @return true when the table may be sent by FTP
	 */
	boolean isFtpEnabled();

	/**
	 * @return true when the table takes the extended record commands (RA/RD/RM with parameters)
	 */
	boolean isTableExtended();

	/**
	 * @return the parameters of the extended record commands: packing and record length
	 */
	String getParameters();

	/**
	 * The length of a line for the terminal and the record in the parameters. The record may be
	 * null.
	 */
	int getRecordLength(TraxTableParameters traxParameters);

	/**
	 * @return the length of a line for the terminal's card code length
	 */
	int getRecordLength();

	/**
	 * @return the bytes a record takes on the terminal
	 */
	int getMaxRecordLength();

	/**
	 * @return the most records the terminal takes in the table
	 */
	int getMaxRecords();

	/**
	 * @return the version of the table's store
	 */
	long getTableVersion();

	/**
	 * The key of the record in the parameters, written as getKey(String) reads it from a line.
	 */
	String getKey(TraxTableParameters traxParameters);

	/**
	 * @return the key of a line
	 */
	String getKey(String line);

	/**
	 * @return the lines of the record
	 */
	String[] get(TraxTableParameters traxParameters);

	/**
	 * @param ignoreFilter true to take every record the terminal may hold, not only the selected
	 * @return the records the terminal takes, null when the table is not sent
	 */
	TaggedMapRecordFilter getFilter(TraxTableParameters traxParameters, boolean ignoreFilter);

	/**
	 * The filter for the table's own terminal, with the selection applied.
	 */
	TaggedMapRecordFilter getFilter();

	/**
	 * Same as getFilter(TraxTableParameters, boolean) for the table's own terminal.
	 */
	MapRecordFilter getFilter(boolean ignoreFilter);

	/**
	 * @return the synchronizer that sends the changes of the table, null when none
	 */
	TableSynchronizer newSynchronizer();
}
