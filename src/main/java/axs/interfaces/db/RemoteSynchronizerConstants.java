package axs.interfaces.db;

/**
 * Shared by the daemons that synchronize the local database with a remote one.
 */
public interface RemoteSynchronizerConstants {
}
