/*
 * Extends the reader wrapper with a DisplayReaderBean core set after super(), forwarding the
 * show-short-name byte, its text form and the display flag to that core.
 */
package axs.wsm.beans;

import axs.object.beans.DisplayReaderBean;

public class ExtDisplayReaderBean extends ExtReaderBean {
	
	static final long serialVersionUID = 4314851427651710792L;

	public ExtDisplayReaderBean() {
		
		super();
		core = new DisplayReaderBean();
	}
	
	public byte getShowShortName() {
		return ((DisplayReaderBean) core).getShowShortName();
	}
	@Override
	public boolean isDisplay() {
		return ((DisplayReaderBean) core).isDisplay();
	}
	
	public void setShowShortName(byte aShowShortName) {
		((DisplayReaderBean) core).setShowShortName(aShowShortName);
	}
	
	public String showShortNameToString() {
		return ((DisplayReaderBean) core).showShortNameToString();
	}
	@Override
	public String toString() {
		return super.toString();
	}
	
}
