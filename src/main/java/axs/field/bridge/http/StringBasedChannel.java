/*
 * An in-memory channel. Strings pushed with putString feed the input stream that the stream-based
 * channel reads, and bytes it writes are collected as strings through getString. A wake target
 * registered through wakeUpOnDataReceived is called by wakeUp. flush also notifies threads waiting
 * on this object's monitor. The requested flag is the result of check and appears in toString.
 */
package axs.field.bridge.http;

import axs.field.bridge.tmc.connector.utils.StringInputStream;
import axs.field.bridge.tmc.connector.utils.StringOutputStream;
import axs.field.protocol.channel.StreamBasedChannel;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StringBasedChannel extends StreamBasedChannel implements StringLinkChannel, Wakeable {
	private final Debugger debugger;
	private final StringInputStream is;
	private final StringOutputStream os;
	private final String tag;
	/**
	 * Set by wakeUpOnDataReceived. While it is null, wakeUp does nothing.
	 */
	private Wakeable wakeable;
	/**
	 * Zero by default. It is only stored and returned here.
	 */
	private int receiveTimeout = 0;
	private boolean requested;
	
	public StringBasedChannel(Debugger debugger, int inSize, int outSize, String tag) {
		// Proxy
		this.debugger = ProxyDebugger.instance(debugger);
		
		// Create streams
		this.is = new StringInputStream(debugger, inSize, true, true);
		this.os = new StringOutputStream(debugger, outSize, true, true);
		
		// Store tag
		this.tag = tag;
		
		// Log
		debugger.debug("StringBasedChannel.create(" + tag + "," + inSize + "," + outSize + ")");
	}
	
	@Override
	protected InputStream getInputStream() throws IOException {
		// Return the input stream
		return is;
	}

	@Override
	protected OutputStream getOutputStream() throws IOException {
		// Return the output stream
		return os;
	}

	@Override
	protected Debugger getDebugger() {
		// Forward
		return debugger;
	}

	@Override
	public void putString(String string) throws IOException {
		// Forward
		is.putString(string);
	}

	@Override
	public String getString() throws IOException {
		// Forward
		return os.getString();
	}

	/**
	 * Replaces any earlier target. Passing null clears it and returns false.
	 */
	@Override
	public boolean wakeUpOnDataReceived(Wakeable finish) {
		// Store
		this.wakeable = finish;
		
		// Success
		return finish != null;
	}

	/**
	 * The target is copied to a local first, so a concurrent clear cannot cause a call on null.
	 */
	@Override
	public void wakeUp() {
		// Load
		Wakeable finish = wakeable;
				
		// Wake-up
		if (finish != null) finish.wakeUp();
	}

	/**
	 * Waiting threads are notified only after the parent flush has run.
	 */
	@Override
	public void flush() throws IOException {
		// Flush
		super.flush();
		
		// And wake-up
		ThreadUtils.notify(this);
	}
	
	/**
	 * The identity hash tells apart channels that share a tag.
	 */
	@Override
	public String toString() {
		// Return the current state of the object
		return TextUtils.getName(this) + "[" + tag + "," + Integer.toHexString(hashCode()) + (isRequested() ? ",REQUESTED" : ",UNREQUESTED") + "]";
	}
	
	@Override
	public String getChannelName() {
		// The default name
		return toString();
	}
	
	@Override
	public int getReceiveTimeout() {
		return receiveTimeout;
	}
	
	@Override
	public void setReceiveTimeout(int timeout) {
		receiveTimeout = timeout;
	}
	
	@Override
	public boolean isRequested() {
		// Return the state
		return requested;
	}
	
	@Override
	public void setRequested(boolean requested) {
		// Store
		this.requested = requested;
	}
	
	@Override
	public boolean check() {
		// By default return the state
		return isRequested();
	}
}
