/*
 * Writes a slotted record's payload as an int length followed by its bytes, and reads it back the
 * same way; a null or empty payload travels as length 0 and returns as null.
 */
package axs.db.store;

import axs.db.ISlottedRecord;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable form of the payload of a slotted record: its length, then its bytes.
 */
public final class SlottedUtils {

	private SlottedUtils() {
	}

	public static void writeExternal(ObjectOutput out, ISlottedRecord record) throws IOException {
		byte[] payload = record.getPayload();
		if (payload == null || payload.length == 0)
			out.writeInt(0);
		else {
			out.writeInt(payload.length);
			out.write(payload);
		}
	}

	public static void readExternal(ObjectInput in, ISlottedRecord record) throws IOException {
		int length = in.readInt();
		// A negative length read from the stream gives an empty array instead of an allocation
		// error, so the record gets a null payload.
		byte[] payload = new byte[Math.max(0, length)];
		if (payload.length > 0)
			in.readFully(payload);
		record.setPayload(payload.length == 0 ? null : payload);
	}
}
