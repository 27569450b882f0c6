/*
 * Provides a protocol base where each message code is an index into the LegacyMessage table from
 * getMessages, and requests are sent as those message objects. getResponse sends a message and
 * waits for its reply, with retries. The owning CommonLegacyDevice supplies the bean and checks
 * each message before it is sent.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.BridgeUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

import java.io.IOException;

public abstract class LegacyMessageBasedProtocol extends LegacyBasedProtocol {

	private final CommonLegacyDevice device;
	private final int retries;
	
	public LegacyMessageBasedProtocol(final CommonLegacyDevice owner, final int retries) {
		super(owner);
		device = owner;
		this.retries = retries;
	}

	@Override
	protected LegacyDeviceBean getBean() {
		return device.getBean();
	}

	protected abstract LegacyMessage[] getMessages();
	protected abstract int receiveChecked(LegacyMessage msg)throws IOException;

	/**
	 * Codes outside the table, including negative ones, give null, which isValidCode treats as
	 * invalid.
	 */
	@Override
	public LegacyMessage getLegacyMessage(int id) {
		LegacyMessage[] msgs = getMessages();
		return id >= 0 && id < msgs.length ? msgs[id] : null;
	}

	@Override
	protected boolean isValidCode(int messageCode) {
		return getLegacyMessage(messageCode) != null;
	}
	
	@Override
	protected boolean verified() {
		return true;
	}
	
	@Override
	protected String getMessageString(ByteStore msg) {
		return BridgeUtils.toString(this, msg);
	}

	@Override
	protected int getDefaultRetries() {
		return retries;
	}
	
	@Override
	public void send(final LegacyMessage msg) throws IOException {
		send(device.checked(msg).getOutMessage(getBean(), msg.isBroadcast()));
	}
	
	/**
	 * The interruption check sits outside the try, so it ends the loop at once. A NACK, or any
	 * Throwable from sending or receiving, only uses up one attempt. A broadcast returns
	 * getBroadcastResponse without reading a reply. With 3 retries and three failures, the loop
	 * throws after the third attempt.
	 */
	@Override
	public ByteStore getResponse(final LegacyMessage msg) throws IOException {
		final int maxRetries = getMaxRetry();
		for (int i = 0; i < maxRetries; i ++) {
			if (getChannel().isInterrupted()) {
				throw getIOException("CHANNEL INTERRUPTED.");
			}
			try {
				if (isDeepDebug()) { 
					debug(msg.toString());
				}
				this.send(msg);
				if (msg.isBroadcast()) {
					return getBroadcastResponse();
				} else {
					final ByteStore response = getReceivedChecked(msg);
					if (!isNackMessage(response)) {
						return response;
					} else {
						debug("NACK RECEIVED!");
					}
				}
			} catch (Throwable e) {
				if (isDeepDebug()) { 
					error(" RESPONSE ERROR: ", e);
				} else {
					error(" RESPONSE ERROR: " + e);
				}
			}
		}
		throw getIOException("TOO MANY RETRIES (" + maxRetries + ").");
	}
	
	/**
	 * Unlike the inherited version, this returns the shared input buffer itself, not a copy.
	 */
	private ByteStore getReceivedChecked(LegacyMessage msg)	throws IOException {
		final int lastPos = receiveChecked(msg);
		final ByteStore in = getInputBuffer();
		printReceived(in, lastPos);
		in.seek(lastPos);
		return in;
	}
	
	@Override
	protected int receiveChecked(int messageCode) throws IOException {
		return receiveChecked(getLegacyMessage(messageCode));
	}
	
	@Override
	protected boolean isNackMessage(final ByteStore msg) {
		return false;
	}
}
