/*
 * Extends the plate reader wrapper with score and type bytes by replacing the inherited core with
 * a SeleaPlateReaderBean and forwarding the accessors to it.
 */
package axs.wsm.beans;

import axs.object.beans.SeleaPlateReaderBean;

public class ExtSeleaPlateReaderBean extends ExtPlateReaderBean {

	static final long serialVersionUID = -566260393263242964L;

	public ExtSeleaPlateReaderBean() {
		super();
		// Runs after the plate reader constructor, so this core replaces the one set there and the
		// casts below hold.
		this.core = new SeleaPlateReaderBean();
	}

	public byte getScore() {
		return ((SeleaPlateReaderBean)core).getScore();
	}

	public byte getSeleaType() {
		return ((SeleaPlateReaderBean)core).getSeleaType();
	}

	@Override
	public boolean isTcp() {
		return ((SeleaPlateReaderBean)core).isTcp();
	}

	public void setScore(byte score) {
		((SeleaPlateReaderBean)core).setScore(score);
	}

	public void setSeleaType(byte seleaType) {
		((SeleaPlateReaderBean)core).setSeleaType(seleaType);
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
