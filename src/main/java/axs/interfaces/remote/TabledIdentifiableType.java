package axs.interfaces.remote;

/**
 * Identifiable object kept in a table of the database.
 */
public interface TabledIdentifiableType {
}
