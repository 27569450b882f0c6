package axs.interfaces.remote;

/**
 * Remote view of a Quasar security panel.
 */
public interface QuasarRemote extends SECRemote {
}
