package axs.utilities.bundle;

/**
 * Sounds played for the events, by code, in the current language (bundle "axs/utilities/bundle/Sounds").
 */
public final class SoundsForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/Sounds";

	private SoundsForDisplay() {
	}

	public static String getMessage(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
