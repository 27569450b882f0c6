package axs.field.bridge.tmc.configuration;

import axs.db.util.RecordList;

/**
 * Chooses the biometric templates a terminal gets and walks them block by block: the records,
 * the window (position and length) being sent, how many are complete, and the CRC and signature
 * of what was sent.
 */
public interface ITemplateSelectionLogic {

	/**
	 * @return the templates selected, null when none
	 */
	RecordList getRecords();

	/**
	 * @return the number of templates selected
	 */
	int size();

	/**
	 * @return the templates already sent
	 */
	int getCompleted();

	/**
	 * @return the templates still to send
	 */
	int getToComplete();

	/**
	 * Position and length mark the window of templates being sent.
	 */
	int getPosition();

	void setPosition(int position);

	int getLength();

	void setLength(int length);

	/**
	 * @return the first user code given to the templates
	 */
	int getStartUserCode();

	/**
	 * @return the short code of the i-th template
	 */
	int getShortCode(int i);

	/**
	 * Fed the bytes sent, in order, so the signature covers exactly what went to the terminal.
	 */
	void updateCrc(byte[] data, int offset, int length);

	/**
	 * @return the signature of the templates sent (version and CRC)
	 */
	long getSignature();

	/**
	 * Keeps the short codes given, so the next send reuses them.
	 */
	void saveCache();

	/**
	 * @return true when the reader's templates are reset rather than added to
	 */
	boolean isFingerReset();
}
