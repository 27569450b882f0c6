/*
 * Contract for green-pass checks: validate returns a status string, and toAlarmCode turns that
 * string into a short alarm code. The constants are shared status values; OK is the literal
 * "true".
 */
package axs.util.dcc;

import axs.interfaces.Debugger;
import axs.util.GreenPassControl;

public interface Validator {
    public final static String OK = "true";
    public final static String PARTIAL = "partial";
    public final static String TYPE_DISABLED = "TYPE_DISABLED";
    public final static String TEST_NEEDED = "test needed";
    
    public String version();
    public String validate(Debugger dbg, GreenPass gp);
    public short toAlarmCode(String status);
    public GreenPassControl[] controls();
    public long lastUpdate(GreenPassControl control);
    public String info();
    public boolean isOk();
}
