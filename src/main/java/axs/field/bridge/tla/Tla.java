package axs.field.bridge.tla;

import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;

/**
 * A TLA device on its serial line: its card format and its cards are kept in step by the
 * synchronizers, its locked, disabled and open modes by the status manager. Both are made on
 * first use, as the line may ask for them while the device is built.
 */
public class Tla extends TlaLike {

	private Synchronizer synchronizer;

	private TlaLikeStatusManager statusManager;

	@Override
	protected synchronized Synchronizer getSynchronizer() {
		if (synchronizer == null) {
			// The card format synchronizer is listed before the card synchronizer in the array.
			synchronizer = new SynchronizerArray(this, new Synchronizer[] { new CardFormatSynchronizer(this), new CardSynchronizer(this) }, true);
		}
		return synchronizer;
	}

	@Override
	protected synchronized TlaLikeStatusManager getStatusManager() {
		if (statusManager == null) {
			statusManager = new TlaLikeStatusManager(this);
		}
		return statusManager;
	}
}
