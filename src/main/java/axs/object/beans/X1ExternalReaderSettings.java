package axs.object.beans;

/**
 * Settings of the external reader of an X1 device.
 */
public class X1ExternalReaderSettings extends X1ReaderSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -47624476365872943L;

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
