package axs.db;

/**
 * A record tied to a card format.
 */
public interface HasCardFormatId {

	/**
	 * The id is a byte, so it keeps within -128 to 127.
	 */
	byte getCardFormatId();
}
