package axs.field.bridge.biolock.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.biolock.BioLock;
import axs.field.bridge.biolock.protocol.messages.AckBioLockMsg;
import axs.field.bridge.biolock.protocol.messages.NackBioLockMsg;
import axs.field.bridge.biolock.protocol.messages.TimeBioLockMsg;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.NoResponseException;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

import java.io.IOException;

/**
 * Reads framed replies from a BioLock device; this side never sends, so only the receive path is
 * implemented.
 */
public class BioLockProtocol extends LegacyBasedProtocol {

	// objects
	private final LegacyMessage[] messages;

	// constants
	private final static byte MIN_LEN = 3;

	// total message length fits in a byte.
	private final static byte MAX_LEN = 80;

	// Parent
	private final BioLock biolock;

	/**
	 * The default constructor.
	 * 
	 * @param biolock
	 */
	public BioLockProtocol(BioLock biolock) {

		super(biolock);

		// The order of this array is relied on by getLegacyMessage: index 0 is ACK, 1 is NACK, 2
		// is TIME.
		this.messages = new LegacyMessage[] { new AckBioLockMsg(), new NackBioLockMsg(), new TimeBioLockMsg() };
		this.biolock = biolock;
	}

	/**
	 * Unsupported, always throws.
	 * 
	 * @param message
	 */
	@Override
	public void send(LegacyMessage message) throws IOException {

		// Always throws, so any caller that tries to send through this protocol fails with an
		// IOException.
		throw (getIOException("UNSUPPORTED OPERATION."));
	}

	/**
	 * Unsupported, always throws.
	 * 
	 * @param message
	 */
	@Override
	public ByteStore getResponse(LegacyMessage message) throws IOException {

		throw (getIOException("UNSUPPORTED OPERATION."));
	}

	/**
	 * Get a message string.
	 * 
	 * @param store
	 */
	@Override
	protected String getMessageString(ByteStore store) {

		if (store == null) {

			return ("[null]");
		}

		// constants
		final int OVERHEAD = 3;

		// Frames shorter than the three framing bytes are printed whole rather than trimmed.
		if (store.size() < OVERHEAD) {

			return (DataPrinter.toString(store));
		}

		// Payload only, without the framing bytes.
		final ByteStore buffer = new ByteStore(store.size() - OVERHEAD);

		// Write the data.
		buffer.write(store.array(), 1, buffer.size());

		return (DataPrinter.toString(buffer));
	}

	/**
	 * Get a message string.
	 * 
	 * @param store
	 */
	@Override
	protected String getMessageString(ByteStore store, int len) {

		if (store == null) {

			return ("[null]");
		}

		return (store.toHexString(len));
	}

	/**
	 * Get a legacy message from the code. The message is partially decoded for message building. Note: Make code validity is checked before
	 * calling this method.
	 * 
	 * @param code
	 */
	@Override
	protected LegacyMessage getLegacyMessage(int code) {

		// Code 3 maps to NACK and code 4 to TIME; codes 0 to 2 and any other value fall through to
		// ACK.
		switch (code) {

		case LegacyProtocol.MSG_NACK:

			return (messages[1]);

		case LegacyProtocol.MSG_TIME:

			return (messages[2]);

		// Default to ACK.
		default:

			return (messages[0]);
		}
	}

	/**
	 * Is the code valid, call this before requesting a message for the code.
	 * 
	 * @param code
	 */
	@Override
	protected boolean isValidCode(int code) {

		// Accepts only codes 0 to 4, the range getLegacyMessage distinguishes.
		return (code >= 0 && code <= 4);
	}

	/**
	 * Get the underlying bean.
	 */
	@Override
	protected LegacyDeviceBean getBean() {

		return (biolock.getBean());
	}

	/**
	 * Get the default number of retry messages.
	 */
	@Override
	protected final int getDefaultRetries() {

		return (5);
	}

