package axs.field.bridge.security.tecnoalarm;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads the binary event log of a Tecnoalarm panel. The log is a ring of "event.log.max" records;
 * the log index reply (command 0x1C) gives the position of the newest one, and the records after
 * the last read are asked (command 0x1D, first and last position) at most "event.log.block" at a
 * time. On the first index after start the log is taken as read; at most "event.log.min" records
 * are caught up after a long silence.
 */
class TpBinaryLogic extends ProxyDebugger
{
	private static final byte CMD_LOG_BINARY = 0x1D;

	private final Tecnoalarm device;
	private final List<Message> messages = new LinkedList<Message>();
	/**
	 * -1 until the first index reply, whose position is then taken as already read.
	 */
	private int lastIndex = -1;
	private int nextStart = 0;
	private int pointer = 0;
	private int start = 0;
	private int until = -1;

	TpBinaryLogic(Tecnoalarm device)
	{
		super(device);
		this.device = device;
	}

	private int max()
	{
		// At least 1, so the modulo below never divides by zero.
		return Math.max(1, device.getMaxEventLog());
	}

	/** Takes the position of the newest record and works out the records still to read. */
	Message[] onLogIndexReceived(TpPacket pkt)
	{
		if (pkt.available() < 2)
		{
			error("LOG INDEX MISSING: " + pkt);
			return new Message[0];
		}
		final int max = max();
		// The position wraps into the ring, e.g. 1005 with a ring of 1000 gives 5.
		final int index = pkt.getUnsignedShort() % max;
		if (lastIndex < 0)
		{
			debug("LOG INDEX AT START: " + index);
			lastIndex = index;
			return new Message[0];
		}
		if (index == lastIndex)
			return new Message[0];

		// Distance forward around the ring: last 998, index 3 and max 1000 give 5.
		int pending = (index - lastIndex + max) % max;
		final int min = Math.max(1, device.getMinEventLog());
		// After a long gap only the newest min records are read; the older ones are skipped.
		if (pending > min)
		{
			error("LOG INDEX " + lastIndex + " -> " + index + ": " + (pending - min) + " RECORDS SKIPPED.");
			pending = min;
		}
		// First of the pending records: index 3, pending 5 and max 1000 give 999, so 999, 0, 1, 2,
		// 3 are read.
		nextStart = (index - pending + 1 + max) % max;
		pointer = pending;
		debug("LOG INDEX " + lastIndex + " -> " + index + ": " + pending + " RECORDS TO READ FROM " + nextStart);
		device.setHasEvents(pending > 0);
		return new Message[0];
	}

	/** The request of the next records to read, null when all were read. */
	TpCommand getLogBinary(int retries)
	{
		if (pointer <= 0)
			return null;
		// A request never wraps past the ring end: from 999 only 1 record is asked, and the next
		// request starts at 0.
		final int count = Math.min(Math.min(device.getEventBlock(), pointer), max() - nextStart);
		final ByteStore range = new ByteStore(4);
		range.putShort(MathUtils.swap(MathUtils.getRightShort(nextStart)));
		range.putShort(MathUtils.swap(MathUtils.getRightShort(nextStart + count - 1)));
		return new TpCommand(CMD_LOG_BINARY, range, retries);
	}

	/** The positions of the records the reply being parsed holds. */
	void setPointers(short start, short until)
	{
		// Masked to 0..65535, so positions above 32767 do not turn negative.
		this.start = start & 0xFFFF;
		this.until = until & 0xFFFF;
	}

	void onEventReceived(Message message)
	{
		if (message != null)
			messages.add(message);
	}

	/** The events of the reply parsed; the records asked count as read. */
	Message[] toArray()
	{
		// An until before start, or the initial -1, counts as no records and leaves the positions
		// as they were.
		final int count = Math.max(0, until - start + 1);
		if (count > 0)
		{
			// The last record asked becomes the read position for the next index reply.
			lastIndex = until % max();
			nextStart = (until + 1) % max();
			pointer = Math.max(0, pointer - count);
			if (pointer == 0)
				device.setHasEvents(false);
		}
		final Message[] array = messages.toArray(new Message[messages.size()]);
		// Each event goes out once; the list is emptied for the next reply.
		messages.clear();
		return array;
	}

	/** Records still to read. */
	int getPointer()
	{
		return pointer;
	}
}
