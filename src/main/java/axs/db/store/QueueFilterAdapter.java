package axs.db.store;

/**
 * Queue filter selecting with a RecordFilter, over the whole queue from the top.
 */
public class QueueFilterAdapter implements QueueRecordFilter {

	private static final long serialVersionUID = -2650962137413389617L;

	private final RecordFilter filter;

	public QueueFilterAdapter(RecordFilter filter) {
		this.filter = filter;
	}

	public boolean filter(QueueRecord record) {
		// A null filter selects every record.
		return filter == null || filter.filter(record);
	}

	public boolean isFromTop() {
		return true;
	}

	/**
	 * All limits are 0, meaning none: the whole queue is scanned and every match returned.
	 */
	public int getMaxRecords() {
		return 0;
	}

	public int getMaxRetrieved() {
		return 0;
	}

	public int getMaxTime() {
		return 0;
	}

	public boolean isCompleted(QueueRecord record) {
		// Never ends the scan early.
		return false;
	}
}
