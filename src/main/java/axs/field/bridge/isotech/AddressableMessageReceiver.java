package axs.field.bridge.isotech;

import axs.util.message.TimedMessageReceiver;

/**
 * Receiver of terminal messages that shares its terminal name with others and is told apart by
 * its address.
 */
public interface AddressableMessageReceiver extends TimedMessageReceiver
{
	/** The device address on its terminal; receivers of one terminal are sorted by it. */
	public byte getAddress();

	/** Whether a message of this content type, with this last line, is addressed to this receiver. */
	public boolean addressMatch(String contentType, String lastLineTrimmed);
}
