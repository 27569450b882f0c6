package axs.wsm.beans;

/**
 * A LON field device of the C, D, E or F model, which serves a number of gates and terminals.
 */
public interface IFdLn01CDEFBean {

	/**
	 * Counts of gates and terminals served; the interface sets no range on either.
	 */
	int getGates();

	void setGates(int gates);

	int getTerminals();

	void setTerminals(int terminals);
}
