package axs.object.beans;

/**
 * An object that can give a template copy of itself, to create new objects from.
 */
public interface TemplateCloneable {

	/**
	 * May throw CloneNotSupportedException when no template copy can be made.
	 */
	Object cloneTemplate() throws CloneNotSupportedException;

	/** @return the bean type of the object */
	short getType();
}
