package axs.object.beans;

/**
 * Settings of the primary reader of an X1 device.
 */
public class X1PrimaryReaderSettings extends X1ReaderSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -491904559801050777L;

	private byte category;
	private byte formatId;

	public byte getCategory() {
		return category;
	}

	public void setCategory(byte category) {
		this.category = category;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}
}
