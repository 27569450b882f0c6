/*
 * Passes each ChannelInformationHandler query and log call on to the parent handler given at
 * construction, and adds two helpers of its own. Only debug filters: it reaches the parent only
 * when isDebug, itself read from the parent, is true. getIOException builds exceptions whose text
 * starts with the parent's string form. The two-argument error logs the message joined to the
 * throwable's text and, in deep debug, the throwable itself.
 */
package axs.field.bridge.legacy;

import axs.interfaces.ExtendedDebugger;
import axs.util.properties.Properties;

import java.io.IOException;

/**
 * Hands the channel information and the logging of a protocol on to the device that owns it.
 */
public class ChannelInfoHandlerShell implements ChannelInformationHandler {

	private final ChannelInformationHandler parent;

	public ChannelInfoHandlerShell(final ChannelInformationHandler parent) {
		this.parent = parent;
	}

	@Override
	public int getChannelId() {
		return parent.getChannelId();
	}

	@Override
	public int getChannelSpeed() {
		return parent.getChannelSpeed();
	}

	@Override
	public byte getAddress() {
		return parent.getAddress();
	}

	@Override
	public Properties getChannelProperties() {
		return parent.getChannelProperties();
	}

	@Override
	public ExtendedDebugger getLogDebugger() {
		return parent.getLogDebugger();
	}

	@Override
	public boolean isDebug() {
		return parent.isDebug();
	}

	@Override
	public boolean isDeepDebug() {
		return parent.isDeepDebug();
	}

	@Override
	public String getDebugTag() {
		return parent.getDebugTag();
	}

	@Override
	public void debug(final String message) {
		// The parent's debug is called only when the parent reports debug on.
		if (isDebug()) {
			parent.debug(message);
		}
	}

	@Override
	public void report(final String message) {
		parent.report(message);
	}

	@Override
	public void error(final String message) {
		parent.error(message);
	}

	@Override
	public void error(final Throwable t) {
		parent.error(t);
	}

	/**
	 * An IOException whose text names the device.
	 */
	protected final IOException getIOException(final String message) {
		return new IOException(parent + ": " + message);
	}

	public void error(final String message, final Throwable t) {
		// The throwable's toString is appended straight after the message, with no separator.
		error(message + t);
		// The full throwable is logged only in deep debug.
		if (isDeepDebug()) {
			error(t);
		}
	}
}
