/*
 * Fixes address, id, port and socket type at construction and never changes them. equals and
 * hashCode both use all four fields, so as map keys two identifiers match only when every field
 * does.
 */
package axs.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Where a device is reached by RMI: address, id, port and socket type.
 */
public class NetIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String ip;
    private final int id;
    private final int pt;
    private final int st;

    public NetIdentifier(final String ip, final int id, final int port, final int socketType) {
        this.ip = ip;
        this.id = id;
        this.pt = port;
        this.st = socketType;
    }

    public String getIp() { return ip; }

    public int getId() { return id; }

    /** RMI port. */
    public int getPt() { return pt; }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof NetIdentifier))
            return false;
        final NetIdentifier n = (NetIdentifier) o;
        // Objects.equals makes a null address equal to another null address instead of throwing.
        return id == n.id && pt == n.pt && st == n.st && Objects.equals(ip, n.ip);
    }

    @Override
    public int hashCode() { return Objects.hash(ip, id, pt, st); }

    @Override
    public String toString() { return "[id=" + id + "," + ip + ":" + pt + ",socket=" + st + "]"; }
}
