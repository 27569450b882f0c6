/*
 * Implements CeiMessageCreator for one device. Addresses and protocol type are read from the
 * device on every call, while the flow options stay as given to the constructor. The only mutable
 * state is the message counter, which is advanced under the object lock.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.security.cei.CeiIpDevice;

/**
 * The shared context of a CEI stack toward one device: the addresses, the protocol and stuffing
 * type and the flow options come from the device; message numbers are counted here.
 */
public class BaseCeiMessageCreator implements CeiMessageCreator {

	private final CeiIpDevice device;

	private final boolean chainedPackets;

	private final byte protocolLevel;

	private final int retries;

	private final int flowModality;

	private final byte version;

	/**
	 * Starts at 0, so the first number handed out is 1; after 127 the byte increment wraps to
	 * -128.
	 */
	private byte messageNumber = 0;

	public BaseCeiMessageCreator(CeiIpDevice device, boolean clientMessages, boolean chainedPackets, byte protocolLevel, int retries,
			int flowModality, byte version) {
		this.device = device;
		this.chainedPackets = chainedPackets;
		this.protocolLevel = protocolLevel;
		this.retries = retries;
		this.flowModality = flowModality;
		this.version = version;
	}

	@Override
	public CeiIpDevice getDevice() {
		return device;
	}

	@Override
	public boolean isProtocolTypeA() {
		return device.isTypeA();
	}

	@Override
	public boolean isProtocolTypeB() {
		// Any device that is not type A counts as type B, so exactly one of the two holds.
		return !isProtocolTypeA();
	}

	/** Type B links escape the line control characters too. */
	@Override
	public boolean isStuffingTypeB() {
		return isProtocolTypeB();
	}

	@Override
	public short getLogicalAddress() {
		// The device's int address is narrowed to short, so values above 32767 wrap: 40000 becomes
		// -25536.
		return (short) device.getCeiAddressCSC();
	}

	@Override
	public short getSourceLogicalAddress() {
		return (short) device.getCeiAddressCA();
	}

	@Override
	public int getFlowModality() {
		return flowModality;
	}

	@Override
	public boolean isChainedPackets() {
		return chainedPackets;
	}

	@Override
	public int getRetries() {
		return retries;
	}

	@Override
	public byte getVersion() {
		return version;
	}

	/**
	 * Synchronized so two concurrent callers cannot both read the same value before it is
	 * incremented.
	 */
	@Override
	public synchronized byte nextMessageNumber() {
		return ++messageNumber;
	}

	@Override
	public String toString() {
		return "CeiMessageCreator[CA=" + getSourceLogicalAddress() + ",CSC=" + getLogicalAddress() + ",type=" + (isProtocolTypeA() ? "A" : "B")
				+ ",level=" + protocolLevel + ",version=" + version + "]";
	}
}
