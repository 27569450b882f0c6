/*
 * Implements the Chorus protocol over Ethernet. It uses its own message table, with Ethernet
 * status, ACK and time messages, and one default retry. Each initialised channel is a socket built
 * from the bean's IP address, the configured port and the traffic class. waitCheckedMessage polls
 * for messages the device sends on its own, and a transaction ACK frame is built once and reused.
 */
package axs.field.bridge.chorus.protocol;

import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.TransactionCntMsg;
import axs.field.bridge.chorus.EthChorus;
import axs.field.bridge.chorus.protocol.messages.AckEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.StatusEthchorusMsg;
import axs.field.bridge.chorus.protocol.messages.TimeEthchorusMsg;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.SocketChannel;
import axs.util.ByteStore;

import java.io.IOException;

public class EthChorusProtocol extends ChorusProtocol {

	protected final int TTY1_PORT;
	private final int SOCKET_CLASS;
	private final EthChorus parent;

	/**
	 * This table shadows the parent's private one, but the parent's isValidCode still bounds codes
	 * by the parent array; both arrays hold 5 entries. USE_STRICT_PROTOCOL is already set by the
	 * super constructor when this initializer runs.
	 */
	private LegacyMessage[] messages = {
		new StatusEthchorusMsg(),
		new TransactionCntMsg(),
		new AckEthchorusMsg(),
		new NackCntMsg(),
		new TimeEthchorusMsg(USE_STRICT_PROTOCOL),
	};

	private ByteStore ackTransactionMsg = null;

	public EthChorusProtocol(EthChorus parent, int port, int socketClass) {
		super(parent, 1);
		this.TTY1_PORT = port;
		this.SOCKET_CLASS = socketClass;
		this.parent = parent;
	}

	@Override
	protected LegacyMessage getLegacyMessage(int code) {
		if (!isValidCode(code)) return null;
		switch (code) {
			case LegacyProtocol.MSG_CFG_CHORUS:
				return cfg;
			default:
				return messages[code];
		}
	}

	@Override
	protected Channel getInitedChannel() {
		// A new socket channel is created and initialised on every call, with parent set as its
		// finishable.
		SocketChannel channel = new SocketChannel(getChannelId(), getBean().isAckDateTimeMsg());
		channel.setFinishable(parent);
		channel.setDebugger(getLogDebugger());
		channel.setIpAddress(getBean().getIpAddress());
		channel.setPort(TTY1_PORT);
		channel.setTrafficClass(SOCKET_CLASS);
		channel.init();
		debug("Created inited channel: " + channel);
		return channel;
	}

	protected final boolean isBroadcast(int code) {
		return false;
	}

	/**
	 * Non-blocking poll. An uninitialised channel is reset first, and a reset failure is only
	 * logged. A count of zero returns null, and a negative count is logged and returns null. A
	 * positive count reads and checks the waiting frame at availablePos.
	 */
	public ByteStore waitCheckedMessage(int availablePos) throws IOException {
		Channel channel = getChannel();
		if (!channel.isInited()) {
			if (channel.reset()) {
				debug("RESET SUCCESS: " + channel);
			} else {
				error("RESET FAILURE: " + channel);
			}
		}

		int available = channel.available();
		if (available == 0) {
			if (isDeepDebug()) {
				debug("NO MESSAGE FROM: " + this);
			}
		} else if (available < 0) {
			error("AVAILABLE RETURNED: " + available);
		} else {
			if (isDeepDebug()) {
				debug("AVAILABLE CHARS: " + available);
			}
			return getReceivedChecked(availablePos);
		}
		return null;
	}

	public void sendAckTransaction() throws IOException {
		send(getAckTransaction());
	}

	private ByteStore getAckTransaction() {
		if (ackTransactionMsg == null) {
			// Built once from the bean, with the flag set to false, and then reused.
			ackTransactionMsg = TTY1Utils.getMessage(getBean(), new AckCntMsg(), false);
		}
		return ackTransactionMsg;
	}

	public void send(LegacyMessage message) throws IOException {
		// Uses the parent device's checked() rather than the inherited protocol one.
		send(parent.checked(message).getByteStore());
	}

	protected boolean isTraceProtocol() {
		// Protocol tracing follows the general debug flag.
		return isDebug();
	}

	protected String getMessageString(ByteStore byteStore) {
		return TTY1Utils.getMessage(this, byteStore, true);
	}

}
