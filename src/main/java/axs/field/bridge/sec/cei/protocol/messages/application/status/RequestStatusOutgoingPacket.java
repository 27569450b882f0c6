package axs.field.bridge.sec.cei.protocol.messages.application.status;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.protocol.messages.application.ApplicationOutgoingPacket;
import axs.util.ByteStore;

/**
 * A status request: record 1, element class, element number (2 bytes); class 0 and number 0 ask
 * the whole panel, number 0 a whole class.
 */
public class RequestStatusOutgoingPacket extends ApplicationOutgoingPacket {

	private final byte elClass;

	private final short elNumber;

	/** Request of the whole panel. */
	public RequestStatusOutgoingPacket(QueuedApplicationHandler handler) {
		// Class 0 and number 0 ask the whole panel.
		this(handler, (byte) 0, (short) 0);
	}

	public RequestStatusOutgoingPacket(QueuedApplicationHandler handler, byte elClass, short elNumber) {
		super(handler, handler.getCreator(), handler.getApplication());
		this.elClass = elClass;
		this.elNumber = elNumber;
	}

	@Override
	protected void putRecord(ByteStore store) {
		store.putByte((byte) 1);
		store.putByte(elClass);
		store.putShort(elNumber);
	}

	public byte getElClass() {
		return elClass;
	}

	public short getElNumber() {
		return elNumber;
	}

	/** Requests of the same element are the same request. */
	@Override
	public boolean equals(Object o) {
		// Only the element is compared, not the message number each request took at construction,
		// so a collection of requests keeps one per element.
		return o instanceof RequestStatusOutgoingPacket && ((RequestStatusOutgoingPacket) o).elClass == elClass
				&& ((RequestStatusOutgoingPacket) o).elNumber == elNumber;
	}

	@Override
	public int hashCode() {
		// Equal requests give equal hashes. elClass is sign-extended, so classes from 128 up also
		// set the high bits; equal classes still hash alike.
		return (elClass << 16) | (elNumber & 0xFFFF);
	}

	@Override
	protected String getString(boolean debug) {
		return comma(super.getString(debug)) + "class=" + elClass + ",number=" + elNumber;
	}
}
