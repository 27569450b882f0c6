package axs.object.beans;

/**
 * Labels of bean types.
 */
public class BeanConstantsUtils implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 422038737973310601L;

	private BeanConstantsUtils() {
	}

	/** @return the name of the bean type, or "TYPE" and the code for an unknown code */
	public static String getBeanTypeLabel(short type) {
		// Undefined or out-of-range codes give "TYPE" and the code, e.g. "TYPE-3", instead of
		// throwing.
		return BaseBeanMetaData.isValidType(type) ? BeanConstants.info[type].getString() : "TYPE" + type;
	}
}
