package axs.field.message;

import axs.util.TextUtils;
import axs.util.message.Message;

/**
 * Resets the APB user states of a group (0: every group) at the given time.
 */
public class ApbResetUserState extends Message {

    public static final int CODE = 524292;

    public final int apbGroupId;
    public final long time;

    public ApbResetUserState(Object sender, int apbGroupId, long time) {
        // The data travels in the public fields; the message object is null.
        super(CODE, sender, null);
        this.apbGroupId = apbGroupId;
        this.time = time;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[apbGroupId=" + apbGroupId + ",time=" + TextUtils.getPreciseTime(time) + "]";
    }
}
