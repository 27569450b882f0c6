/*
 * Reads magnetic swipe bits from a channel, packs them into a fixed-size buffer, decodes them with
 * MagneticFilter and sends the swipe to the linked terminal, or tells the terminal it was dropped
 * when this reader may not send in that direction. Linking and unlinking also register and
 * unregister the reader's port listener. The main method starts a reader and then keeps the
 * process alive.
 */
package axs.field.objects.physical;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.hardware.PortUtils;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.beans.ReaderBean;
import axs.opreader.filter.MagneticFilter;
import axs.util.ArrayUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;

public class OpReader extends OpReaderLike {

	// Channel the swipe bits are read from
	private final Channel opChannel;

	/** Bits read from the channel, input of the magnetic filter */
	byte[] OPSWIPE = new byte[MagneticFilter.FILTER_INPUT_TOP];

	public OpReader() {
		this(new ReaderBean(), "/dev/opswipe", "/etc/opinfo", 50);
	}

	private OpReader(
		ReaderBean identifier,
		String deviceName,
		String configFile,
		int readerId) {

		super(identifier);
		opChannel = ChannelFactory.getInitedChannel(getChannelId());
	}

	public boolean link(LinkableContainer linkableContainer) {
		boolean linked = super.link(linkableContainer);
		PortUtils.registerOpReaderListener(true);
		return linked;
	}

	public void unlink() {
		PortUtils.registerOpReaderListener(false);
		super.unlink();
	}


	/**
	 * Any channel error reads as -1, the same as no more data, so a failure just ends the current
	 * swipe.
	 */
	private int read() {
		try {
			return opChannel.read();
		} catch (Throwable t) {
			return -1;
		}
	}

	protected void processIncomingBuffer() {
		try {
			int bit = read();
			if (bit == -1)
				return;
			if (isDebug())
				debug("OpReader: There is something that could be a swipe!");

			OPSWIPE[0] = getBit(bit);
			int pos = 0;
			// Bits are read until the channel runs dry or the buffer is full, and the rest is
			// zeroed so bits from an earlier, longer swipe cannot reach the filter.
			do {
				OPSWIPE[pos++] = getBit(bit);
				bit = read();
			} while (bit != -1 && pos < MagneticFilter.FILTER_INPUT_TOP);
			while (pos < MagneticFilter.FILTER_INPUT_TOP)
				OPSWIPE[pos++] = 0;

			if (isDebug())
				debug("OpReader: read bits are: "+ArrayUtils.toString(OPSWIPE));

			if (!isReadingAllowed()) {
				if (isDebug())
					debug("OpReader status is PREVENTED_READING due to a command, so the swipe is NOT sent to Terminal.");
				return;
			}
			if (isDebug())
				debug(ArrayUtils.printArray(OPSWIPE, " "));
			// 40 characters of card data plus a direction marker at index 40, where 'L' means
			// entry.
			byte opinput[] = new byte[41];
			if ( MagneticFilter.filter(OPSWIPE, opinput)>0) {
				boolean isEntry = opinput[40]=='L';
				Swipe swipe = createSwipe(new String(opinput).substring(0, 40), isEntry, (byte)0);
				if (isDebug())
					debug("OpReader generate the swipe: " + swipe);

				// Accepted swipes may still be filtered by checkAcceptedSwipe; a wrong direction
				// sends a dropped notice instead.
				if (isSender(swipe.isEntry())) {
					if (checkAcceptedSwipe(swipe))
						MessageUtils.enque(new SwipeMessage(this, swipe), getTerminalLinkable());
				} else {
					if (isDebug())
						error("OpReader could not send the swipe because of its terminal configuration.");
					MessageUtils.enque(new SwipeDroppedMessage(this), getTerminalLinkable());
				}
			} else {
				if (isDebug())
					error("The read swipe is not well formatted.");
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	/** 1 when bits 1 and 2 are both clear, otherwise 0 */
	private byte getBit(int bit) {
		// Example: 0x01 gives 1, while 0x02 or 0x04 gives 0.
		return (byte) ((bit & 0x06) == 0 ? 1 : 0);
	}

	public static void main(String[] args) {
		// With four or more arguments, args[3] must be a number for the reader id.
		if (args.length < 4)
			(new OpReader()).startup();
		else {
			int readerId = Integer.parseInt(args[3]);
			(new OpReader(new ReaderBean(), args[1], args[2], readerId)).
				startup();
		}
		// Sleeps in a loop so the main thread never ends.
		while (true)
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				Logger.printTrace(e);
			}
	}
}
