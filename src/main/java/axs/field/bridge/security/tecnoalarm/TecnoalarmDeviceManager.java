package axs.field.bridge.security.tecnoalarm;

import axs.db.store.Record;
import axs.field.bridge.x1.ObjectManager;
import axs.field.objects.fieldDevice.BaseAxsObject;
import axs.interfaces.Debugger;

import java.util.Collection;
import java.util.LinkedList;

/**
 * The devices of a Tecnoalarm panel (records of table 76 whose parent is the panel) bound to it.
 */
public class TecnoalarmDeviceManager extends ObjectManager
{
	public TecnoalarmDeviceManager(Debugger parent, int parentId)
	{
		super(parent, parentId);
	}

	@Override
	protected Class getObjectClass()
	{
		return TecnoalarmDevice.class;
	}

	@Override
	protected int getObjectTable()
	{
		// The device records are read from table 76.
		return 76;
	}

	/** The bound devices of the type (any type for 0) with the id, all of the type for a null id. */
	public Collection<BaseAxsObject> get(Integer id, short type)
	{
		Collection<BaseAxsObject> result = new LinkedList<BaseAxsObject>();
		// getObjects narrows by type; the id is compared by value, since id is an Integer.
		for (BaseAxsObject object : getObjects(type))
			if (id == null || object.getId() == id.intValue())
				result.add(object);
		return result;
	}

	/** The acronyms of get(id, type). */
	public String[] getAcronym(Integer id, short type)
	{
		Collection<String> acronyms = getAcronym(get(id, type));
		return acronyms.toArray(new String[acronyms.size()]);
	}

	/** The records of the panel's devices; none when they cannot be read. */
	public Record[] getRecords()
	{
		try
		{
			return filter(null);
		}
		catch (Throwable t)
		{
			// A read failure is logged and gives an empty array, so callers never get null.
			error(t);
			return new Record[0];
		}
	}
}
