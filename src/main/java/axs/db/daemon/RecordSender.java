package axs.db.daemon;

/**
 * Sends the records of the local queues (transactions, events, alarms) to the remote database.
 */
public interface RecordSender {

	/**
	 * @return the number of records still to send
	 */
	int getToSend();

	/**
	 * @return the records still to send, by queue
	 */
	String getReport();

	/**
	 * Stops collecting records to send.
	 */
	void stopCollect();
}
