package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Updates the card list of the device (code 'k'): a two-digit count, then per card '+' (add) or
 * '-' (remove) and the code. With no card (the null card message) the device empties its list.
 */
public class CardTlaMsg extends GenericTlaMsg {

	private final String[] entries;

	/**
	 * The null card message: empties the card list of the device.
	 */
	public CardTlaMsg() {
		this(new String[0]);
	}

	/**
	 * @param entries each '+' or '-' followed by the card code
	 */
	public CardTlaMsg(String[] entries) {
		this.entries = entries;
	}

	@Override
	public byte getCodeMessage() {
		return 'k';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// The count has two digits, so 100 entries would be counted as "00".
		StringBuilder sb = new StringBuilder(num(entries.length));
		for (String e : entries) {
			// Entries are sent as given, so each must already start with '+' or '-'.
			sb.append(e);
		}
		return sb.toString();
	}
}
