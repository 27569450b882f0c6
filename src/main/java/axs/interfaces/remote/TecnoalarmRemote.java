package axs.interfaces.remote;

/**
 * Remote view of a Tecnoalarm security panel.
 */
public interface TecnoalarmRemote extends SECRemote {
}
