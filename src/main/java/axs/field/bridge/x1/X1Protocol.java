/*
 * Runs the X1 link protocol on top of the Ethernet Chorus protocol. It chooses the channel at
 * initialisation (a null channel while an authentication error forces closing, an HTTP-bridged
 * channel wrapped in a retry channel, or a DHCP-capable socket channel), remembers the DHCP
 * channel for address lookups, and waits for input through the HTTP bridge or the X1 itself.
 * Received frames can be percent-decoded, with the CRC optionally rebuilt. While more bytes are
 * waiting, the receive and pre-send flush loops drop earlier frames, and dropped WAIT replies are
 * reported back to the X1.
 */
package axs.field.bridge.x1;

import axs.db.util.DataPrinter;
import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.ProtocolPrinter;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Crc;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.http.HttpBridgedChannel;
import axs.field.protocol.ReceiveBuffer;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.DhcpCapableChannel;
import axs.field.protocol.channel.DhcpCapableXSocketChannel;
import axs.field.protocol.channel.DummyDhcpTerminal;
import axs.field.protocol.channel.NatCapableAutomaticSocketChannel;
import axs.field.protocol.channel.NullChannel;
import axs.field.protocol.channel.RetryChannel;
import axs.field.protocol.channel.WakeableChannel;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class X1Protocol extends EthChorusProtocol {

	/** UTILITIES */

	public X1Protocol(X1 bean, int minInMessageLength, int maxInMessageLength, boolean decode) {
		super(bean,minInMessageLength,maxInMessageLength);
		this.x1=bean;
		this.decode=decode;
	}

	@Override
	public LegacyMessage getLegacyMessage(int index) {
		return super.getLegacyMessage(index);
	}

	@Override
	public ByteStore newBuffer() {
		return TTY1Utils.newBuffer(this.x1.getMaxInMessageLength());
	}

	@Override
	protected boolean isRetryOnNack() {
		return false;
	}

	/**
	 * An HTTP wait takes precedence. The X1's own data wait is used only when the HTTP path did
	 * not wait.
	 */
	public void waitFor(int timeout) {
		if (waitForHttp(timeout)) return;
		this.x1.waitForData(timeout);
	}

	/**
	 * Closing is forced only when an authentication error is present and the X1 is set to close
	 * the protocol on it.
	 */
	private boolean isCloseForced() {
		return this.x1.isAuthenticationError() && this.x1.isProtocolCloseOnAuthenticationError();
	}

	private boolean waitForHttp(int timeout) {
		if (this.x1.isHttp() && !isCloseForced()) {
			HttpBridgeService.Key key=HttpBridgeService.Key.newKey(this.x1.getShortName(), this.x1.getBean().getIpAddress());
			final HttpBridgeService httpBridgeService=this.x1.getHttpBridgeService();
			// Without a bridge service or a requested channel this returns false, so waitFor falls
			// back to the X1 wait.
			if (httpBridgeService == null) return false;
			WakeableChannel channel=httpBridgeService.setRequested(key, this.x1.getInMessageLength(), !this.x1.isFinished());
			if (channel == null) return false;
			// The wait runs on the channel object, so whoever wakes that channel ends the wait
			// before the timeout.
			ThreadUtils.waitInterruptable(channel, timeout);
			return true;
		}
		return false;
	}

	/** PROTOCOL */

	@Override
	protected final Channel getInitedChannel() {
		// A forced close yields a NullChannel, so none of the real channels below is built while
		// the authentication error lasts.
		if (isCloseForced()) return new NullChannel(this.x1.getChannelId());
		debug("Channel buffer limits are: [" + getMinInMessageLength() + "," + getMaxInMessageLength() + "]");
		if (this.x1.isHttp()) {
			final HttpBridgeService.Key key=HttpBridgeService.Key.newKey(this.x1.getShortName(), this.x1.getBean().getIpAddress());
			debug("Requested http channel: " + key);			
			final HttpBridgedChannel channel=new HttpBridgedChannel(this.x1, key);
			final Channel retryChannel=new RetryChannel(this.x1, channel, this.x1, true);
			// The result of check() is only logged. The retry channel is returned whether the
			// check passes or fails.
			final boolean check=retryChannel.check();
			debug("Created inited http channel: " + retryChannel + " - check=" + check);
			return retryChannel;
		} else if (AcSettings.isSocketChannelDhcp("x1",true)) {
			DummyDhcpTerminal terminal=newDhcpTerminal();
			terminal.setResolvedIpAddress(getBean().getIpAddress());
			terminal.setPort(TTY1_PORT);
			terminal.setChannelId(this.x1.getChannelId());			
			// A TCP-server X1 gets a NAT-capable automatic socket channel. Otherwise it gets a
			// DHCP-capable socket channel.
			final Channel channel=this.x1.isTcpServer() ?
				new NatCapableAutomaticSocketChannel(terminal, this.x1.getBean()) :
				new DhcpCapableXSocketChannel(terminal);
			debug("Created inited socket channel: " + channel);
			// dhcp is kept only when the channel supports DHCP. It is the source for
			// getResolvedIpAddress.
			this.dhcp=(channel instanceof DhcpCapableChannel) ? (DhcpCapableChannel) channel : null;
			return channel;
		} else
			return super.getInitedChannel();
	}

	/**
	 * Creates the terminal once and reuses it afterwards, so every later socket channel shares the
	 * same terminal.
	 */
	private DummyDhcpTerminal newDhcpTerminal() {
		if (null == this.terminal)
			this.terminal=new X1DhcpTerminal(this.x1);
		return this.terminal;
	}

	/**
	 * Any failure is logged and swallowed. With no terminal created yet, it only logs.
	 */
	protected void removeDhcpAddress() {
		try {
			if (null == this.terminal)
				debug("NO DHCP TERMINAL PRESENT.");
			else
				this.terminal.removeDhcpAddress();
		} catch (Throwable e) {
			error(e);
		}
	}

	@Override
	public String getResolvedIpAddress() {
		return (null == this.dhcp) ? null : this.dhcp.getResolvedIpAddress();
	}

	@Override
	protected Finishable getFinishable() {
		return this.x1;
	}

	/** RECEIVE */

	public static int decode(Debugger debugger, ByteStore bs, int index, int length, String charset, boolean updateCrc)
	throws UnsupportedEncodingException {
		// Returns the length unchanged for a null buffer, a negative index, a non-positive length,
		// no '%' byte, or text that decodes to itself. Otherwise the buffer is cleared and
		// refilled with the decoded text, and its new position is the new length. For example, if
		// a 12-byte frame decodes to 10 bytes, 10 is returned.
		if (bs == null || length <= 0 || index < 0) return length;
		if (ArrayUtils.indexOf(bs.array(), index, length, MathUtils.getByte('%')) == -1) return length;
		final String print=bs.rewind().getByteString(length);
		final String decoded=HttpUtils.decode(print,charset);		
		if (TextUtils.equals(print, decoded)) return length;
		final int newLength=bs.clear().putByteString(decoded).getPosition();
		// When requested, the CRC is computed again with crcModulus10Extended over the refilled
		// bytes and written into the last byte, newLength-1.
		if (updateCrc) {
			byte crc=TTY1Crc.crcModulus10Extended(1, newLength-1, bs.array());
			bs.array()[newLength-1]=crc; //update crc
		}		
		debugger.debug("decode([" + print + "]," + charset + ") -> " + DataPrinter.toString(bs.array(), 0, newLength) + "[" + newLength + "]");
		return newLength;
	}

	@Override
	protected int receiveCheckedInternal(LegacyMessage msg) throws IOException {
		final int length=super.receiveCheckedInternal(msg);
		try {
			// Decoding here never rewrites the CRC. On any failure the raw frame is logged and its
			// original length is kept.
			return this.decode ? decode(this, getInputBuffer(), 0, length, this.x1.getCharset(),false) : length;
		} catch (Throwable t) {
			final String encoded=getInputBuffer().rewind().getByteString(length);
			error("Message.decode(" + encoded + "," + length + "," + this.x1.getCharset() + ") FAILED: " + t);
			return length;
		}
	}

	@Override
	protected ReceiveBuffer from(ByteStore bs) {
		// The receive buffer can grow up to the maximum inbound message length.
		return ReceiveBuffer.expandable(this,bs,getMaxInMessageLength());
	}

	@Override
	protected int receive() throws IOException {
		while(!this.x1.isFinished()) {
			final int min=getMinInMessageLength();
			final int max=getMaxInMessageLength();
			final ByteStore bs=getInputBuffer(true);
			// If bytes are still available after a frame is read, that frame is treated as stale
			// and dropped, so only the newest frame is returned.
			final int rcv=getChannelAdapter().receive(from(bs),(byte) 36,TTY1Constants.EOM,TTY1Constants.RST,true,false,min,max);
			if (getChannel().available() > 0) {
				printDropped(bs, rcv-1);
				continue;
			}
			return rcv;
		}
		// Reached only when the X1 finishes before a frame could be returned.
		throw new IOException("RECEIVE: FINISHED WHILE RECEIVING A MESSAGE!");
	}
	
	@Override
	protected int flushIncomingBeforeSend() throws IOException { 
		// Returns 0 at once when nothing is pending. Otherwise it drops every pending frame and
		// returns the sum of their lengths.
		if (getChannel().available() > 0) {
			int total=0;
			while (!this.x1.isFinished()) {
				final int min=getMinInMessageLength();
				final int max=getMaxInMessageLength();
				final ByteStore bs=getInputBuffer(true);
				final int rcv=getChannelAdapter().receive(from(bs),(byte) 36,TTY1Constants.EOM,TTY1Constants.RST,true,false,min,max);
				printDropped(bs, rcv-1);
				total+=rcv;
				if (getChannel().available() > 0) continue;
				return total;
			}
			throw new IOException("FLUSH: FINISHED WHILE RECEIVING A MESSAGE!");
		}
		return 0;
	}

	/** INTERNALS */

	@Override
	protected int getBlockSize() {
		// HTTP uses block size 0. Sockets read protocol.block.size, which defaults to 8192.
		return this.x1.isHttp() ? 0 : this.x1.props().get("protocol.block.size",8192);
	}

	@Override
	protected String verified(String msg) {
		return this.printer.print(msg);
	}

	@Override
	protected void onDropped(ByteStore bs, int length) {
		try {
			// A dropped frame whose reply code is MSG_WAIT still notifies the X1. Parse errors are
			// logged only in deep debug.
			if (bs != null && TTY1Utils.getReplyCode(bs.array()) == TTY1Constants.MSG_WAIT) this.x1.onWaitReceived();
		} catch (Throwable t) {
			if (isDeepDebug()) error(t); 
		}
	}

	/** PROPERTIES */

	private X1DhcpTerminal terminal;
	private DhcpCapableChannel dhcp;
	
	private final X1 x1;
	private final boolean decode;

	private final ProtocolPrinter printer=new StatusProtocolPrinter();
}
