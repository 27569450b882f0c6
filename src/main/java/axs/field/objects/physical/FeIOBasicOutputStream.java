/*
 * Collects bytes written to it into frames delimited by 0x3C and 0x3E, turns each finished frame
 * into a packet with Stringifier.hex, and dispatches the packet by its command byte to a protected
 * hook. The hooks only log, so a subclass overrides them to act on each request.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.Stringifier;

import java.io.IOException;
import java.io.OutputStream;

public class FeIOBasicOutputStream extends OutputStream {
	private final ByteStore buf;

	private final Debugger debugger;
	
	private static final int PACK_MIN = 10;
	private static final int CODE_POS = 9;
	
	public FeIOBasicOutputStream(Debugger debugger, int maxBuf) {
		this.debugger = debugger;
		buf = new ByteStore(maxBuf);
	}

	/**
	 * 0x3C starts a new frame and drops any partial one, logging it; 0x3E closes the frame and
	 * empties the buffer. Other bytes are buffered; when the buffer is full the byte is lost and
	 * the frame restarts from empty.
	 */
	@Override public void write(int b) throws IOException {
		byte[] pack = null;
		final byte ub = MathUtils.getByte(b);
		switch (ub) {
		case 0x3C:
			if (buf.getPosition() > 0) 
				debugger.error("DROPPING MESSAGE: " + DataPrinter.toString(buf.array(), 0, buf.getPosition()));
			buf.rewind();
			break;
		case 0x3E:
			int len = buf.getPosition();
			buf.rewind();
			pack = Stringifier.hex(buf.getByteString(len));
			buf.clear();
			break;
		default:
			if (buf.isFull()) { 
				debugger.error("BUFFER FULL: " + DataPrinter.toString(buf.array(), 0, buf.getPosition()));
				buf.rewind();
			} else
				buf.putByte(ub);
			break;
		}

		if (pack == null)
			return;
		
		if (is(pack, (byte) 0x08))
			onRequestStatus();
		else if (is(pack, (byte) 0x25))
			onSetOutput(pack);
		else if (is(pack, (byte) 0x24))
			onSetParams(pack);
		else if (is(pack, (byte) 0x06))
			onDateTime(pack);
		else if (is(pack, (byte) 0x13))
			onDataConfirm();
		else if (is(pack, (byte) 0x0A))
			onFwRelease();
		else
			debugger.error("WRITE ERROR - UNHANDLED MESSAGE: " + DataPrinter.toString(pack));

	}

	protected void onRequestStatus() { debugger.debug("[REQUEST/STATUS]"); }
	
	protected void onSetOutput(byte[] pack) { debugger.debug("[SET/OUTPUT]"); }
	
	protected void onSetParams(byte[] pack) { debugger.debug("[IO/CONFIG]"); }
	
	protected void onDateTime(byte[] pack) { debugger.debug("[DATE/TIME]"); }
	
	protected void onDataConfirm() { debugger.debug("[DATA/CONFIRM]"); }
	
	protected void onFwRelease() { debugger.debug("[FW/RELEASE]"); }

	/**
	 * A packet matches only when it has at least 10 bytes and its command code sits at index 9.
	 */
	private boolean is(byte[] pack, byte cmdByte) { return pack.length >= PACK_MIN && pack[CODE_POS] == cmdByte; }
}
