/*
 * Answers an HTTP request by forwarding it, together with the request body stream, as a message to
 * a receiver that the subclass picks from the destination path. It waits up to that receiver's
 * reply timeout. The reply is turned into a SenderReply. A missing receiver, a null reply or, by
 * default, an empty reply is logged and returned as null. When the
 * url.manager.exception.on.not.found setting is on, these cases throw a RuntimeException instead.
 */
package axs.field.bridge.http;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.BasicServletResponseInterface;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.message.MessageUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class SenderReplyUrlManager extends BasicUrlManager {
	private final InputStream is;
	private final int contentLen;
	private final String charset;
	/**
	 * Read once when the class loads. When true, onThrowable rethrows and onError throws instead
	 * of logging.
	 */
	private static final boolean EXCEPTION = SysUtils.is("url.manager.exception.on.not.found");

	public SenderReplyUrlManager(InputStream is, int contentLen, String charset) {
		// Super
		super();
		
		// Store the input stream
		this.is = is;
		this.contentLen = contentLen;
		this.charset = charset;
	}

	@Override
	protected final void onThrowable(Debugger logger, Throwable t) throws Throwable {
		// Check content
		if (EXCEPTION) throw t;
		
		// Else go on
		super.onThrowable(logger, t);
	}
	
	protected abstract TimedMessageReceiver from(Debugger logger, String[] destination);
	
	
	@Override
	protected final SenderReply getReply(Debugger logger, String[] dest, int number, OutputStream os) {
		// Create destination
		TimedMessageReceiver sender = from(logger, dest);
		// Without a receiver, no message is built and nothing is sent.
		if (sender == null) return onError(logger, "Unable to find device from " + ArrayUtils.toString(dest, false, false));
		
		// Create message
		HttpRequestStringMessage message = new HttpRequestStringMessage(this, dest, is, contentLen, charset);
		
		// Check timeout
		int timeout = sender.getMaxMessageReply();

		// Send
		long start = System.nanoTime();
		// Both the message and the receiver's own timeout go to the send, and the nanosecond
		// timestamps around it measure the wait.
		Object reply = MessageUtils.send(sender, message, timeout);
		long end = System.nanoTime();
		
		// Check
		SenderReply sreply = SenderReply.from(reply);
		// The log line carries the timeout and the elapsed time, so it shows whether the wait
		// reached the limit.
		if (sreply == null) return onError(logger, "REPLY IS NULL! - timeout=" + timeout + " - elapsed=" + TimeDelta.fromNanos(end - start));
		// An empty reply string is rejected unless a subclass overrides isAllowEmptyReply to
		// return true.
		if (TextUtils.isEmpty(sreply.getReply()) && !isAllowEmptyReply()) return onError(logger, "REPLY IS EMPTY!");
		
		// Log & return
		logger.debug("REPLY: " + sreply);
		return sreply;
	}

	protected boolean isAllowEmptyReply() {
		// Default
		return false;
	}
	
	private SenderReply onError(Debugger logger, String error) {
		// Check
		if (EXCEPTION) throw new RuntimeException(error);

		// Error
		logger.error(error);
		return null;
	}
	
	@Override
	protected boolean send(Debugger logger, String[] dest, BasicServletResponseInterface httpResponse, String charset) throws IOException {
		// Answer
		OutputStream os = httpResponse.getOutputStream();
		// The content length is set from these reply bytes before they are written, and the stream
		// is then flushed.
		byte[] reply = getReply(logger, charset);

		// Configure
		httpResponse.setContentLength(reply.length);
		
		// Write
		os.write(reply);
		os.flush();
		
		// Done
		return true;
	}
}
