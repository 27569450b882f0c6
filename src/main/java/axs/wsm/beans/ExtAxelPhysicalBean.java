/*
 * Extends ExtSECBean with a model byte and model name taken from an AxelPhysicalBean core, which
 * the constructor installs after super() so it replaces any core set there.
 */
package axs.wsm.beans;

import axs.object.beans.AxelPhysicalBean;

public class ExtAxelPhysicalBean extends ExtSECBean {
	
	static final long serialVersionUID = 6861796663402946676L;

	public ExtAxelPhysicalBean() {
		super();
		this.core = new AxelPhysicalBean();
	}
	
	public byte getModel() {
		return ((AxelPhysicalBean)core).getModel();
	}		

	public String getModelName() {
		return ((AxelPhysicalBean)core).getModelName();
	}
	
	public void setModel(byte model) {
		((AxelPhysicalBean)core).setModel(model);
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
}
