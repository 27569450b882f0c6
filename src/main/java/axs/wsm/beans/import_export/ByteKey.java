package axs.wsm.beans.import_export;

import java.io.Serializable;

/**
 * Key of an object that the field devices know by a one-byte id (card formats, card encodings)
 * rather than by its bean id: the bean type and that byte id.
 */
public final class ByteKey implements Serializable {

	private static final long serialVersionUID = -8357215930271164071L;

	public final short type;
	public final byte byteId;

	public ByteKey(short type, byte byteId) {
		this.type = type;
		this.byteId = byteId;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ByteKey && ((ByteKey) obj).type == type && ((ByteKey) obj).byteId == byteId;
	}

	@Override
	public int hashCode() {
		// The byte is masked to 0..255 so negative ids stay apart. For example, type 47 with
		// byteId -1 gives 47*256 + 255 = 12287.
		return type * 256 + (byteId & 0xFF);
	}

	@Override
	public String toString() {
		return "ByteKey[type=" + type + ",byteId=" + byteId + "]";
	}
}
