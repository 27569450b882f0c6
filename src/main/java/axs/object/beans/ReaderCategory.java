package axs.object.beans;

/**
 * ReaderCategory
 */
public class ReaderCategory implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -1064148671130227939L;
}
