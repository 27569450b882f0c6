package axs.field.message;

import axs.db.types.ExtUserState;
import axs.util.message.Message;

/**
 * User state updates that an APB server applies on its own thread.
 */
public class ApbUpdateUserState extends Message {

    public static final int CODE = 524291;

    private final ExtUserState[] users;

    public ApbUpdateUserState(Object sender, ExtUserState[] users) {
        super(CODE, sender, null);
        // The array is kept as given, and getUsers returns that same array.
        this.users = users;
    }

    public ExtUserState[] getUsers() {
        return users;
    }

    protected String otherToString() {
        // Prints only the count, and a null array counts as 0.
        return ",users=" + (users == null ? 0 : users.length);
    }
}
