/*
 * Declares the operations of a legacy device protocol. Requests are sent and replies read either
 * by numeric message code or by LegacyMessage object. The protocol also exposes channel and
 * address details and counters for sent, received and dropped messages, and it defines the message
 * code constants with their printable names.
 */
package axs.field.bridge.legacy;

import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;

import java.io.IOException;

public interface LegacyProtocol {

	/**
	 * LegacyBasedProtocol.checkReply treats this reply byte as matching any received answer.
	 */
	public static final byte DONT_CARE_REPLY = 0;
	
	/**
	 * The codes run from 0 to 33 without gaps. They also serve as indexes into MSG_STRING and, in
	 * LegacyMessageBasedProtocol, into the getMessages table.
	 */
	public final static int MSG_STATUS = 0;	
	public final static int MSG_TRANSACTIONS = 1;	
	public final static int MSG_ACK = 2;
	public final static int MSG_NACK = 3;
	public final static int MSG_TIME = 4;
	public final static int MSG_CFG_CARD = 5;
	public final static int MSG_START_DATA = 6;
	public final static int MSG_PAUSE_DATA = 7;
	public final static int MSG_EMERGENCY = 8;
	public final static int MSG_OPEN = 9;
	public final static int MSG_LOCK = 10;
	public final static int MSG_NORMALITY = 11;
	public final static int MSG_CFG_TLA = 12;
	public final static int MSG_CROSS_ENTRY = 13;
	public final static int MSG_CROSS_EXIT = 14;
	public final static int MSG_CFG_DEGRADATED_MODE = 15;
	public final static int MSG_DISABLE = 16;
	public final static int MSG_CFG_INFO = 17;
	public final static int MSG_CFG_PLANT_CODE = 18;
	public final static int MSG_CFG_ARCHIVES_START = 19;
	public final static int MSG_CFG_ARCHIVES_STOP = 20;
	public final static int MSG_SET_OUT_OF_ORDER = 21;
	public final static int MSG_UNSET_OUT_OF_ORDER = 22;
	public final static int MSG_CFG_TERMINAL = 23;	
	public final static int MSG_CFG_HOLIDAY_DAYS = 24;	
	public final static int MSG_CFG_SPECIAL_DAYS = 25;	
	public final static int MSG_CFG_TIME_ROWS_0 = 26;
	public final static int MSG_CFG_TIME_ROWS_1 = 27;	
	public final static int MSG_CFG_ALWAYS_AUTHORIZED = 28;
	public final static int MSG_CFG_NULL_CARD = 29;
	public final static int MSG_CFG_CHORUS = 30;
	public final static int MSG_CFG_VERSION = 31;
	public final static int MSG_MARK_TRANSACTIONS = 32;
	public final static int MSG_LEGAL_TIME = 33;
	
	/**
	 * Names are listed in code order, so MSG_STRING[MSG_NACK] is NACK. A new code needs its name
	 * added at the matching position.
	 */
	public final static String MSG_STRING[] = {"STATUS", "TRANSACTIONS", "ACK", "NACK", "TIME", "CFG_CARD", "START_DATA", "PAUSE_DATA", "EMERGENCY", 
												"OPEN", "LOCK", "NORMALITY", "CFG_TLA", "CROSS_ENTRY", "CROSS_EXIT", "CFG_DEGRADATED_MODE", 
												"DISABLE", "CFG_INFO", "CFG_PLANT_CODE", "CFG_ARCHIVES_START", "CFG_ARCHIVES_STOP", 
												"SET_OUT_OF_ORDER", "UNSET_OUT_OF_ORDER", "CFG_TERMINAL", "CFG_HOLIDAY_DAYS", "CFG_SPECIAL_DAYS", 
												"CFG_TIME_ROWS_0", "CFG_TIME_ROWS_1", "CFG_ALWAYS_AUTHORIZED", "CFG_NULL_CARD", "CFG_CHORUS", 
												"CFG_VERSION", "MARK_TRANSACTIONS", "LEGAL_TIME"};
		
	public void debug(final String msg);
	public int getChannelId();
	public int getChannelSpeed();
	public byte getAddress();
	/**
	 * Code-based calls identify the message by one of the MSG_ constants. The LegacyMessage
	 * overloads below take the message object directly.
	 */
	public void send(final int messageCode) throws IOException;
	public ByteStore getResponse(final int messageCode) throws IOException;
	public void send(final LegacyMessage msg) throws IOException; 
	public ByteStore getResponse(final LegacyMessage msg) throws IOException; 
	public Channel getChannel();
	public boolean isBroadcast(final LegacyMessage msg, final int messageCode);
	public String getResolvedIpAddress();
	
	/**
	 * In LegacyBasedProtocol, clearCounters zeroes the received and dropped counts after the
	 * parent's reset.
	 */
	public long getMessageSent();
	public long getMessageReceived();
	public long getMessageDropped();
	public void clearCounters();
	
}
