package axs.field.bridge.security.tecnoalarm;

import axs.field.protocol.IOStream;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Packets of the Tecnoalarm link. A command is its length (code and data), code, data and the
 * low byte of the sum of the bytes before it; a reply is its length (type and data), type
 * (TpPacket ACK, WAK, NAK), data and the same sum.
 */
class TpPacketHandler extends ProxyDebugger
{
	private final Tecnoalarm device;
	private byte[] buffer = new byte[0];

	TpPacketHandler(Tecnoalarm device)
	{
		super(device);
		this.device = device;
	}

	private IOStream stream() throws IOException
	{
		IOStream stream = ((TpProtocol) device.getProtocol()).stream();
		if (stream == null)
			throw new IOException("STREAM NOT OPEN.");
		return stream;
	}

	void send(TpCommand command) throws IOException
	{
		byte[] data = command.array();
		byte[] frame = new byte[data.length + 3];
		// The length counts code and data but not itself or the sum: 2 data bytes give 3.
		frame[0] = (byte) (data.length + 1);
		frame[1] = command.getCode();
		System.arraycopy(data, 0, frame, 2, data.length);
		// Sum of length, code and data with the low byte kept: 0x03+0x10+0xF5+0x01 = 0x109 gives
		// 0x09.
		frame[frame.length - 1] = sum(frame, 0, frame.length - 1);
		if (isDeepDebug())
			debug("SND: " + TextUtils.toHexString(frame));
		OutputStream os = stream().getOutputStream();
		os.write(frame);
		os.flush();
	}

	/** The next complete reply read from the link, null while none is complete. */
	TpPacket receivePacket() throws IOException
	{
		InputStream is = stream().getInputStream();
		// Only the bytes already available are read.
		int n = is.available();
		if (n > 0)
		{
			byte[] read = new byte[n];
			n = is.read(read);
			if (n > 0)
				append(read, n);
		}
		// Bytes stay in the buffer between calls, so a reply split over several reads is joined.
		while (buffer.length > 0)
		{
			int size = size(buffer);
			if (size < 0)
			{
				error("INVALID PACKET START DISCARDED: " + TextUtils.hex(buffer[0]));
				buffer = cut(buffer, 1);
				continue;
			}
			// The reply is incomplete; its bytes wait for the next call.
			if (buffer.length < size)
				return null;
			byte[] frame = new byte[size];
			System.arraycopy(buffer, 0, frame, 0, size);
			buffer = cut(buffer, size);
			TpPacket packet = toPacket(frame);
			// A frame with a bad sum is dropped and the loop goes on with the rest.
			if (packet != null)
				return packet;
		}
		return null;
	}

	/** The reply at the start of bytes, null when bytes do not hold a whole one. */
	TpPacket receivePacket(byte[] bytes)
	{
		int size = size(bytes);
		if (size < 0 || bytes.length < size)
			return null;
		byte[] frame = new byte[size];
		System.arraycopy(bytes, 0, frame, 0, size);
		return toPacket(frame);
	}

	void onOpenStream()
	{
		// A new stream starts with no bytes left over from the old one.
		buffer = new byte[0];
	}

	void onCommunicationFailure(boolean closing, IOStream stream)
	{
		if (buffer.length > 0)
			debug("DISCARDING " + buffer.length + " BYTES ON FAILURE (closing=" + closing + ",stream=" + stream + ").");
		buffer = new byte[0];
	}

	/** Whole size of the packet starting bytes, -1 when its length cannot be one. */
	private static int size(byte[] bytes)
	{
		if (bytes.length == 0)
			return Integer.MAX_VALUE;
		int len = bytes[0] & 0xff;
		// The whole frame is the length byte, the bytes it counts and the sum: length 3 gives 5.
		return len == 0 ? -1 : len + 2;
	}

	private TpPacket toPacket(byte[] frame)
	{
		if (sum(frame, 0, frame.length - 1) != frame[frame.length - 1])
		{
			error("CHECKSUM ERROR: " + TextUtils.toHexString(frame));
			return null;
		}
		// The data is what remains after length, type and sum; length 1 gives no data.
		byte[] data = new byte[frame.length - 3];
		System.arraycopy(frame, 2, data, 0, data.length);
		return new TpPacket(frame[1], data, frame);
	}

	private void append(byte[] read, int n)
	{
		byte[] b = new byte[buffer.length + n];
		System.arraycopy(buffer, 0, b, 0, buffer.length);
		System.arraycopy(read, 0, b, buffer.length, n);
		buffer = b;
	}

	private static byte[] cut(byte[] b, int n)
	{
		byte[] rest = new byte[b.length - n];
		System.arraycopy(b, n, rest, 0, rest.length);
		return rest;
	}

	private static byte sum(byte[] b, int from, int count)
	{
		int s = 0;
		for (int i = from; i < from + count; i++)
			s += b[i] & 0xff;
		return (byte) s;
	}
}
