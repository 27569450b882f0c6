package axs.field.objects.physical;

import axs.object.beans.ReaderBean;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.util.message.Swipe;

/**
 * Operating modality of a locally driven reader: whether reading is allowed, how the direction
 * of a read is converted into entry or exit, and how a read code becomes a swipe.
 */
public abstract class OpReaderModality extends OpReaderConfig {

	public OpReaderModality(ReaderBean readerBean) {
		super(readerBean);
	}

	// ------------------------------------------------------------------------------------------
	// reading allowed / prevented (status bit 21, alarm 361)
	// ------------------------------------------------------------------------------------------

	/**
	 * A reader prevented on reading does not send its swipes to the terminal.
	 */
	public final boolean isReadingAllowed() {
		Status s = getStatus();
		// A ReaderStatus answers through its own accessor, other statuses through the bit. With no
		// status, reading counts as allowed.
		if (s instanceof ReaderStatus)
			return !((ReaderStatus) s).isPreventedReading();
		return s == null || !s.getBit(ReaderStatus.PREVENTED_READING);
	}

	public void setPreventedReading() {
		setPreventedReading(true);
	}

	public void setAllowedReading() {
		setPreventedReading(false);
	}

	public final void setPreventedReading(boolean preventedReading) {
		// Acts only on a change: allowed == prevented means the new value differs from the current
		// one. Repeated calls raise no repeated alarm.
		if (isReadingAllowed() == preventedReading) {
			getStatusNotifier().genericSetter(ReaderStatus.PREVENTED_READING, preventedReading, (short) 361);
			if (isDebug())
				debug(getName() + " READING ALLOWED: " + isReadingAllowed());
		}
	}

	// ------------------------------------------------------------------------------------------
	// swipes
	// ------------------------------------------------------------------------------------------

	/**
	 * The direction a read counts as, after the swipe conversion of the reader bean: true for
	 * entry. 1 always entry, 2 always exit, 3 inverted, otherwise as read.
	 */
	public boolean getSwipeConversionMode(boolean entry) {
		// Forced operation overrides the bean's conversion; forced entry wins if both are set.
		if (isForcedEntryOperation())
			return true;
		if (isForcedExitOperation())
			return false;
		switch (getSwipeConversion()) {
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return !entry;
			default:
				return entry;
		}
	}

	private int getSwipeConversion() {
		ReaderBean bean = getReaderBean();
		return bean == null ? 0 : bean.getSwipeConversion();
	}

	/**
	 * @return true when the reader can read entries (not converted to exits only)
	 */
	public boolean isEntry() {
		// With conversion 0 or 3, or with both directions forced, isEntry and isExit are both
		// true.
		if (isForcedEntryOperation())
			return true;
		return !isForcedExitOperation() && getSwipeConversion() != 2;
	}

	/**
	 * @return true when the reader can read exits (not converted to entries only)
	 */
	public boolean isExit() {
		if (isForcedExitOperation())
			return true;
		return !isForcedEntryOperation() && getSwipeConversion() != 1;
	}

	public abstract boolean isForcedEntryOperation();

	public abstract boolean isForcedExitOperation();

	/**
	 * Format of a read code: the one the device sent with it (externalId) if any, else the
	 * reader's.
	 */
	protected byte getFormatId(byte externalId) {
		// 0 means the device sent no format.
		if (externalId != 0)
			return externalId;
		ReaderBean bean = getReaderBean();
		return bean == null ? 0 : bean.getFormatId();
	}

	/**
	 * @param versusRightLeft the direction as read (true for '<')
	 */
	protected Swipe createSwipe(String code, boolean versusRightLeft, byte externalId) {
		// The swipe keeps both the converted direction and the direction as read.
		return new Swipe(code, getSwipeConversionMode(versusRightLeft), versusRightLeft, getFormatId(externalId));
	}

	/**
	 * A swipe is passed on only with a code, while the reader is enabled.
	 */
	public boolean checkAcceptedSwipe(Swipe swipe) {
		if (swipe == null)
			return false;
		// A null swipe is also refused, above.
		if (isDisabled()) {
			if (isDebug())
				debug(getName() + " DISABLED: SWIPE DROPPED " + swipe);
			return false;
		}
		return true;
	}

	// ------------------------------------------------------------------------------------------
	// device
	// ------------------------------------------------------------------------------------------

	/**
	 * The failure of the local port or channel is only notified (bit 4, alarm 13); there is no
	 * device to reconfigure.
	 */
	public void setCommunicationFailure(boolean failure) {
		// Notifies only on a change, so a lasting failure gives one alarm.
		if (isCommunicationFailure() != failure)
			notifyStatusChange(4, (short) 13, failure);
	}

	/**
	 * A local reader has no device configuration to send; subclasses driving a device extend it.
	 */
	public void sendConfiguration() {
	}

	public byte getObjectClass() {
		return 1; // reader
	}

	/**
	 * A locally driven reader reports no signature (no device answers the signature check):
	 * type 0.
	 */
	public byte getObjectType() {
		return 0;
	}

	/**
	 * A locally driven reader has no firmware of its own: the text names the driver class.
	 * Readers talking to a device with a firmware override it.
	 */
	protected String getFirmwareInfo() {
		// For example "local:" followed by the simple class name.
		return "local:" + getClass().getSimpleName();
	}
}
