package axs.field.bridge.chorus;

import axs.field.bridge.LayoutSettings;

/**
 * The layouts of a Chorus-like device, read from the device at each call so they follow its
 * bean.
 */
public class ChorusLayoutSettings implements LayoutSettings {

	private final ChorusLike chorus;

	public ChorusLayoutSettings(final ChorusLike chorus) {
		this.chorus = chorus;
	}

	@Override
	public String getGrantedLayout() {
		// Read from the device on every call and never cached, so a change to its bean shows at
		// once.
		return chorus.getGrantedLayout();
	}

	@Override
	public String getFailureLayout() {
		return chorus.getFailureLayout();
	}

	@Override
	public boolean isCutAlarmString() {
		return chorus.isCutAlarmString();
	}

	@Override
	public String toString() {
		return "LayoutSettings[" + chorus.getName() + "]";
	}
}
