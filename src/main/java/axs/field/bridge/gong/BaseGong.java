package axs.field.bridge.gong;

import axs.field.bridge.TransactionHandler;
import axs.field.bridge.gong.protocol.GongProtocol;
import axs.field.bridge.gong.protocol.messages.GongMsg;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.object.beans.GongP3DeviceBean;
import axs.util.ByteStore;

/**
 * A Gong P3 terminal: polled for the number of transactions it keeps, which are read one at a
 * time (oldest first) and deleted once saved. Its out of service mode follows the device's
 * out of order state.
 */
public abstract class BaseGong extends CommonLegacyDevice {

	private final boolean suspend;
	private final TransactionHandler handler = new GongTransactionHandler(this);
	private String fwVersion;
	private Boolean deviceOutOfOrder;

	/**
	 * @param suspend true when the device's thread pauses between polls
	 */
	protected BaseGong(boolean suspend) {
		this.suspend = suspend;
	}

	@Override
	protected abstract GongProtocol getProtocol();

	public final boolean isSuspend() {
		return suspend;
	}

	public final GongP3DeviceBean getGongBean() {
		return (GongP3DeviceBean) getBean();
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
	public String getFwVersion() {
		// The super value is reported until the device's version has been read.
		return fwVersion == null ? super.getFwVersion() : fwVersion;
	}

	@Override
	public void requestStatus() {
		try {
			if (isDeepDebug()) {
				debug("REQUESTING STATUS");
			}
			ByteStore reply = getReply(LegacyProtocol.MSG_STATUS);
			// The count is four hex characters at DATA_POSITION, e.g. "00A0" gives 160. A short or
			// non-hex reply throws, is caught below, and leaves setHasTransactions unchanged.
			int count = Integer.parseInt(reply.toCharString(reply.getPosition()).substring(GongMsg.DATA_POSITION, GongMsg.DATA_POSITION + 4), 16);
			setHasTransactions(count > 0);
			// Asked once per device; if the request fails, fwVersion stays null and it is asked
			// again at a later poll.
			if (fwVersion == null) {
				ByteStore v = getReply(LegacyProtocol.MSG_CFG_VERSION);
				fwVersion = v.toCharString(v.getPosition()).substring(GongMsg.DATA_POSITION);
			}
		} catch (Throwable th) {
			if (isDeepDebug()) {
				error(th);
			} else {
				error("STATUS ERROR: " + th);
			}
		}
	}

	/**
	 * A transaction read and saved is deleted from the device; nothing is sent otherwise, so it
	 * is read again at the next poll.
	 */
	@Override
	public Boolean sendConfirm(boolean confirm) {
		if (!confirm) {
			return false;
		}
		try {
			getReply(LegacyProtocol.MSG_MARK_TRANSACTIONS);
			return true;
		} catch (Throwable th) {
			debug("UNABLE TO DELETE TRANSACTION: " + th);
			return false;
		}
	}

	/**
	 * The clock is sent with the daylight saving flag.
	 */
	@Override
	protected void syncDateTime(boolean confirm) {
		super.syncDateTime(confirm);
		if (confirm) {
			try {
				getReply(LegacyProtocol.MSG_LEGAL_TIME);
			} catch (Throwable th) {
				debug("LEGAL TIME ERROR. (" + th + ")");
			}
		}
	}

	@Override
	protected boolean isStatusDisaligned() {
		// Null means the device's mode is unknown, so the mode is aligned at least once after
		// start and after each communication failure.
		return deviceOutOfOrder == null || deviceOutOfOrder.booleanValue() != isOutOfOrder();
	}

	@Override
	protected void alignStatus() {
		boolean out = isOutOfOrder();
		try {
			getReply(out ? LegacyProtocol.MSG_SET_OUT_OF_ORDER : LegacyProtocol.MSG_UNSET_OUT_OF_ORDER);
			// Set only after the device has answered; on failure the state stays disaligned and
			// the mode is sent again.
			deviceOutOfOrder = Boolean.valueOf(out);
		} catch (Throwable th) {
			error("UNABLE TO ALIGN OUT OF ORDER " + out + ": " + th);
		}
	}

	@Override
	public void setCommunicationFailure(boolean commFail) {
		// a device back on line may have lost its mode
		if (commFail) {
			deviceOutOfOrder = null;
		}
		super.setCommunicationFailure(commFail);
	}
}
