package axs.object.beans.chorus;

/**
 * SirenUtils
 */
public class SirenUtils implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -638801385968467090L;
}
