package axs.utilities.bundle;

/**
 * Sentences shown on the displays of the readers, in the current language (bundle "axs/utilities/bundle/Sentences").
 */
public final class SentencesForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/Sentences";

	private SentencesForDisplay() {
	}

	public static String getText(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
