package axs.util.message;

import java.io.Serializable;

/**
 * A message passed between the threads of the programs: a code telling what it is, the object
 * that sent it and a payload. The thread that created it is kept as its dispatcher; a receiver
 * may answer with {@link #setReply(Object)}, which wakes whoever waits for the reply. The type
 * parameter only documents the payload type: {@link #getMessage()} returns Object.
 */
public class Message<T> implements Serializable, Comparable<Object> {

	private static final long serialVersionUID = 1L;

	private final int code;
	/**
	 * Sender and dispatcher are transient: after deserialization both are null, and
	 * senderOrDispatcher then returns null.
	 */
	private final transient Object sender;
	private final Object message;
	private final transient Thread dispatcher;
	private final long time;
	private Object reply;
	private boolean replied;

	public Message() {
		this(0, null, null);
	}

	public Message(int code) {
		this(code, null, null);
	}

	public Message(int code, Object message) {
		this(code, null, message);
	}

	public Message(int code, Object sender, Object message) {
		this.code = code;
		this.sender = sender;
		this.message = message;
		// The dispatcher is whichever thread runs the constructor.
		this.dispatcher = Thread.currentThread();
		this.time = System.currentTimeMillis();
	}

	public int getCode() {
		return code;
	}

	public boolean is(int code) {
		return this.code == code;
	}

	/** The group of the code: its upper 16 bits. */
	public int getGroup() {
		// Unsigned shift, so a negative code still gives a group in 0..65535; 65539 gives group 1,
		// type 3.
		return code >>> 16;
	}

	/** The number of the code within its group: its lower 16 bits. */
	public int getType() {
		return code & 0xFFFF;
	}

	/** The identity of this message, in hex, for logs. */
	public String hash() {
		// Identity hash, so an overridden hashCode does not change the tag.
		return Integer.toHexString(System.identityHashCode(this));
	}

	public static boolean is(Message m, int code) {
		return m != null && m.code == code;
	}

	public Object getSender() {
		return sender;
	}

	/**
	 * The sender of the message, or the thread that made it when it has none.
	 */
	public static Object senderOrDispatcher(Message m) {
		if (m == null)
			return null;
		return m.sender != null ? m.sender : m.dispatcher;
	}

	public static Message[] toArray(java.util.Collection<? extends Message> messages) {
		return messages == null ? new Message[0] : messages.toArray(new Message[messages.size()]);
	}

	/**
	 * True when the given object sent this message.
	 */
	public boolean wasSentBy(Object o) {
		// Identity, not equals.
		return o != null && o == sender;
	}

	public Object getMessage() {
		return message;
	}

	/**
	 * True when the message carries no payload (null, or an empty text or array).
	 */
	public boolean isEmpty() {
		if (message == null)
			return true;
		if (message instanceof CharSequence)
			return ((CharSequence) message).length() == 0;
		// Array.getLength covers primitive arrays as well as object arrays.
		if (message.getClass().isArray())
			return java.lang.reflect.Array.getLength(message) == 0;
		return false;
	}

	/**
	 * The payload as text; arrays element by element.
	 */
	public String getMessageToString() {
		if (message instanceof Object[])
			return java.util.Arrays.toString((Object[]) message);
		if (message instanceof byte[])
			return java.util.Arrays.toString((byte[]) message);
		return String.valueOf(message);
	}

	public Thread getDispatcher() {
		return dispatcher;
	}

	/**
	 * When the message was created.
	 */
	public long getTime() {
		return time;
	}

	/**
	 * Milliseconds since the message was created.
	 */
	public long elapsed() {
		return System.currentTimeMillis() - time;
	}

	public synchronized void setReply(Object reply) {
		this.reply = reply;
		this.replied = true;
		// Wakes every thread waiting in waitReply, not just one.
		notifyAll();
	}

	public synchronized Object getReply() {
		return reply;
	}

	public synchronized boolean hasReply() {
		return replied;
	}

	/**
	 * Waits up to the given time for the reply; returns it, or null when none came.
	 */
	public synchronized Object waitReply(long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		long left = timeout;
		// A timeout of zero or less returns at once, unlike wait(0), which would wait forever.
		// Recomputing what is left absorbs early wakeups.
		while (!replied && left > 0) {
			wait(left);
			left = end - System.currentTimeMillis();
		}
		// Null both when no reply came and when the reply was null; hasReply tells them apart.
		return reply;
	}

	/**
	 * Messages are ordered by creation time, then code; a non-null message sorts after null, other
	 * objects by class name.
	 */
	@Override
	public int compareTo(Object o) {
		if (this == o)
			return 0;
		if (o == null)
			return 1;
		if (o instanceof Message) {
			Message<?> m = (Message<?>) o;
			// Compares rather than subtracts, so large time gaps cannot overflow. Two messages of
			// the same millisecond and code compare as equal.
			if (time != m.time)
				return time < m.time ? -1 : 1;
			return Integer.compare(code, m.code);
		}
		return getClass().getName().compareTo(o.getClass().getName());
	}

	/**
	 * What a subclass adds to the text of the message (",name=value" pairs); none here.
	 */
	protected String otherToString() {
		return "";
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[code=" + code + (sender == null ? "" : ",sender=" + sender)
				+ (message == null ? "" : ",message=" + message) + "]";
	}
}
