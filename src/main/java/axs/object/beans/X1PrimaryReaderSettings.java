package axs.object.beans;

/**
 * Settings of the primary reader of an X1 device.
 */
public class X1PrimaryReaderSettings extends X1ReaderSettings implements java.io.Serializable, Cloneable {

	/**
	 * Changing this id makes instances serialized earlier unreadable.
	 */
	static final long serialVersionUID = -491904559801050777L;
}
