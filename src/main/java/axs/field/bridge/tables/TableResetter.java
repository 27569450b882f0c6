package axs.field.bridge.tables;

/**
 * Resets one table; TableUtils.resetTables counts true as success and false as an error.
 */
public interface TableResetter {
  boolean resetTable();
}
