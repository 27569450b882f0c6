/*
 * An immutable bundle of a table number, a key and an optional parameter, used as a database
 * message payload. getRecord exposes the parameter only when it is a Record, and toString shows
 * the table by the name that DbUtils gives it.
 */
package axs.db.message;

import axs.db.store.DbUtils;
import axs.db.store.Record;

public class DbParameters {

  private final int dbTable;
  private final Object key;
  private final Object parameter;

  // -----------------------------------------------------------------------------------------------------------------
  // costruttori
  // -----------------------------------------------------------------------------------------------------------------

  public DbParameters(int table, Object key) {
    // Leaves the parameter null, so getRecord returns null and toString leaves out the parameter
    // part.
    this(table, key, null);
  }

  public DbParameters(int table, Object key, Object parameter) {
    super();
    this.dbTable = table;
    this.key = key;
    this.parameter = parameter;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // getters
  // -----------------------------------------------------------------------------------------------------------------

  public int getDbTable() {
    return dbTable;
  }

  public Object getKey() {
    return key;
  }

  public Object getParameter() {
    return parameter;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // getters
  // -----------------------------------------------------------------------------------------------------------------

  public Record getRecord() {
    // The null check adds nothing, because instanceof is already false for null. Any non-Record
    // parameter also gives null here.
    if ((parameter != null) && (parameter instanceof Record)) return (Record) parameter;
    else return null; // record not found
  }

  // -----------------------------------------------------------------------------------------------------------------
  // override
  // -----------------------------------------------------------------------------------------------------------------

  @Override
  public String toString() {
    StringBuilder str = new StringBuilder();
    // Produces text such as "[table=NAME,key=5,parameter=X]", where ",parameter=…" appears only
    // when the parameter is not null.
    str.append('[').append("table=").append(DbUtils.getTableName(dbTable)).append(",key=").append(key);
    if (parameter != null) str.append(",parameter=").append(parameter);
    str.append(']');
    return str.toString();
  }

}