	/**
	 * Receive a message and verify its length, address and CRC.
	 * 
	 * @throws IOException
	 */
	@Override
	protected int receiveChecked(int code) throws IOException {

		if (isDeepDebug() == true) {

			debug("RECEIVING MESSAGE #" + code);
		}

		// Await input, returns the buffer length attained.
		final int length = receive();

		// Get the buffer.
		final ByteStore buffer = getInputBuffer();

		if (isDeepDebug() == true) {

			debug("RECEIVED: " + length + " - " + buffer.toHexString(length));
		}

		// Verify the message.
		if (length < this.getLegacyMessage(code).getMinLenght()) {

			throw (getIOException("INVALID MIN LENGTH: " + length + " < " + this.getLegacyMessage(code).getMinLenght()));
		}

		// Get the buffer.
		final byte[] array = buffer.array();

		// The buffer holds the length byte, the payload and the CRC, so a length byte of 5 gives 7
		// stored bytes.
		if (length != BioLockUtils.getLength(array)) {

			throw (getIOException("INVALID LENGTH: " + length + " != " + BioLockUtils.getLength(array)));
		}

		// Byte 1 is the device address; replies for another device are rejected.
		if (array[1] != getBean().getAddress()) {

			throw (getIOException("INVALID ADDRESS: " + getBean().getAddress()));
		}

		// Check the CRC.
		final byte crc = BioLockUtils.getCrc(0, length - 1, array);

		if (crc != array[length - 1]) {

			throw (getIOException("INVALID CRC: " + array[length - 1] + "!=" + crc));
		}

		// The returned count leaves out the trailing CRC byte.
		return (length - 1);
	}

	/**
	 * Is this a negative acknowledgment message.
	 * 
	 * @param buffer
	 */
	@Override
	protected boolean isNackMessage(ByteStore buffer) {

		// Always false.
		return (false);
	}

	/**
	 * Get a debug string.
	 * 
	 * @param buffer
	 */
	@Override
	protected String debug(ByteStore buffer) {

		if (buffer == null) {

			return (super.debug(buffer));
		}

		return (buffer.toHexString());
	}

	/**
	 * Receive data.
	 * 
	 * @throws IOException
	 */
	private int receive() throws IOException {

		// Get the buffer.
		final ByteStore buffer = getInputBuffer();

		// Get the channel adapter.
		final ChannelAdapter adapter = getChannelAdapter();

		// Rewind.
		buffer.rewind();

		// Get the start of message.
		final byte len = getStartOfMessage(adapter);

		// Write the len.
		buffer.putByte(len);

		// Gather the data.
		for (int index = 0; index < len; index++) {

			buffer.putByte(adapter.readByte());
		}

		// Write the CRC.
		buffer.putByte(adapter.readByte());

		// Verify EOM.
		if (adapter.readByte() != BioLockUtils.ETX) {

			throw (getIOException("INVALID EOM."));
		}

		// Flush input.
		adapter.flushInput();

		// Return the buffer length.
		return (buffer.getPosition());
	}

	/**
	 * Get the start of message.
	 * 
	 * @param adapter
	 */
	private byte getStartOfMessage(ChannelAdapter adapter) throws NoResponseException, IOException {

		byte len;

		// Bytes before a start byte 2, and start bytes followed by an out-of-range length, are
		// skipped. The loop ends only on a valid header or when readByte throws.
		while (true) {

			// Look for START.
			if (adapter.readByte() == BioLockUtils.STX) {

				// Get length.
				len = adapter.readByte();

				// The length byte is signed, so values above 127 read as negative and fail this
				// check, as does anything from 81 to 127.
				if (len >= MIN_LEN && len <= MAX_LEN) {

					return (len);
				}
			}
		}
	}

	/**
	 * The complete flag for the protocol.
	 */
	private final static boolean COMPLETE = false;

	@SuppressWarnings("unused")
	private static final int MIN_SIZE = 3;
}
