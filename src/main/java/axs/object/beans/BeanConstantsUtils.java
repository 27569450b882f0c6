package axs.object.beans;

/**
 * BeanConstantsUtils
 */
public class BeanConstantsUtils implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 422038737973310601L;
}
