/*
 * Plate reader variant backed by an AxisPlateReaderBean core installed after super(); it forwards
 * a score byte and overrides isTcp so the answer comes from this core.
 */
package axs.wsm.beans;

import axs.object.beans.AxisPlateReaderBean;

public class ExtAxisPlateReaderBean extends ExtPlateReaderBean {

	static final long serialVersionUID = -650987531162323528L;

	public ExtAxisPlateReaderBean() {
		super();
		this.core = new AxisPlateReaderBean();
	}
		
	public byte getScore() {
		return ((AxisPlateReaderBean)core).getScore();
	}	
	
	@Override
	public boolean isTcp() {
		return ((AxisPlateReaderBean)core).isTcp();
	}
	
	public void setScore(byte score) {
		((AxisPlateReaderBean)core).setScore(score);
	}
		
	@Override
	public String toString() {
		return super.toString();
	}

}
