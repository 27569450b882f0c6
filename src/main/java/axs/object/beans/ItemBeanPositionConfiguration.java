package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Place of an item on the screen of a terminal: its cell and the cells it spans.
 */
public class ItemBeanPositionConfiguration implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = 9225753670769778L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 2 + 2;

	/**
	 * Spans default to one cell in each direction.
	 */
	private short columnSpan = (short) 1;
	private short rowSpan = (short) 1;

	/**
	 * Writes column span then row span as shorts; set must read them in this order, and SIZE
	 * counts them as 2 + 2 bytes.
	 */
	@Override
	public void copyTo(ByteStore store) {
		store.putShort(columnSpan);
		store.putShort(rowSpan);
	}

	@Override
	public void set(ByteStore store) {
		columnSpan = store.getShort();
		rowSpan = store.getShort();
	}

	@Override
	public ItemBeanPositionConfiguration clone() {
		try {
			ItemBeanPositionConfiguration copy = (ItemBeanPositionConfiguration) super.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public short getColumnSpan() {
		return columnSpan;
	}

	public short getRowSpan() {
		return rowSpan;
	}
}
