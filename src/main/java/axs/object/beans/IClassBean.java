package axs.object.beans;

import axs.interfaces.ISystemObject;
import axs.object.status.Status;

/**
 * Bean of an object that a module container creates: it names the class to instantiate.
 */
public interface IClassBean extends Taggable, ISystemObject {

	/** @return the fully qualified name of the class the container creates for this bean */
	String getClassName();

	int getId();

	short getType();

	int getParentId();

	/** @return the id of the field module that runs the object */
	int getNetDeviceId();

	Status getStatus();

	/**
	 * Replaces the status as a whole. getFilteredStatus gives the published form, which
	 * implementations may derive from it.
	 */
	void setStatus(Status status);

	/** @return the status as it is to be published */
	Status getFilteredStatus();
}
