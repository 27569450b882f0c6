/*
 * Abstract base for versioned records that keep all persistent data in a delegate VersionedBean.
 * It adapts the bean to the record store: the key is the bean id wrapped as an Integer, size,
 * marshalling and record version come from the bean, and id, type, tag and enabled are forwarded.
 * The constructor installs a fresh non-persistent state and then the bean. setVersionedBean
 * replaces a null bean with a BaseVersionedBean, so the forwarding methods always have a target
 * when the field is set only through it.
 */
package axs.db.store;

import axs.interfaces.Identifiable;
import axs.object.beans.BaseVersionedBean;
import axs.object.beans.IEnable;
import axs.object.beans.VersionedBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Astratto che rappresenta tutti gli oggetti versionati delle logiche della centrale.
 */
public abstract class AxsLogic extends VersionedRecord implements VersionedBean, IEnable, Identifiable 
{
	static final long serialVersionUID = -4349654722510404322L;

	/**
	 * Protected, but when assigned through setVersionedBean it is never null.
	 */
	protected VersionedBean versionedBean;

	public AxsLogic(VersionedBean versionedBean)
	{
		setNps(new NonPersistentState());
		setVersionedBean(versionedBean);
	}

	public int getTotalFreeSpace()
	{
		// Free space is the sum of the record's own free space and the bean's.
		return super.getTotalFreeSpace() + getVersionedBean().getTotalFreeSpace();
	}

	public String[] getReadOnlyProperties()
	{
		// Only the id is exposed as read-only; the superclass list is not merged here, unlike the
		// invisible properties.
		return new String[]{ "id" };
	}
	
	public String[] getInvisibleProperties()
	{
		String[] properties = { 
				"beanSize", 
				"type", 
				"byteStore",
				"internalString",
				"extendedByteStore",
				"extendedPayload",
				};
		// The local names are appended to the superclass's invisible properties instead of
		// replacing them.
		return TextUtils.merge(super.getInvisibleProperties(), properties);
	}
	
	public boolean normallyClosed()
	{
		return true;
	}	
	
	public VersionedBean getVersionedBean()
	{
		return versionedBean;
	}

	public void setVersionedBean(VersionedBean versionedBean)
	{
		this.versionedBean = versionedBean!=null ? versionedBean : new BaseVersionedBean();
	}

	public int getRecordVersion()
	{
		return getVersionedBean().getRecordVersion();
	}
	
	/* ********************************************************************************
	 *                                                                                *
	 *                               RecordInterface metods                           *
	 *                                                                                *
	 **********************************************************************************/
	
	public Comparable getRecordKey()
	{
		// The key wraps the id, so records compare and are looked up by id alone.
		return new Integer(getKey());
	}

	/**
	 * Get the record key.
	 *
	 * @return the entity id.
	 * @see #setKey
	 */
	public int getKey()
	{
		return getId();
	}

	/**
	 * Set the record key; negative values are ignored.
	 *
	 * @param number the new entity id.
	 * @see #getKey
	 */
	public void setKey(int number)
	{
		if(number >= 0)
			setId(number);
	}
	
	public int getRecordSize()
	{
		return getBeanSize();
	}

	/**
	 * fillBuffer and initFields are plain aliases for marshal and unmarshal, which delegate to the
	 * bean.
	 */
	public void fillBuffer(ByteStore byteStore)
	{
		marshal(byteStore);
	}

	public void initFields(ByteStore byteStore)
	{
		unmarshal(byteStore);
	}
	
	public Comparable getRecordKeyFromByteStore(ByteStore byteStore)
	{
		// Reads the first int of the buffer as the key, so it agrees with getRecordKey only when
		// the marshalled form starts with the id.
		byteStore.rewind();
		return new Integer(byteStore.getInt());
	}

	/**
	 * Return the class name with the versioned bean and the non persistent state as a String 
	 */
	public String toString()
	{
		return getClass().getName() + "[" + getVersionedBean() + "," + getNps() + "]";
	}

	public void setRecordVersion(int recordVersion)
	{
		// The record version only moves forward; with a current version of 5, setRecordVersion(3)
		// is ignored and setRecordVersion(7) stores 7.
		if (getRecordVersion()<recordVersion)
			getVersionedBean().setRecordVersion(recordVersion);
	}

	/* ********************************************************************************
	 *                                                                                *
	 *                               VersionedBean metods                        *
	 *                                                                                *
	 **********************************************************************************/
	
	public String getTag()
	{
		return getVersionedBean().getTag();
	}
	
	public int getObjectVersion()
	{
		return getVersionedBean().getObjectVersion();
	}

	public int getId()
	{
		return getVersionedBean().getId();
	}

	public short getType()
	{
		return getVersionedBean().getType();
	}

	public void setId(int id)
	{
		getVersionedBean().setId(id);
	}

	public boolean isEnabled()
	{
		return getVersionedBean().isEnabled();
	}

	public void setEnabled(boolean enabled)
	{
		getVersionedBean().setEnabled(enabled);
	}

	public int getBeanSize()
	{
		return getVersionedBean().getBeanSize();
	}

	public void marshal(ByteStore buffer)
	{
		getVersionedBean().marshal(buffer);
	}

	public void unmarshal(ByteStore buffer)
	{
		getVersionedBean().unmarshal(buffer);
	}

}
