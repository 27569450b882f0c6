package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Payload item of a transaction telling which health checks were made: green pass asked (and the
 * answer), green pass checked, health check done (3 bytes). A payload is read as the list of
 * these items; the other items of the payload are kept by the first one, so that the payload
 * written back holds them all.
 */
public class InfoMultiHealthChecks extends ExternalizableDbType {

	private static final long serialVersionUID = -6188240930646787904L;

	private static final byte UID = 106;

	private AskGreenPassResult askGreenPassResult = new AskGreenPassResult();

	private boolean greenPassCheckDone;

	private boolean healthCheck;

	/** The other items of the payload (first item of a list only). */
	private transient byte[] others = new byte[0];

	public void setAskGreenPassResult(AskGreenPassResult result) {
		askGreenPassResult = result == null ? new AskGreenPassResult() : result;
	}

	public void setGreenPassCheckDone(boolean done) {
		greenPassCheckDone = done;
	}

	public void setHealthCheck(boolean done) {
		healthCheck = done;
	}

	public byte getUID() {
		return UID;
	}

	/**
	 * Body size only: the flags byte plus the ask result, without the 5-byte header of uid and
	 * size.
	 */
	public int getSize() {
		return 1 + askGreenPassResult.getSize();
	}

	public void copyTo(ByteStore bs) {
		// Bit 0 is greenPassCheckDone and bit 1 is healthCheck; set reads the same bits back.
		bs.putByte((byte) ((greenPassCheckDone ? 1 : 0) | (healthCheck ? 2 : 0)));
		askGreenPassResult.copyTo(bs);
	}

	public void set(ByteStore bs) {
		byte flags = bs.getByte();
		greenPassCheckDone = (flags & 1) != 0;
		healthCheck = (flags & 2) != 0;
		askGreenPassResult = new AskGreenPassResult();
		askGreenPassResult.set(bs);
	}

	/**
	 * @return the items of the payload (one new item when it has none)
	 */
	public static List<InfoMultiHealthChecks> createList(byte[] payload) {
		List<InfoMultiHealthChecks> list = new ArrayList<InfoMultiHealthChecks>();
		ByteArrayOutputStream others = new ByteArrayOutputStream();
		if (payload != null) {
			ByteStore bs = new ByteStore(payload);
			// Each item starts with a 5-byte header, a uid byte and an int body size; fewer bytes
			// left end the scan.
			while (bs.available() >= 5) {
				int start = bs.getPosition();
				byte uid = bs.getByte();
				int size = bs.getInt();
				// A negative size or one past the end stops reading, and the rest of the payload
				// is kept neither in the list nor in others.
				if (size < 0 || size > bs.available())
					break;
				if (uid == UID) {
					InfoMultiHealthChecks item = new InfoMultiHealthChecks();
					item.set(new ByteStore(bs.asByteArray(size)));
					list.add(item);
				} else {
					// Other items are copied whole from start, 5 + size bytes, so
					// fromListToPayload can write them back unchanged.
					bs.move(size);
					others.write(payload, start, 5 + size);
				}
			}
		}
		// There is always at least one item, and the first one carries the other items.
		if (list.isEmpty())
			list.add(new InfoMultiHealthChecks());
		list.get(0).others = others.toByteArray();
		return list;
	}

	/**
	 * @return the first item of a list made by createList
	 */
	public static InfoMultiHealthChecks getFirstFromList(List<InfoMultiHealthChecks> list) {
		// An empty list throws IndexOutOfBoundsException; a list from createList is never empty.
		return list.get(0);
	}

	/**
	 * @return the payload holding the items of list and the other items read with them
	 */
	public static byte[] fromListToPayload(List<InfoMultiHealthChecks> list) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Other items go first, then one item of this uid per entry; only the first entry's others
		// are written.
		if (!list.isEmpty())
			out.write(list.get(0).others, 0, list.get(0).others.length);
		for (InfoMultiHealthChecks item : list) {
			ByteStore bs = new ByteStore(5 + item.getSize());
			bs.putByte(UID);
			bs.putInt(item.getSize());
			item.copyTo(bs);
			out.write(bs.array(), 0, bs.array().length);
		}
		return out.toByteArray();
	}

	public String toString() {
		return "InfoMultiHealthChecks[ask=" + askGreenPassResult + ",greenPassCheckDone=" + greenPassCheckDone + ",healthCheck=" + healthCheck + "]";
	}
}
