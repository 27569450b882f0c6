package axs.wsm.data.query;

import axs.object.beans.SpeechReaderBean;

/**
 *
 * Filtro dei lettori vocali.<BR>
 * Consente ricerche dinamiche in base ai vari criteri di filtro utilizzabili<BR>
 *
 */
public class SpeechReaderFilter extends DeviceFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		// Returns a constant bean type by override instead of setting it in the constructor.
		return SpeechReaderBean.TYPE;
	}

	public short getFilterType() {
		return Filter.TYPE_SPEECH_READER;
	}

}
