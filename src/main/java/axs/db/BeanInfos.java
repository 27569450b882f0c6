package axs.db;

import axs.object.beans.AxsBean;

/**
 * Tells the class of the beans of one type, in a table whose records hold beans of several types
 * (TypedAxsObject).
 */
public class BeanInfos {

	private final short type;

	private final Class beanClass;

	public BeanInfos(short type, Class beanClass) {
		this.type = type;
		this.beanClass = beanClass;
	}

	public short getType() {
		return type;
	}

	/**
	 * @return a new bean of the class
	 */
	public AxsBean newBean() throws InstantiationException, IllegalAccessException {
		// The class needs an accessible no-argument constructor. A class that is not an AxsBean
		// fails here with ClassCastException.
		return (AxsBean) beanClass.newInstance();
	}

	public String toString() {
		return type + "=" + beanClass.getName();
	}
}
