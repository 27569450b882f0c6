/*
 * Exchanges framed messages with a legacy device through the channel inherited from
 * LegacyBasedProtocol. Outgoing messages pass through tla.checked before their byte store is sent.
 * getResponse repeats the send-and-receive cycle until it gets a reply that is not a NACK, a
 * broadcast response, or runs out of attempts. Incoming frames are read between TlaUtils.SOM and
 * TlaUtils.EOM into the shared input buffer. Each frame is then checked for minimum length, reply
 * code, device address and a two-character CRC. A numeric message code is resolved by its index in
 * the messages table.
 */
package axs.field.bridge.tla.protocol;

import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tla.TlaLike;
import axs.field.bridge.tla.protocol.messages.AckTlaMsg;
import axs.field.bridge.tla.protocol.messages.AlwaysAuthorizedTlaMsg;
import axs.field.bridge.tla.protocol.messages.CardFormatCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.CardTlaMsg;
import axs.field.bridge.tla.protocol.messages.ConfigurationTlaMsg;
import axs.field.bridge.tla.protocol.messages.CrossEntryTlaMsg;
import axs.field.bridge.tla.protocol.messages.CrossExitTlaMsg;
import axs.field.bridge.tla.protocol.messages.DegradatedModeCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.DisableTlaMsg;
import axs.field.bridge.tla.protocol.messages.EmergencyTlaMsg;
import axs.field.bridge.tla.protocol.messages.HolidayDaysTlaMsg;
import axs.field.bridge.tla.protocol.messages.InfoCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.LockTlaMsg;
import axs.field.bridge.tla.protocol.messages.NackTlaMsg;
import axs.field.bridge.tla.protocol.messages.NormalityTlaMsg;
import axs.field.bridge.tla.protocol.messages.PlantCodeCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.SetOutOfOrderTlaMsg;
import axs.field.bridge.tla.protocol.messages.SpecialDaysTlaMsg;
import axs.field.bridge.tla.protocol.messages.StartDataCollectionTlaMsg;
import axs.field.bridge.tla.protocol.messages.StartSendArchivesTlaMsg;
import axs.field.bridge.tla.protocol.messages.StatusTlaMsg;
import axs.field.bridge.tla.protocol.messages.StopDataCollectionTlaMsg;
import axs.field.bridge.tla.protocol.messages.StopSendArchivesTlaMsg;
import axs.field.bridge.tla.protocol.messages.TerminalCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.TimeRowTlaMsg0;
import axs.field.bridge.tla.protocol.messages.TimeRowTlaMsg1;
import axs.field.bridge.tla.protocol.messages.TimeTlaMsg;
import axs.field.bridge.tla.protocol.messages.UnSetOutOfOrderTlaMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

