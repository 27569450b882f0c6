package axs.object.beans;

/**
 * SystemUsers
 */
public class SystemUsers implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -17906839908868864L;
}
