/*
 * Device filter for audio readers, reporting the audio reader bean type and its own filter type
 * constant.
 */
package axs.wsm.data.query;

import axs.object.beans.AudioReaderBean;

public class AudioReaderFilter extends DeviceFilter {

	private static final long serialVersionUID = 4780820497343474823L;

	@Override
	public short getBeanType() {
		return AudioReaderBean.TYPE;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_AUDIO_READER;
	}
}
