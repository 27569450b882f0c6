/*
 * A Message with no sender whose payload is a DbParameters that bundles the table number, key and
 * optional parameter.
 */
package axs.db.message;

import axs.util.message.Message;

public class DatabaseMessage extends Message {

  // -----------------------------------------------------------------------------------------------------------------

  public DatabaseMessage(int type, int table, Object key, Object parameter) {
    this(type, new DbParameters(table, key, parameter));
  }

  public DatabaseMessage(int type, DbParameters parameters) {
    super(type, null, parameters);
  }

}
