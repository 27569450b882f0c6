package axs.db.store;

import java.io.Serializable;

/**
 * Selects records of a queue table (QueueStore.select), with the limits of the scan.
 */
public interface QueueRecordFilter extends Serializable {

	/**
	 * Returns true to keep the record. The limits below bound the scan, with 0 meaning no limit.
	 */
	boolean filter(QueueRecord record);

	/**
	 * @return true to scan from the oldest record, false from the newest
	 */
	boolean isFromTop();

	/**
	 * @return the most records to scan, 0 for no limit
	 */
	int getMaxRecords();

	/**
	 * @return the most records to return, 0 for no limit
	 */
	int getMaxRetrieved();

	/**
	 * @return the longest scan in milliseconds, 0 for no limit
	 */
	int getMaxTime();

	/**
	 * @return true to end the scan at this record
	 */
	boolean isCompleted(QueueRecord record);
}
