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
	protected String getFirmwareInfo() {
		return "local:" + getClass().getSimpleName();
	}

}
