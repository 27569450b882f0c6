/*
 * Adds a file category and a file name to the core bean fields, written by marshal and read back
 * by unmarshal in that order.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of File Archive objects.
 */
public class FileArchiveBean extends CoreBean {

	static final long serialVersionUID = 297540429777429191L;

	/** Bean type of File Archive objects. */
	public static final short TYPE = 161;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 2 * 64;

	private int fileCategory;
	private String fileName = "";

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE adds 132 bytes: 4 for the category and 2 * 64 for the name field of length 64.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(fileCategory);
		store.putString(fileName, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		fileCategory = store.getInt();
		// trim drops padding, so spaces around a name are lost.
		fileName = store.getString(64).trim();
	}

	public int getFileCategory() {
		return fileCategory;
	}

	public String getFileName() {
		return fileName;
	}
}
