/*
 * Immutable message sent with code 524296 and a null third argument, carrying a user id and a
 * time; toString prints the time in precise format.
 */
package axs.field.message;

import axs.util.TextUtils;
import axs.util.message.Message;

public class ApbResetUserSingle extends Message {

    public final int userId;
    public final long time;

    public ApbResetUserSingle(Object sender, int userId, long time) {
        super(524296, sender, null);
        this.userId = userId;
        this.time = time;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[userId=" + userId + ",time=" + TextUtils.getPreciseTime(time) + "]";
    }
}
