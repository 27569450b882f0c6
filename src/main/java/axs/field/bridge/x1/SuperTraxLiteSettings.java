/*
 * X1 settings read from the SuperTraxLiteProperties singleton, with a download.over.tty switch
 * (default off) and capitalized enquiry text.
 */
package axs.field.bridge.x1;

import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;

public class SuperTraxLiteSettings extends X1Settings {

	public IObfuscatedProperties settings() {
		return SuperTraxLiteProperties.getInstance();
	}

	public boolean isTtyDownload() {
		return settings().get("download.over.tty", false);
	}

	protected String getEnquiryForDisplay(int index) {
		return TextUtils.firstUpperCase(super.getEnquiryForDisplay(index));
	}
}
