package axs.utilities.bundle;

/**
 * Messages of the alarms and denial reasons, by alarm code, in the current language (bundle "axs/utilities/bundle/Alarms").
 */
public final class AlarmsForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/Alarms";

	private AlarmsForDisplay() {
	}

	public static String getMessage(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