public class TlaProtocol extends LegacyBasedProtocol {
	private TlaLike tla;
	/**
	 * The position in this array is the code that getLegacyMessage resolves. Codes 0 and 1 both
	 * yield a StatusTlaMsg, and codes 8 and 9 both yield an EmergencyTlaMsg. Inserting or
	 * reordering entries shifts every later code.
	 */
	private LegacyMessage[] messages = {
			new StatusTlaMsg(),
			new StatusTlaMsg(),
			new AckTlaMsg(),
			new NackTlaMsg(),
			new TimeTlaMsg(),
			new CardFormatCfgTlaMsg(),
			new StartDataCollectionTlaMsg(),
			new StopDataCollectionTlaMsg(),
			new EmergencyTlaMsg(),
			new EmergencyTlaMsg(),
			new LockTlaMsg(),
			new NormalityTlaMsg(),
			new ConfigurationTlaMsg(),
			new CrossEntryTlaMsg(),
			new CrossExitTlaMsg(),
			new DegradatedModeCfgTlaMsg(),
			new DisableTlaMsg(),
			new InfoCfgTlaMsg(),
			new PlantCodeCfgTlaMsg(),
			new StartSendArchivesTlaMsg(),
			new StopSendArchivesTlaMsg(),
			new SetOutOfOrderTlaMsg(),
			new UnSetOutOfOrderTlaMsg(),
			new TerminalCfgTlaMsg(),
			new HolidayDaysTlaMsg(),
			new SpecialDaysTlaMsg(),
			new TimeRowTlaMsg0(),
			new TimeRowTlaMsg1(),
			new AlwaysAuthorizedTlaMsg(),
			new CardTlaMsg()
	};
	/**
	 * The device is kept for message checking, inbound length limits and its bean, which supplies
	 * the expected address.
	 */
	public TlaProtocol(TlaLike tla) {
		super(tla);
		this.tla=tla;
	}
	public void send(LegacyMessage msg) throws IOException {
		send(tla.checked(msg).getByteStore());
	}
	/**
	 * An interrupted channel fails at once, because that throw sits outside the try. Inside an
	 * attempt, any Throwable is swallowed and logged only in deep debug, and a NACK also uses up
	 * an attempt. With getMaxRetry at 3, three failed attempts end in "TOO MANY RETRIES (3)". A
	 * value of 0 or less throws before anything is sent.
	 */
	public ByteStore getResponse(LegacyMessage msg) throws IOException {
		// Each pass sends the message again.
		int retries=getMaxRetry();
		for (int i=0; i<retries; i++) {
			if (getChannel().isInterrupted()) {
				throw getIOException("CHANNEL INTERRUPTED.");
			}
			try {
				send(msg);
				if (msg.isBroadcast()) {
					return getBroadcastResponse();
				} else {
					ByteStore response=getReceivedChecked(msg);
					if (!isNackMessage(response)) {
						return response;
					} else {
						debug("NACK RECEIVED!");
					}
				}
			} catch (Throwable t) {
				if (isDeepDebug()) {
					debug(" RESPONSE ERROR: "+t);
				}
			}
		}
		throw getIOException("TOO MANY RETRIES ("+retries+").");
	}
	protected String getMessageString(ByteStore store) {
		return TlaUtils.getMessage(store, true);
	}
	/**
	 * This value is final, so subclasses cannot change it.
	 */
	protected final int getDefaultRetries() {
    return 3;
	}
	protected LegacyMessage getLegacyMessage(int code) {
		// An out-of-range code yields null instead of throwing.
		return isValidCode(code)?messages[code]:null;
	}
	protected boolean isValidCode(int code) {
		return code>=0 && code<messages.length;
	}
	protected LegacyDeviceBean getBean() {
		return tla.getBean();
	}
	@Override
	protected int receiveChecked(int code) throws IOException {
		return receiveChecked(getLegacyMessage(code));
	}
	@Override
	protected boolean isNackMessage(ByteStore response) {
		return NackTlaMsg.isNackMessage(response);
	}
	/**
	 * The frame layout is checked in order: byte 0 must match the reply codes accepted by
	 * checkReply, byte 1 must equal the device address, and the last two bytes hold the CRC as hex
	 * characters. For example, length 10 gives lastIndex 8, with the CRC characters at indices 8
	 * and 9, and the method returns 8.
	 */
	private int receiveChecked(LegacyMessage msg) throws IOException {
		int lmin=tla.getMinInMessageLength();
		int lmax=tla.getMaxInMessageLength();
		ByteStore in=getInputBuffer();
		int length=getChannelAdapter().receive(in, TlaUtils.SOM, TlaUtils.EOM, lmin, lmax);
		if (length<msg.getMinLenght()) {
			throw getIOException("INVALID LENGTH: "+length+" < "+msg.getMinLenght());
		} else {
			byte[] array=in.array();
			if (!checkReply(msg, array)) {
				throw getIOException("INVALID REPLY: "+array[0]+" != "+printReplies(msg));
			}
			if (array[1]!=TlaUtils.getAddress(getBean())) {
				throw getIOException("INVALID ADDRESS: "+array[1]);
			}
			int lastIndex=length-2;
			// The CRC is computed over the frame from index 0 with lastIndex as the bound.
			byte calculated=TlaUtils.getCrc(0, lastIndex,array);
			if (!MsgUtils.checkHex(array[lastIndex], array[lastIndex+1], calculated)) {
				throw getIOException("INVALID CRC: 0x"+TextUtils.toHex(array[lastIndex])+TextUtils.toHex(array[lastIndex+1])+"!="+"0x"+TextUtils.hex(calculated));
			}
			return length-2;
		}
	}
	/**
	 * The returned store is the shared input buffer, positioned at the payload length so the CRC
	 * characters fall past it. The next receive overwrites this buffer.
	 */
	private ByteStore getReceivedChecked(LegacyMessage msg) throws IOException {
		final int length=receiveChecked(msg);
		ByteStore in=getInputBuffer();
		if (isDeepDebug()) {
			debug(" Received: "+length+" - "+in.toCharString(length));
		}
		in.seek(length);
		return in;
	}
}
