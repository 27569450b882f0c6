package axs.interfaces.remote;

/**
 * Remote view of an Hsyco I/O server.
 */
public interface HsycoIOServerRemote extends SECRemote {
}
