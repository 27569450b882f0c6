/*
 * Holds an HTTP proxy setting as a plain serializable bean: an enabled flag, host, port, user and
 * password. Each value is read and written through its own getter and setter with no checks, so
 * any value, null included, is stored as given.
 */
package axs.util;

import java.io.Serializable;

/**
 * The HTTP proxy a Field Manager or Field Controller reaches the central server through.
 */
public class FmcProxySettings implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean proxyEnabled;
    /**
     * Host, user and password start empty rather than null, and the port at 8080, so a fresh
     * instance prints no null in toString.
     */
    private String proxyHost = "";
    private int proxyPort = 8080;
    private String proxyUser = "";
    private String proxyPwd = "";

    public boolean isProxyEnabled() { return proxyEnabled; }

    public void setProxyEnabled(final boolean proxyEnabled) { this.proxyEnabled = proxyEnabled; }

    public String getProxyHost() { return proxyHost; }

    public void setProxyHost(final String proxyHost) { this.proxyHost = proxyHost; }

    public int getProxyPort() { return proxyPort; }

    public void setProxyPort(final int proxyPort) { this.proxyPort = proxyPort; }

    public String getProxyUser() { return proxyUser; }

    public void setProxyUser(final String proxyUser) { this.proxyUser = proxyUser; }

    public String getProxyPwd() { return proxyPwd; }

    public void setProxyPwd(final String proxyPwd) { this.proxyPwd = proxyPwd; }

    /**
     * The text form shows the flag, host:port and user but leaves the password out.
     */
    @Override
    public String toString() { return "[enabled=" + proxyEnabled + "," + proxyHost + ":" + proxyPort + ",user=" + proxyUser + "]"; }
}
