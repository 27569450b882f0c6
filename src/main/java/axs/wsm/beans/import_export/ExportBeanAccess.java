package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import java.util.Collection;

/**
 * What an export reads of the system it exports from.
 */
public interface ExportBeanAccess {

	/**
	 * The key carries the bean type, so one method serves every type.
	 */
	ExtCoreBean getBean(BeanKey key) throws DataException;

	Descriptor getDescriptor(BeanKey key) throws DataException;

	/** descriptor of the controllable object with that id, whatever its type */
	ControllableDescriptor getControllable(int id) throws DataException;

	/** all the descriptors of that type */
	Collection<Descriptor> getDescriptors(short type) throws DataException;

	/** descriptors of the objects that hang under the object */
	Collection<Descriptor> getChildren(BeanKey key) throws DataException;
}
