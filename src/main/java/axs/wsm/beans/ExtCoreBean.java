/*
 * Base wrapper that holds a CoreBean core and forwards identity, size, byte store, marshalling and
 * comparison to it. Subclasses swap in their own core type in their constructors. Only the payload
 * accessors tolerate a null core; the others dereference it directly. A deletion flag lives in the
 * wrapper itself. Reference export and the two import passes run the parent's step first and then
 * the core's.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.interfaces.remote.IdentifiableType;
import axs.object.beans.AxsId;
import axs.object.beans.CoreBean;
import axs.util.ByteStore;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.Deletable;
import axs.wsm.descriptor.Named;

@SuppressWarnings("PMD.TooManyMethods")
public class ExtCoreBean extends ExtendedBean implements BaseDescriptor, Deletable, IdentifiableType, Named {
	
	static final long serialVersionUID = -252453927510191298L;
	/**
	 * корр бин
	 */
	protected CoreBean core = null;
	/**
	 * Признак запрета удаления объекта
	 */
	private boolean notDeletable = false;

	public CoreBean getBean() {
		return core;
	}

	/**
	 * Returns null when there is no core, otherwise the array behind the core's byte store.
	 */
	public byte[] getObjectPayload() {
		return core == null ? null : core.getByteStore().array();
	}

	public void setObjectPayload(byte[] aPayload) {
		// Null input or a missing core leaves the bean unchanged instead of throwing.
		if (aPayload == null || core == null) {
			return;
		}

		core.initFromByteArray(aPayload);
	}
	
	public byte[] getExtendedPayload() {
		return core != null ? core.getExtendedPayload() : null;
	}

	public void setExtendedPayload(byte[] aExtendedPayload) {
		if ((aExtendedPayload == null) || (core == null)) {
			return;
		}
		
		core.setExtendedPayload(aExtendedPayload);
		
	}
	

	public void setBean(CoreBean aBean) {
		core = aBean;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Gives the copy its own cloned core, so the two wrappers do not share one core.
		ExtCoreBean lResult = (ExtCoreBean) super.cloneTemplate();
		lResult.setBean((CoreBean) core.cloneTemplate());
		return lResult;
	}

	@Override
	public boolean equals(Object aObject) {
		// Any ExtCoreBean subclass is accepted; equality needs both the parent's check and equal
		// cores.
		if (aObject == null || !ExtCoreBean.class.isAssignableFrom(aObject.getClass())) {
			return false;
		}
		ExtCoreBean lCompared = (ExtCoreBean) aObject;
		return super.equals(aObject) && getBean().equals(lCompared.getBean());
	}

	public ExtCoreBean() {
		super();
		core = new CoreBean();
	}

	public int compareTo(Object aObject) {
		// Orders by the cores; an argument that is not an ExtCoreBean throws ClassCastException.
		return core.compareTo(((ExtCoreBean) aObject).getBean());
	}

	public AxsId getAxsId() {
		return core.getAxsId();
	}

	public int getBeanSize() {
		return core.getBeanSize();
	}

	public ByteStore getByteStore() {
		return core.getByteStore();
	}
	
	public int getId() {
		return core.getId();
	}

	
	public String getInternalString() {
		return core.getInternalString();
	}


	public int getTotalFreeSpace() {
		return core.getTotalFreeSpace();
	}

	public short getType() {
		return core.getType();
	}

	public String getTypeString() {
		return core.getTypeString();
	}

	public void initFromByteArray(byte[] aPayload) {
		core.initFromByteArray(aPayload);
	}

	public void marshal(ByteStore aStore) {
		core.marshal(aStore);
	}

	public int objectHashCode() {
		return core.objectHashCode();
	}

	public void setId(int aId) {
		core.setId(aId);
	}

	@Override
	public String toString() {
		return super.toString() + core.toString();
	}

	public void unmarshal(ByteStore aStore) {
		core.unmarshal(aStore);
	}

	@Override
	public boolean isObjectDeletable() {
		return !notDeletable;
	}

	@Override
	public void setObjectDeletable(boolean aDeletable) {
		this.notDeletable = !aDeletable;
	}

	public void writeReferences(ReferenceWriter referenceWriter) {
		super.writeReferences(referenceWriter);
		core.writeReferences(referenceWriter);
	}

	public void readReferences1stPass(ReferenceReader referenceReader) {
		super.readReferences1stPass(referenceReader);
		core.readReferences1stPass(referenceReader);
	}

	public void readReferences2ndPass(ReferenceReader referenceReader) {
		// Second import pass, in the same order as the first: parent first, then the core.
		super.readReferences2ndPass(referenceReader);
		core.readReferences2ndPass(referenceReader);
	}
	
}
