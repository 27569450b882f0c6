package axs.utilities.bundle;

/**
 * Words shown on the displays of the readers, in the current language (bundle "axs/utilities/bundle/Words").
 */
public final class WordsForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/Words";

	private WordsForDisplay() {
	}

	public static String getText(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
