package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.util.ByteStore;

/**
 * A remote command to an element: record 3, command code, element class, element number (2 bytes).
 */
public class CommandOutgoingPacket extends ApplicationOutgoingPacket {

	private final byte code;

	private final byte elClass;

	private final short elNumber;

	/**
	 * Volatile so a mark set on one thread is seen by a thread that reads it.
	 */
	private volatile boolean statusReceived;

	public CommandOutgoingPacket(QueuedApplicationHandler handler, byte code, byte elClass, short elNumber) {
		super(handler, handler.getCreator(), handler.getApplication());
		this.code = code;
		this.elClass = elClass;
		this.elNumber = elNumber;
	}

	@Override
	protected void putRecord(ByteStore store) {
		// Record type 3 is the remote command; DigitalTransition.match pairs its code with the
		// status change it causes.
		store.putByte((byte) 3);
		store.putByte(code);
		store.putByte(elClass);
		store.putShort(elNumber);
	}

	public byte getCode() {
		return code;
	}

	public byte getElClass() {
		return elClass;
	}

	public short getElNumber() {
		return elNumber;
	}

	/** Marks that the status change the command causes arrived before its reply. */
	public void setStatusReceived() {
		statusReceived = true;
	}

	public boolean isStatusReceived() {
		return statusReceived;
	}

	@Override
	protected String getString(boolean debug) {
		return comma(super.getString(debug)) + "cmd=" + code + ",class=" + elClass + ",number=" + elNumber;
	}
}
