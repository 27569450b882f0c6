package axs.field.bridge.security.cias;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;

/**
 * Message parser of a Quasar panel: the panel reports both the emission and the return of its
 * alarms, so no return is made up.
 */
public class QuasarMessageParser extends SecMessageParser {

	private final Quasar device;

	public QuasarMessageParser(Quasar device) {
		super(device);
		this.device = device;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[quasar=" + device + "]";
	}

	@Override
	protected boolean isAutomaticReturn() {
		return false;
	}
}
