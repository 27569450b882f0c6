package axs.field.objects.physical;

import axs.object.beans.ReaderBean;

/**
 * Operating modality of a locally driven reader.
 */
public abstract class OpReaderModality extends OpReaderConfig {

	public OpReaderModality(ReaderBean readerBean) {
		super(readerBean);
	}

	/**
	 * A locally driven reader has no firmware of its own: the text names the driver class.
	 * Readers talking to a device with a firmware override it.
	 */
	/**
	 * A locally driven reader reports no signature (no device answers the signature check):
	 * type 0.
	 */
	/**
	 * The failure of the local port or channel is only notified (bit 4, alarm 13); there is no
	 * device to reconfigure.
	 */
	public void setCommunicationFailure(boolean failure) {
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

	public byte getObjectType() {
		return 0;
	}

	protected String getFirmwareInfo() {
		return "local:" + getClass().getSimpleName();
	}

}
