/*
 * Extends ExtDisplayReaderBean, only replacing the core with an AudioReaderBean after super()
 * runs.
 */
package axs.wsm.beans;

import axs.object.beans.AudioReaderBean;

public class ExtAudioReaderBean extends ExtDisplayReaderBean {

	static final long serialVersionUID = 7378245276717296216L;

	public ExtAudioReaderBean() {
		super();
		this.core = new AudioReaderBean();
	}
	
}
