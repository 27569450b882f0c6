package axs.field.bridge.security.dea;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;

/**
 * Message parser of a DEA network: the network reports both the emission and the return of its
 * alarms, so no return is made up.
 */
public class DeaMessageParser extends SecMessageParser {

	private final DeaNet device;

	public DeaMessageParser(DeaNet device) {
		super(device);
		this.device = device;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[dea=" + device + "]";
	}

	@Override
	protected boolean isAutomaticReturn() {
		return false;
	}
}
