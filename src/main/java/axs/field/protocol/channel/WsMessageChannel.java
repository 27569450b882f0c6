/*
 * Wraps message-based WebSocket traffic in the input and output streams that StreamBasedChannel
 * reads and writes. Incoming messages arrive through enque(). Byte and text messages are queued on
 * the current input stream. Open, idle-timeout, error and close messages drive the stream state.
 * Anything else goes to the supervisor. Written bytes are buffered and sent as ByteArrayMessages
 * to a sender that register() obtains lazily from the subclass's connect(). Stream swaps, the open
 * flag and the sender are guarded by a single lock object.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.file.IOUtils;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.net.websocket.ByteArrayMessage;
import axs.util.net.websocket.CloseMessage;
import axs.util.net.websocket.ErrorMessage;
import axs.util.net.websocket.OpenMessage;
import axs.util.net.websocket.SetIdleTimeoutMessage;
import axs.util.net.websocket.StringMessage;
import axs.util.net.websocket.WsMessage;
import axs.util.properties.IProperties;
import axs.util.properties.SerialProperties;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.time.TimeUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * STREAM-BASED CHANNEL WRAPPER AROUND WEBSOCKET MESSAGEBASED COMMUNICATION<br/>
 * <br/>
 * Messages that are not stream data and not channel control messages<br/>
 * are forwarded to the supervisor, if any.<br/>
 */
public abstract class WsMessageChannel extends StreamBasedChannel implements MessageReceiver, Closeable, WakeableChannel {

	//CONFIGURATION
	private final Debugger debugger;
	private final String tag;
	private final String name;
	private final MessageReceiver supervisor;

	//COMMUNICATION
	private WsInputStream is;
	private WsOutputStream os;
	private final MessageReceiver self;
	/**
	 * The sender stays null until register() connects. close() later replaces it with whatever
	 * disconnect() returns, and flush() throws while it is null.
	 */
	private MessageReceiver sender;
	
	//CLOSE VERIFICATION
	private boolean open;
	
	/**
	 * This is set by wakeUpOnDataReceived() and woken by enque() whenever a message was queued,
	 * handled or forwarded.
	 */
	private Wakeable wakeable;
	
	//CLOSE VERIFICATION
	private boolean error=false;

	//WALL-O-LOCK
	private final Object lock=new Object();

