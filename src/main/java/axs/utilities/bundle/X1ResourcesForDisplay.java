package axs.utilities.bundle;

/**
 * Texts of the X1 terminals, in the current language (bundle "axs/utilities/bundle/X1Resources").
 */
public final class X1ResourcesForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/X1Resources";

	private X1ResourcesForDisplay() {
	}

	public static String getText(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
