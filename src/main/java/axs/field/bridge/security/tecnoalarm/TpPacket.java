package axs.field.bridge.security.tecnoalarm;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * A reply of a Tecnoalarm panel: its type (ACK with the reply data, WAK: busy, send again later,
 * NAK: refused) and its data. getUnsignedShort and getUnsignedInt read the panel's values, least
 * significant byte first.
 */
class TpPacket extends ByteStore
{
	static final byte ACK = 0x06;
	static final byte NAK = 0x15;
	static final byte WAK = 0x13;

	private final byte type;
	private final byte[] frame;

	TpPacket(byte type, byte[] data, byte[] frame)
	{
		super(data);
		this.type = type;
		this.frame = frame;
	}

	boolean isAck()
	{
		return type == ACK;
	}

	boolean isWak()
	{
		return type == WAK;
	}

	boolean isNak()
	{
		return type == NAK;
	}

	/** The reply type as text: ACK, WAK, NAK or its hex code. */
	String getReply()
	{
		switch (type)
		{
		case ACK: return "ACK";
		case WAK: return "WAK";
		case NAK: return "NAK";
		}
		return "0x" + TextUtils.hex(type);
	}

	/** The whole packet as received. */
	ByteStore toByteStore()
	{
		return new ByteStore(frame);
	}

	int getUnsignedShort()
	{
		// Low byte first: the bytes 0x34 0x12 give 0x1234.
		return getUnsignedByte() | (getUnsignedByte() << 8);
	}

	long getUnsignedInt()
	{
		// Two shorts, the low one first; the mask keeps the result within 0..2^32-1.
		return (getUnsignedShort() | ((long) getUnsignedShort() << 16)) & 0xFFFFFFFFL;
	}

	/** The data not read yet, in hex. */
	String getHexString()
	{
		// Starts at the read position, so the bytes already taken are left out.
		return TextUtils.toHexString(array(), size() - available(), available());
	}

	@Override
	public String toString()
	{
		return getReply() + "[" + TextUtils.toHexString(array(), 0, size()) + "]";
	}
}
