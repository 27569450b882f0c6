/*
 * Declares a CardFormat lookup by byte format id, plus a boolean update.
 */
package axs.db;

public interface BaseCardFormatHandler {

  CardFormat getCardFormatByFormatId(byte formatId);

  boolean update();
}
