package axs.utilities.basic;

/**
 * A true/false state that can be read and set.
 */
public interface Flag {

	boolean isFlag();

	void setFlag(boolean flag);
}
