package axs.field.bridge.onvif;

/**
 * An access point of the controller and its direction.
 */
public class AccessPointToken {

    public final String token;
    /** True for the entry door, false for the exit door. */
    public final boolean entry;

    public AccessPointToken(String token, boolean entry) {
        this.token = token;
        this.entry = entry;
    }

    @Override
    public String toString() {
        // Example: token "A1" on the entry door prints "A1(in)".
        return token + (entry ? "(in)" : "(out)");
    }
}
