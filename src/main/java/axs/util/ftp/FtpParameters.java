/*
 * Immutable connection settings for one FTP server, read by FtpUtils.connect on every call: it
 * connects to the host, logs in with user and password, enters local passive mode when passive is
 * set and picks binary or ASCII file type by binary. All fields are final and set only by the
 * constructor.
 */
package axs.util.ftp;

import java.io.Serializable;

/**
 * How to reach an FTP server: host, credentials, timeouts (ms) and transfer modes.
 */
public class FtpParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String host;
    private final String user;
    private final String password;
    /**
     * Milliseconds; FtpUtils.connect applies this and dataTimeout only when above zero, so zero or
     * less keeps the client's own default.
     */
    private final int connectTimeout;
    private final int dataTimeout;
    private final boolean passive;
    private final boolean binary;

    public FtpParameters(final String host, final String user, final String password, final int connectTimeout,
                         final int dataTimeout, final boolean passive, final boolean binary) {
        this.host = host;
        this.user = user;
        this.password = password;
        this.connectTimeout = connectTimeout;
        this.dataTimeout = dataTimeout;
        this.passive = passive;
        this.binary = binary;
    }

    public String getHost() { return host; }

    public String getUser() { return user; }

    public String getPassword() { return password; }

    public int getConnectTimeout() { return connectTimeout; }

    public int getDataTimeout() { return dataTimeout; }

    public boolean isPassive() { return passive; }

    public boolean isBinary() { return binary; }

    /** The parameters without the password. */
    @Override
    public String toString() {
        return "FtpParameters[host=" + host + ",user=" + user + ",connectTimeout=" + connectTimeout
            + ",dataTimeout=" + dataTimeout + ",passive=" + passive + ",binary=" + binary + "]";
    }
}
