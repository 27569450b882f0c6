package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of message objects.
 */
public class MessageBean extends AxsBean {

	static final long serialVersionUID = -813830981558393330L;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64;

	private String message = "";

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(message, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Trim drops the padding and any leading or trailing spaces of the message.
		message = store.getString(64).trim();
	}

	public String getMessage() {
		return message;
	}

	/** @return the message, as short text for the displays */
	public String getShortText() {
		return getMessage();
	}
}
