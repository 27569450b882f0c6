package axs.field.objects.physical;

import axs.object.beans.ReaderBean;

/**
 * Operating modality of a locally driven reader.
 */
public abstract class OpReaderModality extends OpReaderConfig {

	public OpReaderModality(ReaderBean readerBean) {
		super(readerBean);
	}

}
