/*
 * Writes reason records as underscore-separated lines for an X1 device. One line holds the id, the
 * code, the code's digit count, a 32-character short text, the enabled flag, four user type ids,
 * forceable and an exclude flag. The filter is built once from the device and its functions and
 * returned for both noFilter values. getReasonLENGTH extends the base LENGTH with the fields that
 * follow the enabled flag.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.Reason;
import axs.db.ReasonJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.tables.TableUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.X1DeviceBean;
import axs.util.Stringifier;

public class ReasonTable extends VerTable implements ITable
{
	private final BridgeUtils.ReasonFilter filter;
	private final String charset;
	
	public ReasonTable(Debugger debugger, X1DeviceBean device, String charset)
	{
		super(debugger,device.getId(),29);
		// Created once per table, so a change to the device's functions needs a new table.
		this.filter = new BridgeUtils.ReasonFilter(device,device.getFunctions());
		this.charset = charset;
	}

	@Override
	public String getName()
	{
		return "AXREASON";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean noFilter)
	{
		return filter;
	}
	
    @Override
	protected boolean isConsistentFilter()
	{
		return false;
	}

	@Override
	protected JournalStatus getNewJournalStatus()
	{
		return new ReasonJournalStatus();
	}

	@Override
	public String getKey(Record record)
	{
		Reason reason = (Reason) record;
		return Stringifier.getInt(reason.getId());
	}

	@Override
	public String getVal(Record record)
	{
		Reason reason = (Reason) record;
		ReasonBean rbean = reason.getBean();
		String val = getKey(record);
		val += '_';
		
		val += Stringifier.getInt(rbean.getCode());
		val += '_';
		
		// Writes the number of characters in the decimal code; code 42 gives 2. LENGTH allows two
		// characters for this field.
		val += Stringifier.getNum(Integer.toString(rbean.getCode()).length());
		val += '_';
		
		val += TableUtils.getString(this,rbean.getShortText(),32,charset);
		val += '_';
		
		val += Stringifier.get(reason.isEnabled());
		
		// Exactly the first four configurable user type ids are written. An array with fewer than
		// four entries throws ArrayIndexOutOfBoundsException.
		for (int i=0; i<4; i++)
		{
			val += '_';
			val += Stringifier.getInt(rbean.getConfigurableUserTypeIds()[i]);
		}
		
		val += '_';
		val += Stringifier.get(rbean.isForceable());
		
		val += '_';
		// Written as two characters, "01" or "00", which matches the "00" width counted in
		// getReasonLENGTH.
		val += (rbean.isExcludeExternalAuthorizations() ? "01" : "00");
		
		return val;
	}
	
	private final static int KEY_LENGTH = "0000000000".length();
	
	/**
	 * Base width is 59: 10 + 1 + 10 + 1 + 2 + 1 + 32 + 1 + 1.
	 */
	private final static int LENGTH = KEY_LENGTH + "_".length() + "0000000000".length() + "_".length()+ "00".length() + "_".length() + 32 + "_".length() + "1".length();
	
	/**
	 * Adds 44 for four user type ids, 2 for forceable and 3 for the exclude flag, so 59 becomes
	 * 108.
	 */
	private final static int getReasonLENGTH() {
		int LEN = LENGTH;
		LEN += ("_".length() + 10) * 4; // + configurableUserTypeID1, configurableUserTypeID2, configurableUserTypeID3, configurableUserTypeID4
		LEN += "_".length() + "1".length(); // forceable
		LEN += "_".length() + "00".length(); // excludeExternalAuthorizations
		return LEN;
	}

	@Override
	public int getRecordLength()
	{
		return getReasonLENGTH();
	}

	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}
	
	public static int[] getReasonId(LegacyDeviceBean device)
	{
		return BridgeUtils.getReasonId(device);
	}
}
