/*
 * Record for a field manager, held in a FieldManagerBean with a FieldManagerState as runtime
 * state. It can be divided into slots, each keyed by the manager's id plus a slot code. Its
 * externalized form adds a length-prefixed extended payload, kept on the bean, after the
 * superclass's data.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.FieldManagerSlot;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.types.FieldManagerState;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.NetDeviceBean;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Manager extends AxsObject implements ISlottedRecord, NetDeviceBeanRecord
{
	static final long serialVersionUID = -4170993439236030993L;

	public int getStoreType()
	{
		return 7;
	}

	public Slot newSlot()
	{
		// Each new slot carries this manager's id so it stays linked to its owner.
		FieldManagerSlot slot = new FieldManagerSlot();
		slot.setId(getId());
		return slot;
	}

	public Comparable newSlotKey(short slotCode)
	{
		return IdSlot.createKey(getId(), slotCode);
	}

	public byte[] getPayload()
	{
		return getAxsBean().getExtendedPayload();
	}

	public void setPayload(byte[] payload)
	{
		getAxsBean().setExtendedPayload(payload);
	}

	public void copyExternalFields(Record record)
	{
		super.copyExternalFields(record);
		// The payload is copied along with the inherited fields; record must be a Manager or the
		// cast fails.
		setPayload(((Manager) record).getPayload());
	}

	@Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
	{
		super.readExternal(input);

		// The length is always read; a negative value is treated as 0, and the bean always ends up
		// with an array, possibly empty.
		int len = input.readInt();
		if (len < 0) len = 0;
		byte[] payload = new byte[len];
		if (payload.length > 0) input.readFully(payload);
		setPayload(payload);
	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException
	{
		super.writeExternal(output);
		// With the flag off nothing follows the superclass data; with it on, a null or empty
		// payload is written as length 0, while a 3-byte payload writes the int 3 and then the 3
		// bytes.
		if (extendedPayloadSupport)
		{
		        byte payload[] = getPayload();
                	if (payload != null && payload.length > 0)
                	{
                    		output.writeInt(payload.length);
                    		output.write(payload);
		                output.flush();
		        }else
                		output.writeInt(0);
		}
	}

	public int getTableCode()
	{
		return 11;
	}

	public String getVersion()
	{
		return "3.0";
	}

	public FieldManagerBean getBean()
	{
		return (FieldManagerBean) getAxsBean();
	}

	public int getLegacyRecordSize()
	{
		return 1322;
	}

	public Manager()
	{
		super(new FieldManagerBean(), new FieldManagerState());
	}

	public Manager(boolean enabled)
	{
		this();
		// The enabled flag is applied to the bean after the default bean and state are built.
		getAxsBean().setEnabled(enabled);
	}

	public NonPersistentState createNps(int classCode, long objectId)
	{
		return new FieldManagerState(classCode, objectId);
	}

	/**
	 * Returns a list of bean properties name that hidden and are not editable by the user
	 * 
	 * @return list of properties name that are invisible and are not editable by the user
	 */
	public String[] getInvisibleProperties()
	{
		String[] props =
		{ "connectionTypology", "calendar", "degradedOperatingMode", "downloadUserImages", "externalServerSettings" };
		return TextUtils.merge(super.getInvisibleProperties(), props);
	}

	@Override
	public NetDeviceBean getNetDeviceBean()
	{
		return getBean();
	}

}