	public WsMessageChannel(final Debugger debugger, final String tag, final String name, final MessageReceiver supervisor) {
		super();
		this.debugger=debugger;
		this.tag=tag;
		this.name=name;
		this.self=this;
		this.supervisor=supervisor;
		// The constructor installs the untimed base input stream, whose read returns -1 as soon as
		// its queue is empty; only an OpenMessage swaps in the timed packet stream.
		this.is=new WsInputStream();
		this.os=new WsOutputStream();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this)+"[tag="+tag+",name="+name+(supervisor==null?"":",supervisor="+supervisor)+(wakeable==null?"":",wakeable="+wakeable)+"]";
	}

	public IProperties props() {
		return SerialProperties.getInstance(getChannelId());
	}

	@Override
	public int getReceiveTimeout() {
		// The value is looked up again on every call from the SerialProperties set for channel id
		// 39, falling back to 1000 when the key is unset.
		return props().get("serial.timeout", 1000);
	}

	@Override
	public void setReceiveTimeout(final int timeout) {
		final int receiveTimeout = getReceiveTimeout();
		if(timeout!=receiveTimeout) {
			debugger.debug("RECEIVE TIMEOUT CHANGE FROM "+receiveTimeout+" TO "+timeout);
			props().put("serial.timeout", timeout);
		}
	}

	private void register() throws IOException {
		if(sender==null) {
			sender=connect();
		}
	}

	protected abstract MessageReceiver connect() throws IOException;

	protected abstract MessageReceiver disconnect() throws IOException;

	@Override
	protected void onShutdown() {
		close();
		super.onShutdown();
	}

	@Override
	final public void close(){
		try {
			debugger.debug("close()");
			// The channel is marked closed before the peer is told, and the sender then takes
			// disconnect()'s result, so a null result makes the next register() connect afresh.
			synchronized(lock) {
				open=false;
				if(sender!=null) {
					sender.enque(new CloseMessage(name, self));
					sender=disconnect();
				}
			}
		} catch(final Throwable e) {
			debugger.error(e);
		}
	}

	@Override
	protected InputStream getInputStream() throws IOException {
		register();
		final WsInputStream is;
		synchronized(lock) {
			if(this.is==null) {
				throw new IOException("Input stream is not open yet on current.");
			}
			is=this.is;
		}
		return is;
	}

	@Override
	protected OutputStream getOutputStream() throws IOException {
		register();
		final WsOutputStream os;
		synchronized(lock) {
			if(this.os==null) {
				throw new IOException("Output stream is not open yet on current.");
			}
			os=this.os;
		}
		return os;
	}

	@Override
	protected Debugger getDebugger() {
		return debugger;
	}

	@Override
	public boolean reset() {
		try {
			register();
			return true;
		} catch(final IOException e) {
			debugger.error(e);
			return false;
		}
	}
	
	@Override
	public boolean wakeUpOnDataReceived(final Wakeable wakeable) {
		this.wakeable=wakeable;
		return wakeable!=null;
	}

	@Override
	public void wakeUp() {
		if(wakeable!=null) {
			wakeable.wakeUp();
		}
	}
	
	@Override
	public void enque(final Message message) {
		if(enqued(message)) {
			wakeUp();
		}
	}
	
	/**
	 * Order matters here: data messages go to the input queue first, then control messages, and
	 * only the rest reach the supervisor. Without a supervisor such a message is logged and
	 * reported as not handled, so enque() skips the wake-up.
	 */
	private boolean enqued(final Message message) {
		debugger.debug("WMC.RECEIVED: "+message);
		if((is!=null&&is.enque(message)) || process(message)) {
			return true;
		}
		if(supervisor==null) {
			debugger.error("WMC.DROPPING: "+message);
			return false;
		}
		return MessageUtils.enque(message, supervisor);
	}

	private boolean openStreams() {
		synchronized(lock) {
			// A repeated OpenMessage while already open is ignored, so the existing streams and
			// their queued data survive.
			if(open) {
				return false;
			}
			is=new WsPacketInputStream();
			os=new WsOutputStream();
			return open=true;
		}
	}

	private void closeStreams() {
		synchronized(lock) {
			open=false;
			is=IOUtils.closeQuietly(is);
			os=IOUtils.closeQuietly(os);
		}
	}

	private boolean process(final Message message) {
		if(message instanceof OpenMessage) {
			openStreams();
			return true;
		} else if(message instanceof SetIdleTimeoutMessage) {
			// An idle-timeout request is passed to the peer unchanged and counts as handled even
			// when no sender is connected yet.
			if(sender!=null) {
				sender.enque(message);
			}
			return true;
		}
		error=message instanceof ErrorMessage;
		if(message instanceof CloseMessage) {
			onCloseMessageReceived();
			return true;
		}
		return false;
	}
	
	/**
	 * onCloseMessageReceived triggered when close was received.
	 */
	protected void onCloseMessageReceived() {
		closeStreams();
	}

	private boolean isOpen() {
		synchronized(lock) {
			return open;
		}
	}

	public Debugger debugger() {
		return debugger;
	}
	
	@Override
	public String getName() {
		return name;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public int getChannelId() {
		return 39;
	}

	private class WsOutputStream extends OutputStream {
		//CHANNEL
		private ByteStore current;

		private WsOutputStream() {
			this.current=new ByteStore(8*1024);
		}

		@Override
		public void write(int b) throws IOException {
			// When the 8 KiB store is full, flush() ships it as one message, and the same byte is
			// then retried on the rewound store.
			if(current.hasAvailable()) {
				current.putByte(MathUtils.getByte(b));
			} else {
				flush();
				write(b);
			}
		}

		@Override
		public void flush() throws IOException {
			// Only the bytes up to the current position are copied, and an empty buffer sends
			// nothing, so close() on an unwritten stream sends no message.
			final byte[] byteArray=ByteStore.getByteArray(current.array(), current.getPosition());
			if(ArrayUtils.isEmpty(byteArray)) {
				return;
			}
			current.rewind();
			if(sender==null) {
				throw new IOException("No sender is present");
			}
			sender.enque(new ByteArrayMessage(name, self, byteArray));
		}

		public void close() throws IOException {
			flush();
		}
	}

	private class WsInputStream extends InputStream {
		//CHANNEL
		private final IQueue queue=QueueFactory.getQueue();
		private ByteStore current;

		public boolean enque(final Message message) {
			if(message instanceof ByteArrayMessage || message instanceof StringMessage) {
				return queue.put(message);
			}
			return false;
		}
		
		protected boolean waitOnNext(final long startNanos) {
			return false;
		}
		
		private ByteStore current() throws IOException {
			// The current message's store is reused until it is drained. After that, messages are
			// polled from the queue, and waitOnNext() decides between suspending and returning
			// null when the queue is empty.
			if(current!=null&&current.hasAvailable()) {
				return current;
			}
			final long nanoTime=System.nanoTime();
			while(true) {
				final WsMessage message=(WsMessage) queue.get();
				if(message==null) {
					if(waitOnNext(nanoTime)) {
						ThreadUtils.suspend();
					} else {
						return null;
					}
				} else if(message instanceof ByteArrayMessage) {
					final ByteArrayMessage bam=(ByteArrayMessage)message;
					return current=new ByteStore(bam.asByteArray());
				} else if(message instanceof StringMessage) {
					final StringMessage sm=(StringMessage)message;
					// The store is sized by the text's character count and then rewound, so
					// reading starts at the first byte written.
					final ByteStore store=new ByteStore(sm.asText().length());
					store.putByteString(sm.asText());
					return current=store.rewind();
				} else {
					debugger.error("IS DROPPING: "+message);
				}
			}
		}

		@Override
		public int read() throws IOException {
			final ByteStore current=current();
			// The mask maps the signed byte to 0..255, keeping -1 free to mean that no data is
			// available now.
			return current!=null&&current.hasAvailable()?current.getByte()&0xFF:-1;
		}

		@Override
		public void close(){
			this.current=null;
			queue.clear();
		}

		@Override
		public int available() throws IOException {
			final ByteStore current=current();
			if(error&&!isOpen()) {
				throw new IOException("Input stream is not open yet on available.");
			}
			return current==null?0:current.available();
		}
	}
	
	private class WsTimedInputStream extends WsInputStream {
		private WsTimedInputStream() {
			super();
		}
		@Override
		protected boolean waitOnNext(final long startNanos) {
			return isOpen()&&!TimeUtils.isElapsedNanos(startNanos,getReceiveTimeout());
		}
	}
	
	private class WsPacketInputStream extends WsTimedInputStream {
		//FOR PACKET MODE ONLY
		int som_eom=0;
		private WsPacketInputStream() {
			super();
		}
		@Override
		public int read() throws IOException {
			final int read=super.read();
			// Each '<' adds one and each '>' subtracts one. For example, after reading "<AB" the
			// count is 1, and after the following '>' it is 0 again.
			if(read=='<') {
				som_eom++;
			} else if(read=='>') {
				som_eom--;
			}
			return read;
		}
		@Override
		public void close(){
			som_eom=0;
			super.close();
		}
		@Override
		protected boolean waitOnNext(final long startNanos) {
			// The stream waits only inside an unfinished bracketed packet. At count 0, an empty
			// queue makes read return -1 immediately instead of waiting up to the receive timeout.
			return som_eom>0?super.waitOnNext(startNanos):false;
		}
	}

}
