package axs.field.bridge.security.citel;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;

/**
 * Message parser of a Gemina notifier: its transitions tell both the raise and the return of an
 * alarm, so no return is made up.
 */
public class GeminaNotifierMessageParser extends SecMessageParser {

    private final GeminaNotifier device;

    public GeminaNotifierMessageParser(GeminaNotifier device) {
        super(device);
        this.device = device;
    }

    @Override
    protected boolean isAutomaticReturn() {
        return false;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[gemina=" + device + "]";
    }
}
