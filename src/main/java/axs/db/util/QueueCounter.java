package axs.db.util;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Key of a queue record: the unique number given by the queue when the record is put, the marked
 * flag (record already taken from the queue), kept in the top bit of the stored number, and the
 * date of the record.
 */
public class QueueCounter implements Comparable, Serializable {

	static final long serialVersionUID = -5710950745023307742L;

	/** Bytes taken in the record layout. */
	public static final int SIZE = 16;

	/**
	 * The top bit of the stored long holds the marked flag, so the number itself uses 63 bits.
	 */
	private static final long FLAG = 0x8000000000000000L;

	private long value;

	private boolean flag;

	private long date;

	public QueueCounter() {
		this(System.currentTimeMillis());
	}

	public QueueCounter(long date) {
		this.date = date;
	}

	public long getValue() {
		return value;
	}

	public void set(long value) {
		// The top bit is cleared so the number stays non-negative and the flag lives only in its
		// own field.
		this.value = value & ~FLAG;
	}

	public boolean getFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void copyTo(ByteStore bs) {
		// Eight bytes for number and flag, eight for the date: SIZE bytes. For example, number 5
		// marked is written as 0x8000000000000005.
		bs.putLong(flag ? value | FLAG : value);
		bs.putLong(date);
	}

	public void set(ByteStore bs) {
		long v = bs.getLong();
		flag = (v & FLAG) != 0;
		value = v & ~FLAG;
		date = bs.getLong();
	}

	/**
	 * Order, equality and hash use the number only: a marked and an unmarked counter with the same
	 * number are equal.
	 */
	public int compareTo(Object o) {
		long other = ((QueueCounter) o).value;
		return value < other ? -1 : value == other ? 0 : 1;
	}

	public boolean equals(Object o) {
		return o instanceof QueueCounter && ((QueueCounter) o).value == value;
	}

	public int hashCode() {
		return (int) (value ^ (value >>> 32));
	}

	public String toString() {
		return value + (flag ? "*" : "");
	}
}
