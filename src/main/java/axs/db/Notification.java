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
 * Record of the notifications queue (table 43): requests waiting to be sent to an external
 * server, as URL properties (type 0) or as content, e.g. XML (type 1). The text is the payload,
 * kept in slots.
 */
public class Notification extends QueueRecord {

	static final long serialVersionUID = 3395826709427366305L;

	public static final byte TYPE_URL = 0;

	public static final byte TYPE_CONTENT = 1;

	private byte notificationType;

	private byte[] payload = null;

	/**
	 * Slot table of the notification texts.
	 */
	public static class NotificationSlot extends QueueSlot {
		static final long serialVersionUID = -4745393611637590620L;

		protected int getRelatedTableCode() {
			return 43;
		}
	}

	public int getTableCode() {
		return 43;
	}

	public String getVersion() {
		return "2.0";
	}

	protected QueueSlot createSlot() {
		return new NotificationSlot();
	}

	public byte getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(byte notificationType) {
		this.notificationType = notificationType;
	}

	private String getText() {
		return payload == null ? "" : new String(payload, StandardCharsets.UTF_8);
	}

	private void setText(String text) {
		// Empty text is stored as no payload, so isEmpty is true for it.
		payload = text == null || text.length() == 0 ? null : text.getBytes(StandardCharsets.UTF_8);
	}

	public String getUrlProperties() {
		return getText();
	}

	public void setUrlProperties(String properties) {
		setText(properties);
	}

	public String getContent() {
		return getText();
	}

	public void setContent(String content) {
		setText(content);
	}

	/**
	 * @return true when there is nothing to send
	 */
	public boolean isEmpty() {
		return payload == null;
	}

	/**
	 * @param type a notification type (TYPE_URL or TYPE_CONTENT)
	 * @return true when the note carries nothing to send as that type: it is of another type or
	 *         has no payload
	 */
	public boolean isEmpty(byte type) {
		// True when the note is of another type or has no payload.
		return notificationType != type || isEmpty();
	}

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] data) {
		// An empty array is stored as null, like no payload.
		payload = data == null || data.length == 0 ? null : data;
	}

	private int getFreeSpace() {
		return 11;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// 1 byte of type, 4 of payload length and 11 free: 16 bytes beyond the queue fields.
		return super.getRecordSize() + 1 + 4 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putByte(notificationType);
		// Only the length is kept in the record; the bytes go out through writeExternal.
		bs.putInt(payload == null ? 0 : payload.length);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		notificationType = bs.getByte();
		int length = bs.getInt();
		// Allocates a buffer of the stored length for readExternal to fill, so initFields must run
		// before readExternal; a length of 0 or less gives no payload.
		payload = length > 0 ? new byte[length] : null;
		bs.move(getFreeSpace());
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// Writes the bytes without their length; the reader takes it from the record fields.
		if (payload != null)
			out.write(payload);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		// Reads exactly the length set by initFields; without payload nothing is read.
		if (payload != null)
			in.readFully(payload);
	}

	public void copyExternalFields(Record source) {
		super.copyExternalFields(source);
		byte[] p = ((Notification) source).payload;
		// Cloned so that the copy does not share its array with source.
		payload = p == null ? null : p.clone();
	}

	public String toString() {
		return "[" + super.toString() + ",type=" + notificationType + ",text=" + getText() + "]";
	}
}
