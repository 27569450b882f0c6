package axs.interfaces.remote;

/**
 * Remote view of an Axel security panel.
 */
public interface AxelPhysicalRemote extends SECRemote {
}
