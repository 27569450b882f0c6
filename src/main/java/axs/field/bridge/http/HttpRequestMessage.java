package axs.field.bridge.http;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.file.DummyInputStream;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.webserver.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request message whose parameters are the message payload; the body is read at most once and both
 * the byte and string forms, or the first failure, are cached.
 */
public class HttpRequestMessage extends Message {
	private final InputStream content;
	private final int contentLen;
	public String charset = null;

	// String cache
	private String asString = null;
	private IOException onString = null;
	
	// Array cache
	private byte[] asArray = null;
	private IOException onArray = null;
	
	/**
	 * The charset argument is stored in the public field, which getCharset() returns.
	 */
	public HttpRequestMessage(Object sender, String[] message, InputStream content, int contentLen, String charset) {
		super(0, sender, message);
		this.content = content;
		this.contentLen = contentLen;
		this.charset = charset;
	}
	
	/**
	 * Once a conversion fails, every later call rethrows that same exception instead of retrying.
	 */
	public String getContentAsString(CharsetGetter cg) throws IOException {
		// Check for previous error
		if (onString != null) throw onString;

		try {
			// Load string on first call
			if (asString == null) asString = asString(getContentAsByteArray(), cg);
		} catch (IOException e) {
			// Store first error
			onString = e;
			
			// Rethrow
			throw e;
		}

		// return previously loaded string
		return asString;
	}
	
	/**
	 * The getter is asked with null, so it must supply a charset without a current value; any
	 * failure comes out as an IOException.
	 */
	public static String asString(byte[] a, CharsetGetter cg) throws IOException {
		try {
			// Actual conversion
			return HttpUtils.asString(a, cg.getCharset(null));
		} catch (Throwable e) {
			// Unwrap & rethrow
			throw Logger.getIOException(e);
		}
	}
	
	public static String asString(ByteStore store, CharsetGetter cg) throws IOException {
		try {
			// Get byte[] & forward
			return asString(store.array(), cg);
		} catch (Throwable e) {
			// Unwrap & rethrow
			throw Logger.getIOException(e);
		}
	}
	
	/**
	 * Reads available() bytes from the stream once; a failure is remembered and rethrown on every
	 * later call, since the stream cannot be read again.
	 */
	public byte[] getContentAsByteArray() throws IOException {
		// Check for previous error
		if (onArray != null) throw onArray;
		
		try {
			// Load array on first call
			if (asArray == null) asArray = FileUtils.loadBytes(getContent(), 0L, available());
		} catch (IOException e) {
			// Store first error
			onArray = e;
			
			// Rethrow
			throw e;
		}
		
		// return previously loaded array
		return asArray;
	}

	private InputStream getContent() {
		return content;
	}
	
	public int getContentLength() {
		return contentLen;
	}
	
	public String getCharset() {
		return charset;
	}
	
	public String[] getParameters() {
		return (String[])getMessage();
	}
	
	public boolean has(String string) {
		String[] params = getParameters();
		// Substring match, so "id" also matches a parameter such as "uid=3".
		for (int i = 0; i < params.length; ++i) if (params[i].contains(string)) return true;
		return false;
	}
	
	public String getParameter(String key, String def) {
		if (TextUtils.isEmpty(key)) return def;
		// A bare key gets "=" appended, so "id" and "id=" look up the same parameter.
		return TextUtils.getString(getParameters(), key.endsWith("=") ? key : key + "=", def);
	}
	
	@Override
	public String getMessageToString() {
		String message = ArrayUtils.toString(getMessage(), false, false);
		// Subclasses may override this to read the body, which then fills the content caches.
		String content = getContentToString();
		return message + content;
	}

	protected String getContentToString() {
		return toString(getContent(), contentLen);
	}

	public int available() throws IOException {
		// Takes the larger of the declared length and what the stream reports, e.g. length 10 with
		// 25 available gives 25.
		return Math.max(getContentLength(), getContent().available());
	}

	public static String toString(InputStream content, int contentLength) {
		try {
			// Check contentStream
			if (content == null) return "[null]";
		
			// Check available size
			int size = Math.max(contentLength, content.available());
			if (size <= 0) return "[EMPTY]";
			
			// Simply the length
			return "[available=" + size + "]";
		} catch (Throwable e) {
			// Return the error
			return "[" + e + "]";
		}
	}
	
	/**
	 * From the current request parameters ("key=value") to a map<String, String>
	 */
	public Map<String, String> toMap() {
		// Sorted by key; a repeated key keeps its last value, and items without "=" are skipped.
		Map<String, String> map = new TreeMap<String, String>();
		String[] params = getParameters();
		for (int i = 0; i < params.length; ++i) {
			String item = params[i];
			int pos = item.indexOf('=');
			if (pos != -1) map.put(item.substring(0, pos), item.substring(pos + 1));
		}
		return map;
	}
	
	/**
	 * Wraps every reply so receivers always see a SenderReply, or null for a null reply.
	 */
	@Override
	public void setReply(Object reply) {
		// Call
		super.setReply(SenderReply.from(reply));
	}

	public InputStream getContentAsInputStream(Debugger logger) {
		return toInputStream(logger, this);
	}
	
	/**
	 * On a read failure the error is logged and a dummy stream is returned, so callers never get
	 * null.
	 */
	public static InputStream toInputStream(Debugger logger, HttpRequestMessage msg) {
		try {
			// Simply return a stream with the bytes
			return new ByteArrayInputStream(msg.getContentAsByteArray());
		} catch (Throwable e) {
			// Log the error
			logger.error(e);
			
			// Return a dummy stream
			return new DummyInputStream();
		}
	}
}
