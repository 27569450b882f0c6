package axs.field.objects.physical;

import axs.object.beans.ReaderBean;

/**
 * Base of the readers driven locally (not through a field bus).
 */
public abstract class OpReaderLike extends OpReaderBehaviour {

	public OpReaderLike(ReaderBean readerBean) {
		super(readerBean);
	}

}
