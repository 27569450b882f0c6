package axs.db.store;

import axs.db.types.ObjectState;
import axs.interfaces.AcronymGetter;
import axs.interfaces.IdentifialbleWithAcronym;
import axs.interfaces.TypeGetter;
import axs.interfaces.db.Addressable;
import axs.interfaces.remote.TabledIdentifiableType;
import axs.object.beans.AxsBean;
import axs.object.beans.IEnable;
import axs.object.beans.Taggable;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.TextUtils;

public abstract class AxsObject extends VersionedRecord implements
		Addressable, Taggable, TabledIdentifiableType, IEnable, IdentifialbleWithAcronym,TypeGetter {

	static final long serialVersionUID = -8252657157907312865L;

	public final String getAcronym() {
		// Unlike the other getters, this one tolerates a null bean and returns null.
		return axsBean == null ? null : axsBean.getAcronym();
	}
	
	private int getFreeSpace() {
		return 0;
	}

	public int getTotalFreeSpace() {
		// Adds this level's free space, always 0, to the parent's and the bean's; a null bean
		// throws here.
		return super.getTotalFreeSpace() + getFreeSpace()+getAxsBean().getTotalFreeSpace();
	}

	public String[] getReadOnlyProperties() {
		return new String[]{"id", "initialStatus"};
	}

	public String[] getInvisibleProperties() {
		String s[] = {"beanSize", "minBeanSize", "type","byteStore","eventCfg","status","objectVersion","internalString","extendedByteStore","extendedPayload"};
		// Subclasses inherit the parent's hidden properties plus these.
		return TextUtils.merge(super.getInvisibleProperties(), s);
	}
	
	/**
	 * @return    the network id
	 */
	public int getDatabaseId() {
		return getAxsBean().getNetDeviceId();
	}	
	

	/**
	 * @param netDeviceId  the network id to set
	 */
	public void setDatabaseId(int netDeviceId) {
		getAxsBean().setNetDeviceId(netDeviceId);
	}	

	/**
	 * @return    normallyClosed attribute
	 */
	public boolean normallyClosed() {
		return true;
	}

	/**
	 * Gets the AxsBean value
	 *
	 * @return    the AxsBean
	 */
	public AxsBean getAxsBean() {
		return axsBean;
	}

	/**
	 * Sets the AxsBean value
	 *
	 * @param  axsBean  The new AxsBean value
	 */
	public void setAxsBean(AxsBean axsBean) {
		this.axsBean = axsBean;
	}

	/**
	 * standard constructor
	 */
	public AxsObject(AxsBean bean, ObjectState state) {
		super();
		// A null state is replaced by a fresh ObjectState, so getObjectState never returns null
		// for an object built here.
		setNps((NonPersistentState) (state == null ? new ObjectState() : state));
		// A null bean is replaced by a new AxsBean; only a later setAxsBean(null) can leave the
		// bean null.
		this.axsBean = bean == null ? new AxsBean() : bean;
	}

	/**
	 * @return    the bean version
	 */
	public int getRecordVersion() {
		return axsBean.getVersion();
	}

	/**
	 * Gets the recordKey
	 *
	 * @return    The recordKey value
	 */
	public Comparable getRecordKey() {
		// The record key is the bean id boxed, so ids compare by Integer value.
		return new Integer(axsBean.getId());
	}

	/**
	 * @return    the object id
	 */
	public int getKey() {
		return axsBean.getId();
	}

	public void setKey(int id) {
		// Negative ids are ignored, leaving the current id in place.
		if (id >= 0) {
			axsBean.setId(id);
		}
	}

	public int getRecordSize() {
		return axsBean.getBeanSize();
	}

	public void fillBuffer(ByteStore byteStore) {
		axsBean.marshal(byteStore);
	}

	public void initFields(ByteStore byteStore) {
		axsBean.unmarshal(byteStore);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore byteStore) {
		// The key is read as the first int of the buffer, so the marshalled bean must start with
		// its id.
		byteStore.rewind();
		return new Integer(byteStore.getInt());
	}

	/**
	 * @return    object description
	 */
	public String toString() {
		return getClass().getName() + "[" + axsBean + ","
				 + getObjectState() + "]";
	}

	/**
	 * Gets the nps value of a derived object
	 *
	 * @param  gateway  gateway id
	 * @param  time     timestamp
	 * @return          the nps value
	 */
	public NonPersistentState createNps(int gateway, long time) {
		return new ObjectState(gateway, time);
	}

	/**
	 * Gets the object state value
	 *
	 * @return    the object state value
	 */
	public ObjectState getObjectState() {
		return (ObjectState) getNps();
	}

	/**
	 * Gets the object status
	 *
	 * @return    current status
	 */
	public Status getStatus() {
        return getObjectState().getObjectStatus();
	}
    
    public void setStatus(Status s) {
        getObjectState().setObjectStatus(s);        
    }

	/**
	 * @param  version  the bean version to set
	 */
	public void setRecordVersion(int version) {
		// The version only moves forward; setting an equal or lower version does nothing.
		if (getRecordVersion() < version) {
			axsBean.setVersion(version);
		}
	}

	/**
	 * @param  bean  a bean said to be Taggable
	 * @return       the tag value
	 */
	public static String getBeanTag(Object bean) {
		// The instanceof test alone covers null; anything not Taggable gets the fixed tag "NOTAG".
		if (bean == null || !(bean instanceof Taggable)) {
			return "NOTAG";
		}
		Taggable taggable = (Taggable) bean;
		// For example, tag "door" at version 3 gives "door.3", and with a valid acronym "D1" gives
		// "door.3.D1".
		String s = taggable.getTag() + '.' + taggable.getObjectVersion();
		if (bean instanceof AcronymGetter) {
			String a = ((AcronymGetter) bean).getAcronym();
			if (AxsBean.isValidAcronym(a)) {
				return s + '.' + a;
			}
		}
		return s;
	}

	public static int getBeanVersion(Object bean) {
		// Null or non-Taggable beans report version 0.
		return bean == null || !(bean instanceof Taggable) ? 0 : ((Taggable) bean).getObjectVersion();
	}

	/**
	 * Gets the AxsObject's  tag
	 *
	 * @return    a string nicknaming the object
	 */
	public String getTag() {
		return getBeanTag(getAxsBean());
	}

	/**
	 * @return    the bean version
	 */
	public int getObjectVersion() {
		return getBeanVersion(getAxsBean());
	}

	/**
	 * Compares the beans of two objects of the same class, ignoring status
	 */
	public int compareToStatusInsensitive(Object obj) {
		if (this == obj) {
			return 0;
		}
		if (obj == null) {
			return 1;
		}
		// Only objects of exactly the same class compare; a subclass instance throws
		// ClassCastException.
		if (getClass() != obj.getClass()) {
			throw new ClassCastException(obj.getClass().getName());
		}
		AxsObject o = (AxsObject) obj;
		return getAxsBean().compareToStatusInsensitive(o.getAxsBean());
	}

	public boolean equalsStatusInsensitive(Object obj) {
		return compareToStatusInsensitive(obj) == 0;
	}

	public int getId() {
		return getAxsBean().getId();
	}
	
	public short getType() {
		return getAxsBean().getType();
	}
    
    public boolean isEnabled() {
        return getAxsBean().isEnabled();        
    }
    
	private AxsBean axsBean;

}
