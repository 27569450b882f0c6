package axs.field.bridge.http;

import axs.field.protocol.channel.WakeableChannel;

/**
 * A text link used as the channel of a device protocol, while a device request keeps it
 * requested.
 */
public interface StringLinkChannel extends StringLink, WakeableChannel {

	boolean isRequested();

	void setRequested(boolean requested);
}
