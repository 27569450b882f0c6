package axs.field.bridge.tmc;

/**
 * Looks at the card formats of the terminal at its period (setting "card.formats.period.ms", one
 * minute by default): when one changed, the configuration is sent again.
 */
class CardFormatsProcess extends BasePeriodicalProcess {

	CardFormatsProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		return trax.getTraxSettings().get("card.formats.period.ms", 60000L);
	}

	@Override
	protected boolean perform() {
		if (trax.isCommunicationFailure() || trax.isUnconfigured()) {
			return true;
		}
		if (trax.getCardFormat(true).isDataChanged() || trax.getCardFormat(false).isDataChanged()) {
			debug("CARD FORMATS CHANGED: SEND CONFIGURATION.");
			trax.sendConfiguration();
		}
		return true;
	}
}
