package axs.field.bridge.biolock;

import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.TransactionHandler;
import axs.field.bridge.biolock.protocol.BioLockProtocol;
import axs.field.bridge.biolock.protocol.BioLockUtils;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.DummyLegacyTransactionHandler;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.util.ByteStore;

/**
 * A biometric lock on a serial line. It keeps no transactions: it is polled for its status,
 * whose byte (after length, address and code) says whether it asks the time (bit 0) and whether
 * it is out of order (bit 1); the time is sent when asked.
 */
public class BioLock extends CommonLegacyDevice {

	/**
	 * Status at index 3 of the received frame: length (0), address (1), code (2), status (3).
	 */
	private static final int STATUS_POSITION = BioLockUtils.CODE_POSITION + 1;
	private static final int TIME_REQUEST = 0x01;
	private static final int OUT_OF_ORDER = 0x02;

	private final LegacyProtocol protocol = new BioLockProtocol(this);

	/**
	 * Keeps no transactions; the device is this lock.
	 */
	private final TransactionHandler handler = new DummyLegacyTransactionHandler(this) {
		@Override
		protected BasicLegacyDevice getDevice() {
			return BioLock.this;
		}
	};

	@Override
	public int getChannelId() {
		return 26;
	}

	@Override
	public int getChannelSpeed() {
		// 9600 when the channel sets no Serial.speed.
		return getChannelProperties().get("Serial.speed", 9600);
	}

	@Override
	protected LegacyProtocol getProtocol() {
		return protocol;
	}

	@Override
	protected TransactionHandler getTransactionHandler() {
		return handler;
	}

	@Override
	protected ConfigurationHandler getSpecificConfigurationHandler() {
		return null;
	}

	@Override
	public void requestStatus() {
		try {
			if (isDeepDebug()) {
				debug("REQUESTING STATUS");
			}
			ByteStore reply = getReply(LegacyProtocol.MSG_STATUS);
			// A reply shorter than 4 bytes throws here and is logged below like any other failure.
			byte status = reply.array()[STATUS_POSITION];
			// Set or cleared at each poll, so the flag always follows the last status.
			setOutOfOrder((status & OUT_OF_ORDER) != 0);
			if ((status & TIME_REQUEST) != 0) {
				setNeedSyncTime(true);
				// The time is sent within the same poll that asked for it.
				syncDateTime(true);
			}
		} catch (Throwable th) {
			// A failed poll never leaves this method; the stack trace is logged only with deep
			// debug.
			if (isDeepDebug()) {
				error(th);
			} else {
				error("STATUS ERROR: " + th);
			}
		}
	}

	@Override
	protected boolean isStatusDisaligned() {
		// Always false: the lock keeps no state to compare.
		return false;
	}

	@Override
	protected void alignStatus() {
		// the lock has no state to align
	}
}
