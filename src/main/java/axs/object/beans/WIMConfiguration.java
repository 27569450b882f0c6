package axs.object.beans;

/**
 * WIMConfiguration
 */
public class WIMConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -798267066538276198L;
}
