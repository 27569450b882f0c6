/*
 * Queue record of table 41 holding a text payload beside a terminal id. The fixed layout stores
 * only the payload length. initFields allocates an array of that length, and readExternal then
 * fills it, so the bytes travel through externalization rather than through the record buffer.
 * setPayload turns an empty array into null, so a length of 0 and no payload mean the same.
 */
package axs.db;

import axs.db.store.QueueRecord;
import axs.db.store.QueueSlot;
import axs.db.store.Record;
import axs.util.ByteStore;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.charset.StandardCharsets;

/**
 * Record of the print jobs queue (table 41): texts waiting to be printed by the printer of a
 * server, as URL properties (type 0) or as content, e.g. XML (type 1). The text is the payload,
 * kept in slots.
 */
public class PrintJob extends QueueRecord {

	static final long serialVersionUID = -6062717411240416530L;

	private int terminalId;

	/**
	 * Null when there is no text; setPayload and initFields never leave a zero-length array here.
	 */
	private byte[] payload = null;

	/**
	 * Slot table of the print job texts.
	 */
	public static class PrintJobSlot extends QueueSlot {
		static final long serialVersionUID = 8891364201730358802L;

		protected int getRelatedTableCode() {
			return 41;
		}
	}

	public int getTableCode() {
		return 41;
	}

	public String getVersion() {
		return "2.0";
	}

	protected QueueSlot createSlot() {
		return new PrintJobSlot();
	}

	/**
	 * Decodes the payload as UTF-8 for toString, giving "" when there is none.
	 */
	private String getText() {
		return payload == null ? "" : new String(payload, StandardCharsets.UTF_8);
	}

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] data) {
		payload = data == null || data.length == 0 ? null : data;
	}

	private int getFreeSpace() {
		return 8;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// The inherited size plus terminal id (4), payload length (4) and 8 reserved bytes, so 16
		// bytes more.
		return super.getRecordSize() + 4 + 4 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putInt(terminalId);
		bs.putInt(payload == null ? 0 : payload.length);
		// Skips the reserved bytes so the buffer position matches getRecordSize and initFields.
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		terminalId = bs.getInt();
		int length = bs.getInt();
		// Only the length is known at this point; readExternal later fills this array with the
		// bytes.
		payload = length > 0 ? new byte[length] : null;
		bs.move(getFreeSpace());
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		if (payload != null)
			out.write(payload);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		// Depends on initFields having sized payload first; the byte count must equal what
		// writeExternal wrote.
		if (payload != null)
			in.readFully(payload);
	}

	public void copyExternalFields(Record source) {
		super.copyExternalFields(source);
		byte[] p = ((PrintJob) source).payload;
		// Clones the source array so the two records do not share it.
		payload = p == null ? null : p.clone();
	}

	public String toString() {
		return "[" + super.toString() + ",terminalId=" + terminalId + ",text=" + getText() + "]";
	}
}
