/*
 * Keeps a table of known network devices, one entry per device id, which update adds or replaces
 * and delete removes. isAccepted checks an address against that table, but only while the firewall
 * flag set by setEnabled is on. Every method synchronizes on the checker, so the table and flags
 * are read and changed under one lock.
 */
package axs.util.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The table of known network devices, kept by device id.
 */
public class HostAddressChecker implements IHostAddressChecker {

    /** What is known of one network device. */
    public static class Info implements Serializable {

        private static final long serialVersionUID = 1L;

        public final int id;
        public final boolean socketEnabled;
        public final String ipAddress;
        public final int rmiPort;
        public final int socketType;
        public final boolean fmc;
        public final boolean httpTunnel;
        public final boolean reverseHttpTunnel;

        public Info(final int id, final boolean socketEnabled, final String ipAddress, final int rmiPort,
                    final int socketType, final boolean fmc, final boolean httpTunnel, final boolean reverseHttpTunnel) {
            this.id = id;
            this.socketEnabled = socketEnabled;
            this.ipAddress = ipAddress == null ? "" : ipAddress.trim();
            this.rmiPort = rmiPort;
            this.socketType = socketType;
            this.fmc = fmc;
            this.httpTunnel = httpTunnel;
            this.reverseHttpTunnel = reverseHttpTunnel;
        }

        @Override
        public String toString() {
            return id + ":" + ipAddress + ":" + rmiPort + (fmc ? " FMC" : "") + (socketEnabled ? " socket=" + socketType : "")
                + (httpTunnel ? " http-tunnel" : "") + (reverseHttpTunnel ? " reverse-http-tunnel" : "");
        }
    }

    /**
     * A TreeMap keeps ids in ascending order, so getHosts returns the devices sorted by id.
     */
    private final Map<Integer, Info> hosts = new TreeMap<Integer, Info>();
    private boolean firewall;
    private boolean info;

    @Override
    public synchronized void init(final Object arg) {
        hosts.clear();
    }

    @Override
    public synchronized void setEnabled(final boolean firewall, final boolean info) {
        this.firewall = firewall;
        this.info = info;
    }

    @Override
    public synchronized void update(final Info i) {
        if (i != null) {
            // An update with an id already present replaces the earlier entry instead of adding a
            // second one.
            hosts.put(Integer.valueOf(i.id), i);
        }
    }

    @Override
    public synchronized void delete(final Info i) {
        if (i != null) {
            hosts.remove(Integer.valueOf(i.id));
        }
    }

    @Override
    public synchronized boolean isAccepted(final String ipAddress) {
        // With the firewall off, any address is accepted, including null or one no device has.
        if (!firewall) {
            return true;
        }
        for (Info i : hosts.values()) {
            if (i.ipAddress.equals(ipAddress)) {
                return true;
            }
        }
        return false;
    }

    /** The known devices, by id. */
    public synchronized List<Info> getHosts() { return new ArrayList<Info>(hosts.values()); }

    @Override
    public synchronized String toString() {
        return "HostAddressChecker[firewall=" + firewall + ",info=" + info + ",hosts=" + hosts.size() + "]";
    }
}
