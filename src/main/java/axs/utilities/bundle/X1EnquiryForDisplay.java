package axs.utilities.bundle;

/**
 * Enquiry texts of the X1 terminals, in the current language (bundle "axs/utilities/bundle/X1Enquiry").
 */
public final class X1EnquiryForDisplay {

	private static final String BUNDLE = "axs/utilities/bundle/X1Enquiry";

	private X1EnquiryForDisplay() {
	}

	public static String getText(int id) {
		return BundleUtils.getText(BUNDLE, String.valueOf(id));
	}
}
