package axs.threadObjects.reader;

import axs.util.ExtDbType;
import axs.util.message.Swipe;

/**
 * A reader that produces swipes by itself, one every sleep time, for tests without hardware.
 */
public abstract class SimulatedReader extends MessageReceiverBadgeReader {

	public SimulatedReader(String name) {
		super(name);
	}

	/**
	 * Direction of the next simulated swipe (true for entry).
	 */
	protected abstract boolean isSwipeEntry();

	/**
	 * The code of the next simulated swipe: a random code of the reader's card format.
	 */
	protected String getSimulatedSwipe() {
		return GenericRandomSimulatedReader.getRangedSwipe(logger, getFormatId());
	}

	@Override
	protected Object readSwipe() {
		// Each swipe follows a pause of the sleep time. A finished or interrupted device produces
		// no swipe.
		if (!sleepForMillis(getSleepTime()))
			return null;
		final String code = getSimulatedSwipe();
		// No code for the format means no swipe this round.
		if (code == null)
			return null;
		logger.debug(getName() + " SIMULATED SWIPE: " + code);
		// A simulated swipe carries no external database data.
		return new Swipe(code, isSwipeEntry(), isVersusRightLeft(), getFormatId(), (ExtDbType[]) null);
	}
}
