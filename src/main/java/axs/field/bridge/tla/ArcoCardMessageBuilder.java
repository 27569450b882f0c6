package axs.field.bridge.tla;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.CardKey;
import axs.field.bridge.legacy.BaseInformationHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tla.protocol.messages.CardTlaMsg;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Builds the card messages of a device from the changed keys its producer hands out: an
 * enabled card code is added, a deleted or disabled one removed.
 */
public class ArcoCardMessageBuilder extends InformationHandlerShell {

	/** Cards per message. */
	private static final int CARDS_PER_MESSAGE = 8;

	private final CardKeyProducer producer;
	private final boolean clearFirst;
	private final boolean sendDisabled;
	/**
	 * These keys were handed out but are not yet sent. The producer hands each key out once, so a
	 * key dropped here loses that change.
	 */
	private final LinkedList pending = new LinkedList();
	private boolean inited;

	/**
	 * @param clearFirst each batch starts with the null card message, which empties the device list
	 * @param sendDisabled disabled card codes are added too, rather than removed
	 */
	public ArcoCardMessageBuilder(BaseInformationHandler bi, CardKeyProducer producer, boolean clearFirst, boolean sendDisabled) {
		super(bi);
		this.producer = producer;
		this.clearFirst = clearFirst;
		this.sendDisabled = sendDisabled;
	}

	public CommonLegacyDevice getLegacy() {
		return (CommonLegacyDevice) getBaseInformationHandler();
	}

	public CardFormat getCardFormat() {
		return MsgUtils.getCardFormat(getLegacy().getBean(), false);
	}

	/**
	 * True from the first message of a batch until the builder is reset.
	 */
	public boolean isInited() {
		return inited;
	}

	public void resetConfiguration() {
		// keys whose card could not be read stay pending, so the batch goes on at the next call
		inited = !pending.isEmpty();
	}

	/**
	 * @return the next card message, null when nothing is left to send or the next card cannot be read yet
	 */
	public LegacyMessage getCardTlaMsg() {
		boolean first = false;
		if (pending.isEmpty()) {
			try {
				// Keys are fetched only when pending is empty, so a new batch starts only after
				// the previous one is fully sent.
				Collection keys = producer.getKeys(getLegacy().getBean().getFormatId());
				if (keys != null) {
					pending.addAll(keys);
				}
			} catch (Exception e) {
				// A failure counts as no keys, and the call returns null.
				error("UNABLE TO GET CARD KEYS: " + e);
			}
			if (pending.isEmpty()) {
				return null;
			}
			// Only a batch starting while not inited is first, so only it gets the clearing
			// message.
			first = !inited;
			inited = true;
		}
		if (first && clearFirst) {
			// The clearing message goes out alone; the keys stay pending for the following calls.
			return new CardTlaMsg();
		}
		LinkedList entries = new LinkedList();
		RemoteMapStore store = Database.get().cardcode();
		for (Iterator i = pending.iterator(); i.hasNext() && entries.size() < CARDS_PER_MESSAGE;) {
			Object key = i.next();
			String entry = getEntry(store, key);
			// Keys that are not CardKey give null and are dropped. A CardKey whose read failed
			// ends the message there, so the cards keep their order.
			if (entry == null && key instanceof CardKey) {
				// the record could not be read: keep the key for a later message
				break;
			}
			i.remove();
			if (entry != null) {
				entries.add(entry);
			}
		}
		if (entries.isEmpty() && !pending.isEmpty()) {
			// the first card could not be read: a message without cards would empty the device list
			return null;
		}
		// At most 8 entries are sent per message, so 10 pending keys go out as 8 and then 2.
		return new CardTlaMsg((String[]) entries.toArray(new String[entries.size()]));
	}

	private String getEntry(RemoteMapStore store, Object key) {
		if (!(key instanceof CardKey)) {
			return null;
		}
		String code = ((CardKey) key).getCode();
		try {
			// A missing record, or no store, gives "-", which removes the code from the device.
			CardCode cc = store == null ? null : (CardCode) store.getRecord(key);
			boolean add = cc != null && (cc.isEnabled() || sendDisabled);
			// For example, an enabled code "1234" gives "+1234".
			return (add ? "+" : "-") + code;
		} catch (Exception e) {
			error("UNABLE TO READ CARD " + code + ": " + e);
			return null;
		}
	}
}
