package axs.field.bridge.tmc;

import axs.db.store.CachedRecord;

import java.rmi.RemoteException;

/**
 * Looks at the card formats of the terminal (its primary and secondary one) at its period
 * (setting "card.formats.period.ms", one minute by default): when one changed since it was last
 * read, the configuration is sent again. The first look only reads them.
 */
class CardFormatsProcess extends BasePeriodicalProcess {

	private boolean read;

	CardFormatsProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		return trax.getTraxSettings().get("card.formats.period.ms", 60000L);
	}

	@Override
	protected boolean perform() throws RemoteException {
		if (trax.isCommunicationFailure() || trax.isUnconfigured()) {
			return true;
		}
		boolean changed = isChanged(trax.getCardFormat(true), trax.getTraxDeviceBean().getFormatId());
		// |= rather than ||, so the secondary format is also checked and read again when the
		// primary changed.
		changed |= isChanged(trax.getCardFormat(false), trax.getTraxDeviceBean().getSecondaryFormatId());
		// The first look only records the formats. The configuration is already being sent at
		// start.
		if (changed && read) {
			debug("CARD FORMATS CHANGED: SEND CONFIGURATION.");
			trax.sendConfiguration();
		}
		read = true;
		return true;
	}

	/**
	 * Reads the format again when it changed.
	 */
	private static boolean isChanged(CachedRecord cached, byte formatId) throws RemoteException {
		// Zero or less means the terminal has no such format.
		if (formatId <= 0) {
			return false;
		}
		Byte key = Byte.valueOf(formatId);
		if (!cached.isDataChangedFromKey(key)) {
			return false;
		}
		cached.getRecord(key);
		return true;
	}
}
