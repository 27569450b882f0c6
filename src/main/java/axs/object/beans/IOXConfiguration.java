package axs.object.beans;

/**
 * IOXConfiguration
 */
public class IOXConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 298770850671583664L;

	private byte filter;
	private short modality;

	public byte getFilter() {
		return filter;
	}

	public void setFilter(byte filter) {
		this.filter = filter;
	}

	public short getModality() {
		return modality;
	}

	public void setModality(short modality) {
		this.modality = modality;
	}
}
