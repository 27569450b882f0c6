package axs.db;

/**
 * A card code read from the database together with the user holding it.
 */
public class CardUser {

	private final User user;

	private final CardCode cardCode;

	/**
	 * Both fields are then null, and the getters return null.
	 */
	public CardUser() {
		this(null, null);
	}

	public CardUser(User user, CardCode cardCode) {
		this.user = user;
		this.cardCode = cardCode;
	}

	public User getUser() {
		return user;
	}

	public CardCode getCardCode() {
		return cardCode;
	}

	public String toString() {
		return "CardUser[" + cardCode + "," + user + "]";
	}
}
