/*
 * Stores one SNMP trap code as a queue record. The record is the queue header from the superclass,
 * a 4-byte code and 12 reserved bytes; fillBuffer writes them and initFields reads them back in
 * that same order.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.db.store.QueueSlot;
import axs.util.ByteStore;

/**
 * Record of the traps queue (table 44): SNMP traps waiting to be sent, by code.
 */
public class Trap extends QueueRecord {

	static final long serialVersionUID = -3530926125474620185L;

	private int trapCode;

	/**
	 * Slot table of the traps (traps have no payload).
	 */
	public static class TrapSlot extends QueueSlot {
		static final long serialVersionUID = 5826380045116962427L;

		protected int getRelatedTableCode() {
			return 44;
		}
	}

	public Trap() {
		// Code 0 when no code is given.
		this(0);
	}

	public Trap(int trapCode) {
		this.trapCode = trapCode;
	}

	public int getTableCode() {
		return 44;
	}

	public String getVersion() {
		return "2.0";
	}

	protected QueueSlot createSlot() {
		return new TrapSlot();
	}

	public int getTrapCode() {
		return trapCode;
	}

	private int getFreeSpace() {
		return 12;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// The header plus 4 for trapCode plus 12 reserved, so 16 bytes beyond the header.
		return super.getRecordSize() + 4 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putInt(trapCode);
		// Skips the reserved bytes so the written size matches getRecordSize; initFields skips
		// them the same way.
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		trapCode = bs.getInt();
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + super.toString() + ",trapCode=" + trapCode + "]";
	}
}
