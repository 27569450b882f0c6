package axs.db;

import axs.db.store.BlobRecord;
import axs.util.ByteStore;

/**
 * Record of the images table (table 13): an image file (e.g. the photo of a user) kept as blob,
 * with its file name. The file name of an image read or set is never null (empty when unknown);
 * only the empty prototype of the table has none, and then getFileName gives the table file, as
 * every record does.
 */
public class Image extends BlobRecord {

	static final long serialVersionUID = 4921781065934516312L;

	private static final int FILE_NAME_SIZE = 64;

	private String fileName;

	public Image() {
		super();
	}

	public int getTableCode() {
		return 13;
	}

	public String getVersion() {
		return "2.0";
	}

	public String getFileName() {
		// Only the prototype has a null name; it then gives the table file, as other records do.
		return fileName == null ? super.getFileName() : fileName;
	}

	private void setFileName(String fileName) {
		// A null name becomes "", so a read or set image never has a null name.
		this.fileName = fileName == null ? "" : fileName;
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// The name takes 2 * FILE_NAME_SIZE = 128 bytes, plus 16 free, beyond the blob fields.
		return super.getRecordSize() + 2 * FILE_NAME_SIZE + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		// Written in the same order initFields reads it: name, then the free space.
		bs.putString(fileName, FILE_NAME_SIZE);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		setFileName(bs.getString(FILE_NAME_SIZE));
		bs.move(getFreeSpace());
	}

	public String toString() {
		// Prints the field itself, so the prototype shows null rather than the table file.
		return super.toString() + "[fileName=" + fileName + "]";
	}
}
