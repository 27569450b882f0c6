/*
 * Forwards each Envelope call unchanged to the wrapped envelope and returns its result or lets its
 * exception through, so a subclass overrides only the calls it alters and inherits plain
 * delegation for the rest. The class keeps no state of its own besides that envelope. It also
 * extends ProxyDebugger, built from the given debugger, so subclasses can log through it.
 */
package axs.field.protocol;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * Passes every call to another envelope; subclasses change the calls they need.
 */
public class EnvelopeProxy extends ProxyDebugger implements Envelope {

	/**
	 * The single target of every delegated call; set once in the constructor and never replaced.
	 */
	private final Envelope envelope;

	public EnvelopeProxy(Debugger debugger, Envelope envelope) {
		super(debugger);
		this.envelope = envelope;
	}

	@Override
	public byte getSlaveAddress() {
		return envelope.getSlaveAddress();
	}

	@Override
	public void resetTrap() {
		envelope.resetTrap();
	}

	@Override
	public ByteStore getPollingMessage() {
		return envelope.getPollingMessage();
	}

	@Override
	public ByteStore getCommandMessage(byte type) {
		return envelope.getCommandMessage(type);
	}

	@Override
	public ByteStore getCommandMessage(byte code, byte type) {
		return envelope.getCommandMessage(code, type);
	}

	@Override
	public ByteStore getMessage(ByteStore payload, byte address, byte code, boolean broadcast) {
		return envelope.getMessage(payload, address, code, broadcast);
	}

	@Override
	public void write(byte[] message) throws IOException {
		envelope.write(message);
	}

	@Override
	public Packet receive() throws IOException {
		return envelope.receive();
	}

	@Override
	public int getProtocolErrors() {
		return envelope.getProtocolErrors();
	}

	@Override
	public void resetProtocolErrors() {
		envelope.resetProtocolErrors();
	}

	@Override
	public byte getLastReply() {
		return envelope.getLastReply();
	}

	@Override
	public int available() throws IOException {
		return envelope.available();
	}

	@Override
	public byte getMessageType(ByteStore message) {
		return envelope.getMessageType(message);
	}

	@Override
	public byte getTypePosition() {
		return envelope.getTypePosition();
	}

	@Override
	public boolean isBroadcast(ByteStore message) {
		return envelope.isBroadcast(message);
	}

	@Override
	public ByteStore setBroadcast(ByteStore message) {
		return envelope.setBroadcast(message);
	}

	@Override
	public boolean isReboot(ByteStore message, int offset) {
		return envelope.isReboot(message, offset);
	}

	@Override
	public boolean isEncrypted(ByteStore message) {
		return envelope.isEncrypted(message);
	}

	/**
	 * Appends the wrapped envelope's own text in brackets, so nested proxies print as a chain down
	 * to the innermost envelope.
	 */
	@Override
	public String toString() {
		return super.toString() + "[" + envelope + "]";
	}

}
