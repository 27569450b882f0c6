/*
 * Serializable, cloneable bean for SSH access: an enabled flag (false by default), port 22 and an
 * empty user, set and read with no checks.
 */
package axs.util;

import java.io.Serializable;

/**
 * The SSH access to a Field Manager or Field Controller.
 */
public class FmcSshSettings implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private boolean enabled;
    private int port = 22;
    private String user = "";

    public boolean isEnabled() { return enabled; }

    public void setEnabled(final boolean enabled) { this.enabled = enabled; }

    public int getPort() { return port; }

    public void setPort(final int port) { this.port = port; }

    public String getUser() { return user; }

    public void setUser(final String user) { this.user = user; }

    @Override
    public FmcSshSettings clone() {
        try {
            return (FmcSshSettings) super.clone();
        } catch (final CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; wrapping it as unchecked lets
            // clone skip the throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() { return "[enabled=" + enabled + ",port=" + port + ",user=" + user + "]"; }
}
