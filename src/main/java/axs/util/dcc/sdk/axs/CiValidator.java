/*
 * Refuses a pass whose certificate identifier appears in either of two revocation lists. Both
 * lists are read again on every validate call, so a rules download or a settings change applies to
 * the next pass without building a new validator. Passes of any other class are answered with an
 * unsupported-pass status.
 */
package axs.util.dcc.sdk.axs;

import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;
import axs.util.GreenPassControl;
import axs.util.TextUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.dcc.Validator;
import axs.util.properties.IObfuscatedProperties;

/**
 * Refuses the passes whose certificate identifier is revoked: listed in the downloaded rule
 * "black_list_uvci" or in the setting "ci.blacklist" (identifiers separated by ';').
 */
public class CiValidator implements Validator {

    private final Debugger debugger;
    private final IObfuscatedProperties props;

    public CiValidator(final Debugger debugger, final IObfuscatedProperties props) {
        this.debugger = debugger;
        this.props = props;
    }

    /**
     * Entries are split on ';', trimmed and compared ignoring case, so the list "AB1; cd2" matches
     * "CD2". A null list or a null identifier matches nothing.
     */
    private static boolean listed(final String list, final String ci) {
        if (list == null || ci == null) return false;
        for (final String s : list.split(";"))
            if (ci.equalsIgnoreCase(s.trim())) return true;
        return false;
    }

    @Override public String version() { return "1.0"; }

    @Override
    public String validate(final Debugger dbg, final GreenPass pass) {
        try {
            if (!(pass instanceof AxsGreenPass)) return "UNSUPPORTED PASS: " + TextUtils.getName(pass);
            final String ci = ((AxsGreenPass) pass).getCi();
            // The rule is looked up with its own name as the type, falling back to a rule of that
            // name with type GENERIC. Without props only the downloaded rules count.
            if (listed(FetchedExpiredValidator.value("black_list_uvci", "black_list_uvci"), ci)
                || listed(props == null ? null : props.get("ci.blacklist", ""), ci)) {
                return "REVOKED CERTIFICATE: " + ci;
            }
            return OK;
        } catch (Throwable t) {
            if (debugger != null) debugger.error(t.toString());
            return t.toString();
        }
    }

    @Override public final short toAlarmCode(final String status) { return GreenPassUtils.isOk(status) ? ControlUtils.ACCESS_GRANTED : (short) 644; }

    @Override public GreenPassControl[] controls() { return new GreenPassControl[] { GreenPassControl.CERID }; }

    /** The revoked identifiers come with the rules. */
    @Override public long lastUpdate(final GreenPassControl control) {
        return control == GreenPassControl.CERID ? FetchedExpiredValidator.rulesUpdate() : 0L;
    }

    @Override public String info() { return "OK"; }

    @Override public boolean isOk() { return true; }

    @Override public String toString() { return TextUtils.getName(this); }
}
