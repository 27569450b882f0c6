/*
 * Frames the application data of an outgoing data packet: putData writes the application code and
 * the message number, one byte each, and then calls the subclass's putRecord for its record. The
 * message number is taken from the creator once, when the packet is built, so putData and
 * getMsgNumber always give that same value.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.interfaces.Debugger;
import axs.util.ByteStore;

/**
 * A data packet: application code, message number, then the record of the subclass.
 */
public abstract class ApplicationOutgoingPacket extends OutgoingPacket {

	private final byte application;

	private final byte msgNumber;

	protected ApplicationOutgoingPacket(Debugger parent, CeiMessageCreator creator, byte application) {
		super(parent, creator);
		this.application = application;
		this.msgNumber = creator.nextMessageNumber();
	}

	/** Writes the record. */
	protected abstract void putRecord(ByteStore store);

	@Override
	protected final void putData(ByteStore store) {
		store.putByte(application);
		store.putByte(msgNumber);
		putRecord(store);
	}

	@Override
	public final boolean isDataPacket() {
		return true;
	}

	public final byte getMsgNumber() {
		return msgNumber;
	}

	@Override
	protected String getString(boolean debug) {
		// Masking with 0xFF prints the number unsigned, so a byte of -1 shows as 255.
		return comma(super.getString(debug)) + "app=" + application + ",msg=" + (msgNumber & 0xFF);
	}
}
