package axs.db.daemon;

import axs.db.store.QueueRecord;

/**
 * Told of the records the queue record sender sent, of the kinds its mode asks for.
 */
public interface QueueRecordListener {

	/**
	 * @return the kinds of records (QueueRecordSender.getQueueSenderModality)
	 */
	int getMode();

	/**
	 * The first count records of records were sent.
	 */
	void notify(QueueRecord[] records, int count);
}
