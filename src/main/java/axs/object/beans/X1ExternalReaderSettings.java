package axs.object.beans;

/**
 * Settings of the external reader of an X1 device.
 */
public class X1ExternalReaderSettings extends X1ReaderSettings implements java.io.Serializable, Cloneable {

	/**
	 * Changing this id makes instances serialized earlier unreadable.
	 */
	static final long serialVersionUID = -47624476365872943L;
}
