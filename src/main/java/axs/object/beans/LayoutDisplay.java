package axs.object.beans;

/**
 * What a reader display shows: its lines and how long messages stay.
 */
public class LayoutDisplay implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 148626694565987855L;

	/**
	 * Defaults are two lines of 16 columns, with messages held for 3 seconds.
	 */
	private int lines = 2;
	private int columns = 16;
	private int messageTime = 3;

	public int getLines() {
		return lines;
	}

	public int getColumns() {
		return columns;
	}

	/** seconds a message stays */
	public int getMessageTime() {
		return messageTime;
	}
}
