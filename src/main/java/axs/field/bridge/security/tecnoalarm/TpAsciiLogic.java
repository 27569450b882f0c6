package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.EventMessage;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

import java.nio.charset.StandardCharsets;

/**
 * Reads the text event log of a Tecnoalarm panel: after a log sync (command 0x06) each log
 * request (command 0x07) gives the next event as a line of text, an empty reply when there is no
 * more. Each line becomes a pulse of alarm 226 on the panel with the text, timed when received.
 */
class TpAsciiLogic extends ProxyDebugger
{
	private static final byte CMD_LOG_REQUEST = 0x07;

	private final Tecnoalarm device;
	/**
	 * 0 until a sync, then 1 until an empty reply ends the log.
	 */
	private int pointer = 0;

	TpAsciiLogic(Tecnoalarm device)
	{
		super(device);
		this.device = device;
	}

	/** The request of the next event, null when a sync must come first. */
	TpCommand getLogAscii(int retries)
	{
		return pointer > 0 ? new TpCommand(CMD_LOG_REQUEST, retries) : null;
	}

	void onSync()
	{
		pointer = 1;
	}

	Message[] onReceived(TpPacket pkt)
	{
		// ISO-8859-1 maps every byte to one char, so any byte reads; trim drops padding and line
		// ends.
		final String text = new String(pkt.getBytes(pkt.available()), StandardCharsets.ISO_8859_1).trim();
		if (text.isEmpty())
		{
			// An empty line ends the log: no more requests until the next sync.
			pointer = 0;
			device.setHasEvents(false);
			return new Message[0];
		}
		device.setHasEvents(true);
		debug("RECEIVED ASCII-EVENT [" + text + "]");
		// Alarm 226 as a pulse timed at receipt, carrying the text.
		return new Message[] { new EventMessage(device.getId(), (short) 226, true, System.currentTimeMillis(), true, text, null) };
	}

	/** 1 while events may be waiting, 0 after the last. */
	int getPointer()
	{
		return pointer;
	}
}
