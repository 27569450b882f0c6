package axs.object.beans;

/**
 * Settings of the secondary reader of an X1 device.
 */
public class X1SecondaryReaderSettings extends X1ReaderSettings implements java.io.Serializable, Cloneable {

	/**
	 * Changing this id makes instances serialized earlier unreadable.
	 */
	static final long serialVersionUID = -1017818783284088694L;
}
