package axs.util.net;

/**
 * Keeps the addresses of the known network devices, for the RMI firewall and for the host
 * information report.
 */
public interface IHostAddressChecker {

    /** Forgets every device; the argument is not used. */
    void init(Object arg);

    /** Turns the firewall use and the information keeping on or off. */
    void setEnabled(boolean firewall, boolean info);

    /** Adds or replaces the device with the id of info. */
    void update(HostAddressChecker.Info info);

    /** Forgets the device with the id of info. */
    void delete(HostAddressChecker.Info info);

    /** True unless the firewall is on and no known device has the address. */
    boolean isAccepted(String ipAddress);
}
