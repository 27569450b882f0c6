package axs.utilities.bundle;

/**
 * Texts of the Trax terminals, in the current language (bundle "axs/utilities/bundle/TraxResources").
 */
public final class TraxResourcesForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/TraxResources";

	private TraxResourcesForDisplay() {
	}

	public static String getText(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
