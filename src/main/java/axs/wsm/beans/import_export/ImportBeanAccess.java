package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.Descriptor;

import java.util.Collection;

/**
 * What an import reads and writes in the system it imports into.
 */
public interface ImportBeanAccess {

	/** stores the bean (a new one when its id is 0) and returns its id */
	int putBean(ExtCoreBean bean) throws DataException;

	/**
	 * Looks the bean up in the system being imported into.
	 */
	ExtCoreBean getBean(BeanKey key) throws DataException;

	/** all the descriptors of that type */
	Collection<Descriptor> getDescriptors(short type) throws DataException;

	/** descriptors of the objects that hang under the object */
	Collection<Descriptor> getChildren(BeanKey key) throws DataException;
}
