/*
 * A Validator with no controls that accepts any non-null green pass, is always ok, and reports no
 * updates. Through AndValidator.get, it is the result for an empty control request.
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.TextUtils;

public class EmptyValidator implements Validator {

	@Override
	public String version() {
		return "";
	}

	@Override
	public String validate(final Debugger debugger, final GreenPass greenPass) {
		return greenPass == null ? "green pass is null!" : "true";
	}

	@Override
	public final short toAlarmCode(final String validationResult) {
		// The result is 2 when GreenPassUtils accepts the result string, and 0x281 otherwise. The
		// method is final, so subclasses keep this mapping.
		return (short) (GreenPassUtils.isOk(validationResult) ? 2 : 0x281);
	}

	@Override
	public GreenPassControl[] controls() {
		return new GreenPassControl[] {};
	}

	@Override
	public String toString() {
		return TextUtils.getName(this);
	}

	@Override
	public long lastUpdate(GreenPassControl control) {
		return 0L;
	}

	@Override
	public String info() {
		return "OK";
	}

	@Override
	public boolean isOk() {
		return true;
	}
}
