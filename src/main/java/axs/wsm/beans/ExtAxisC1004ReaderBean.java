/*
 * Extends ExtDisplayReaderBean, only replacing the core with an AxisC1004ReaderBean after super()
 * runs.
 */
package axs.wsm.beans;

import axs.object.beans.AxisC1004ReaderBean;

public class ExtAxisC1004ReaderBean extends ExtDisplayReaderBean {

	static final long serialVersionUID = 7378245276717296216L;

	public ExtAxisC1004ReaderBean() {
		super();
		this.core = new AxisC1004ReaderBean();
	}
	
}
