package axs.field.bridge.sec.hsyco;

/**
 * A receiver of the variables of an HSYCO server: it gets the variables whose names start with one
 * of its prefixes.
 */
public interface HsycoListener {

	/** The prefixes of the variables it wants (e.g. "acronym."). */
	String[] vars();

	/** A variable changed (or is notified again). */
	void onChange(String key, Object value);

	/** The server does not know a variable asked for it. */
	void onUnknown();

	/** The link to the server failed (th may be null). */
	void onError(Throwable th);

	/** The HSYCO link is closed: the listener is unregistered. */
	void onClose();
}
