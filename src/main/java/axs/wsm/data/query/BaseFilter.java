package axs.wsm.data.query;

/**
 * Filter on objects that can be disabled: adds the enabled criterion to Filter.
 */
public class BaseFilter extends Filter {

	private static final long serialVersionUID = -6027125384790517324L;

	/** enabled and disabled objects alike */
	public static final byte ENABLED_DONT_CARE = 1;
	/** enabled objects only */
	public static final byte ENABLED_ONLY = 2;
	/** disabled objects only */
	public static final byte DISABLED_ONLY = 3;

	/**
	 * This starts at ENABLED_DONT_CARE, so an untouched filter matches enabled and disabled
	 * objects.
	 */
	private byte enabled = ENABLED_DONT_CARE;

	/**
	 * Anything other than ENABLED_ONLY or DISABLED_ONLY falls back to ENABLED_DONT_CARE.
	 */
	public void setEnabled(byte e) {
		enabled = (e == ENABLED_ONLY || e == DISABLED_ONLY) ? e : ENABLED_DONT_CARE;
	}

	public byte getEnabled() {
		return enabled;
	}

	@Override
	public String toString() {
		// No enabled criterion adds nothing to the text.
		if (enabled == ENABLED_DONT_CARE)
			return super.toString();
		return super.toString() + "[enabled=" + (enabled == ENABLED_ONLY ? "ENABLED ONLY" : "DISABLED ONLY") + "]";
	}
}
