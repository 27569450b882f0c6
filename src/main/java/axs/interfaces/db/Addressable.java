package axs.interfaces.db;

/**
 * Object bound to a database id.
 */
public interface Addressable {

    /**
     * The id has a setter here, unlike Identifiable.getId.
     */
    int getDatabaseId();

    void setDatabaseId(int databaseId);
}
