package axs.field.bridge.legacy;

/**
 * Runs several configuration handlers one after the other: each sends its whole configuration
 * before the next starts.
 */
public class ArrayExtendedConfigurationHandler implements ExtendedConfigurationHandler {

	private final ExtendedConfigurationHandler[] handlers;
	private int current;

	public ArrayExtendedConfigurationHandler(final ExtendedConfigurationHandler[] handlers) {
		this.handlers = handlers;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// The index is kept between calls: a handler that returns false is asked again on the next
		// call, and finished handlers are skipped until resetConfiguration. An empty array returns
		// true at once.
		while (current < handlers.length) {
			if (!handlers[current].sendNextConfigurationMessage()) {
				return false;
			}
			current++;
		}
		return true;
	}

	@Override
	public void resetConfiguration() {
		current = 0;
		for (final ExtendedConfigurationHandler handler : handlers) {
			handler.resetConfiguration();
		}
	}

	/**
	 * True when any of the handlers needs it.
	 */
	@Override
	public boolean needSynchro() {
		boolean need = false;
		for (final ExtendedConfigurationHandler handler : handlers) {
			// Uses |= rather than || so every handler's needSynchro is called, even after one has
			// returned true.
			need |= handler.needSynchro();
		}
		return need;
	}

	@Override
	public void sendLanguageTable() {
		for (final ExtendedConfigurationHandler handler : handlers) {
			handler.sendLanguageTable();
		}
	}
}
