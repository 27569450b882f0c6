/*
 * Validator that passes a green pass when GreenPassUtils.checkName reports a passing result, and
 * otherwise returns a "NAME KO" message with the printed short name. toAlarmCode maps an ok status
 * to ACCESS_GRANTED and anything else to 643. It has no update source, so lastUpdate is always 0,
 * and isOk is always true.
 */
package axs.util.dcc;

import axs.db.types.ControlUtils;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.TextUtils;

public class ShortNameValidator implements Validator {
	@Override
	public String version() {
		return "1.0";
	}

	@Override
	public String validate(Debugger dbg, GreenPass pass) {
		return GreenPassUtils.checkName(dbg, pass).getResult().isPass() ? Validator.OK :
		       "NAME KO: " + DataPrinter.toString(pass.getShortName());
	}

	@Override
	public final short toAlarmCode(String status) {
		return GreenPassUtils.isOk(status) ? ControlUtils.ACCESS_GRANTED : (short) 643;
	}
	
	@Override
	public GreenPassControl[] controls() {
		return GreenPassControl.sname();
	}
	
    public long lastUpdate(GreenPassControl control) {
        return 0L;
    }

	@Override
    public String toString() {
    	return TextUtils.getName(this);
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
