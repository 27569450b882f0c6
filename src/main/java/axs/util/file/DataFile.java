package axs.util.file;

import java.io.Serializable;

/**
 * A named file content, sent to devices and programs as a whole.
 */
public class DataFile implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final byte[] data;

	public DataFile(String name, byte[] data) {
		this.name = name;
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public byte[] getData() {
		return data;
	}

	@Override
	public String toString() {
		return "DataFile[" + name + "," + (data == null ? 0 : data.length) + " bytes]";
	}
}
