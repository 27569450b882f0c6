package axs.interfaces.db;

/**
 * Record kept in a map store, with its version.
 */
public interface IMapRecord {

    /**
     * ISystemUser has the same version accessors but does not extend this type.
     */
    int getRecordVersion();

    void setRecordVersion(int recordVersion);
}
