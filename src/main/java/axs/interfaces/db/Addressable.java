package axs.interfaces.db;

/**
 * Object bound to a database id.
 */
public interface Addressable {

    void remoteDbLog(String message);

    int getDatabaseId();

    void setDatabaseId(int databaseId);
}
