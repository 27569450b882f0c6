package axs.field.bridge.onvif;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.TransactionProcessor;
import axs.field.bridge.legacy.DummyLegacyTransactionHandler;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.field.bridge.onvif.ws.event.FetchedEventKeyValue;

import java.io.IOException;

/**
 * Turns the entries of the device's event log into transactions and door alarms. The topic of
 * an entry (key "topic") tells its kind: AccessTaken (granted and passed), AccessNotTaken
 * (granted, not passed), Denied (refused; by schedule when the reason names one), DoorAlarm
 * (state Normal, DoorForcedOpen or DoorOpenTooLong). The card comes from the credential token
 * (made by this bridge), else from the card number; the direction from the access point token.
 */
public class FetchedEventProcessor extends DummyLegacyTransactionHandler {

	/** Status bit and alarm of the forced door, and of the door left open (as the bridge sets them). */
	private static final byte FORCED_BIT = 30;
	private static final short FORCED_ALARM = 15;
	private static final byte NOT_CLOSED_BIT = 31;
	private static final short NOT_CLOSED_ALARM = 79;

	private final OnvifCDevice device;

	public FetchedEventProcessor(OnvifCDevice device) {
		super(device);
		this.device = device;
	}

	@Override
	protected BasicLegacyDevice getDevice() {
		return device;
	}

	private static String value(FetchedEvent fe, String key) {
		FetchedEventKeyValue kv = OnvifStringUtils.get(fe, key);
		return kv == null ? null : kv.getValue();
	}

	/**
	 * Handles one entry of the log: saves its transaction or notifies its door alarm. Entries of
	 * other kinds are only traced.
	 */
	public void handleBatchTransaction(final FetchedEvent fe, boolean isEvent) throws IOException {
		String topic = value(fe, "topic");
		if (topic == null) {
			debug("NO TOPIC: " + OnvifStringUtils.toString(fe));
			return;
		}
		// One time for the entry, used both for door alarms and for the transaction.
		final long when = OnvifStringUtils.millis(fe);
		if (topic.contains("DoorAlarm")) {
			String state = value(fe, "State");
			// Both alarms are notified for every DoorAlarm entry, so Normal clears both and each
			// alarm state raises its own alarm while clearing the other.
			device.notify(FORCED_BIT, FORCED_ALARM, "DoorForcedOpen".equals(state), fe.getToken(), when);
			device.notify(NOT_CLOSED_BIT, NOT_CLOSED_ALARM, "DoorOpenTooLong".equals(state), fe.getToken(), when);
			return;
		}
		final boolean performed;
		final short result;
		if (topic.contains("AccessTaken")) {
			performed = true;
			result = ControlUtils.ACCESS_GRANTED;
		} else if (topic.contains("AccessNotTaken")) {
			performed = false;
			result = ControlUtils.ACCESS_GRANTED;
		} else if (topic.contains("Denied")) {
			performed = false;
			String reason = value(fe, "Reason");
			// Any reason naming Schedule counts as out of time; any other reason, or none, counts
			// as no permission.
			result = reason != null && reason.contains("Schedule") ? ControlUtils.OUT_OF_TIME : ControlUtils.NO_PERMISSION;
		} else {
			if (isDeepDebug()) debug("SKIPPED: " + OnvifStringUtils.toString(fe));
			return;
		}
		final CardKey card = card(fe);
		// An entry without a card is logged as an error and dropped, never saved.
		if (card == null) {
			error("NO CARD IN: " + OnvifStringUtils.toString(fe));
			return;
		}
		String ap = value(fe, "AccessPointToken");
		// Only this device's exit token makes an exit; a missing or any other access point token
		// counts as an entry.
		final boolean entry = ap == null || !ap.equals(OnvifDbUtils.getAccessPointToken(device.getId(), false));
		handleTransactions(new TransactionProcessor() {
			@Override
			public int process() throws Throwable {
				Transaction t = getTransaction(card.getCode(), card.getFormatId(), when, entry, performed, result, false);
				fillTransaction(t, false);
				apbManagementOnReceivedLegacyTransactions(t);
				// Counts 1 only when the transaction was actually added.
				return addTransaction(t) ? 1 : 0;
			}
		});
	}

	private CardKey card(FetchedEvent fe) {
		CardKey key = OnvifDbUtils.getCardKey(value(fe, "CredentialToken"));
		if (key != null) {
			return key;
		}
		String nr = value(fe, OnvifDbUtils.CARD_NR);
		// A raw card number takes the format id of the device's bean.
		return nr == null ? null : new CardKey(nr, getBean().getFormatId());
	}
}
