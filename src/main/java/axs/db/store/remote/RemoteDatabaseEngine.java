package axs.db.store.remote;

import java.rmi.Remote;

/**
 * A process serving its database to remote ones (the field manager to its field controllers).
 */
public interface RemoteDatabaseEngine extends Remote {
}
