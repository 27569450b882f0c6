package axs.db.util;

import axs.object.StatusNotifier;
import axs.object.status.Status;

/**
 * The status an object had when it was built, kept to tell later which bits changed since.
 */
public class StatusImprint {

	private final Status imprint;

	public StatusImprint(StatusNotifier notifier) {
		Status s = notifier == null ? null : notifier.getStatus();
		this.imprint = s == null ? new Status() : (Status) s.clone();
	}

	/**
	 * @return the status at build time
	 */
	public Status getImprint() {
		return (Status) imprint.clone();
	}
}
