package axs.util;

/**
 * A device on the network, at its address and port, with or without SSL.
 */
public class TcpLinkSettings extends DeviceLinkSettings {

    private static final long serialVersionUID = 1L;

    private final String ip;
    private final int pt;
    private final boolean ssl;

    public TcpLinkSettings(final String ip, final int port, final boolean ssl) {
        this.ip = ip;
        this.pt = port;
        this.ssl = ssl;
    }

    public String getIp() { return ip; }

    public int getPt() { return pt; }

    public boolean isSsl() { return ssl; }

    /**
     * Shows "TCP[" + ip + ":" + port + "]", with ",SSL" before the bracket only when ssl is true.
     */
    @Override
    public String toString() { return "TCP[" + ip + ":" + pt + (ssl ? ",SSL" : "") + "]"; }
}
