/*
 * Only replaces the core with a SpeechReaderBean after the display reader constructor runs; every
 * other method is inherited.
 */
package axs.wsm.beans;

import axs.object.beans.SpeechReaderBean;

public class ExtSpeechReaderBean extends ExtDisplayReaderBean {

	static final long serialVersionUID = 4705081414509549522L;

	public ExtSpeechReaderBean() {
		super();
		this.core = new SpeechReaderBean();
	}

}
