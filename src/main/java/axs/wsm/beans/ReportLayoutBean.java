package axs.wsm.beans;

/**
 * Layout of a report: the packed report file (a jasper or jrxml file, or a zip of them) kept as a blob.
 */
public class ReportLayoutBean extends ExtCoreBean {

	static final long serialVersionUID = -1293296700278707382L;

	private byte[] blob = new byte[0];

	public ReportLayoutBean() {
		super();
	}

	@Override
	public short getType() {
		// Bean type code of report layouts; it must not be shared with another bean type.
		return 85;
	}

	public byte[] getBlob() {
		return blob;
	}

	public void setBlob(byte[] blob) {
		this.blob = blob;
	}

	@Override
	public String toString() {
		// Logs only the blob length; a null blob counts as 0 bytes.
		return "\n\t{" + ReportLayoutBean.class.getName() + ":[blob=" + (blob == null ? 0 : blob.length) + " bytes]}" + super.toString();
	}
}
