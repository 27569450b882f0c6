/*
 * Journal table over biometric template spread records that belong to the device's biometric
 * terminal. Spread records are turned into templates in two ways. For pushes, the full template is
 * loaded from the database. For deletes, an unsaved template carries only the biometric id and
 * card key. Both reject records for a terminal other than the device's. Record selection always
 * narrows by terminal and, unless all records are asked for, also by the device's card format ids,
 * operative location and bio parameters.
 */
package axs.field.bridge.zkteco.tables;

import axs.db.BioTemplateSpread;
import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.BioSpreadFilterByObjectId;
import axs.util.BiometricFilterByFormatId;
import axs.util.CompositeBioSpreadFilter;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;

import java.rmi.RemoteException;

public class BioSpreadTable extends JournalTable 
{
	private final ZKTecoDevice device;

	public BioSpreadTable(final ZKTecoDevice device)
	{
		super(device, device.getId(), 47);
		this.device = device;
	}

	private int getTerminalId()
	{
		return device.getBiometricTerminalId();
	}
	
	/**
	 * Advances the journal itself. The operation is read and discarded before the current record
	 * is taken; null once nothing is left.
	 */
	public BiometricTemplate getDeleteTemplate() throws RemoteException
	{
		if (hasNext())
		{
			getOperation();
			return getDeleteTemplate((BioTemplateSpread) getRecord());
		}
		
		return null;
	}
	
	public BiometricTemplate getDeleteTemplate(BioTemplateSpread bioTemplateSpread) throws RemoteException
	{
		if (bioTemplateSpread == null)
		{
			error("getDeleteTemplate() ERROR - no record!");
			return null;
		}
		
		// A record for another terminal yields null after logging both ids.
		if (bioTemplateSpread.getTerminalId() != getTerminalId())
		{
			error("getDeleteTemplate() ERROR - record terminal id="+bioTemplateSpread.getTerminalId()+" is not "+getTerminalId());
			return null;
		}

		// Built in memory, not read from the database. Only the id and the card format and code
		// are set, and every other bean field keeps its default.
		BiometricTemplate template = new BiometricTemplate();
		template.setId(bioTemplateSpread.getBiometricId());
		
		template.getBean().setCardFormatId(bioTemplateSpread.getCardKey().getFormatId());
		template.getBean().setCardCode(bioTemplateSpread.getCardKey().getCode());
		return template;
	}
	
	/**
	 * Same cursor handling as the no-argument getDeleteTemplate, but loads the full template.
	 */
	public BiometricTemplate getBiometricTemplate() throws RemoteException
	{
		if (hasNext()) 
		{
			getOperation();
			return getBiometricTemplate((BioTemplateSpread) getRecord());
		}
		return null;
	}
	
	public BiometricTemplate getBiometricTemplate(BioTemplateSpread bioTemplateSpread) throws RemoteException
	{
		if (bioTemplateSpread == null)
		{
			error("getBiometricTemplate() ERROR - no record!");
			return null;
		}
		
		if (bioTemplateSpread.getTerminalId() != getTerminalId())
		{
			error("getBiometricTemplate() ERROR - invalid id="+bioTemplateSpread.getTerminalId());
			return null;
		}
		
		Integer id = bioTemplateSpread.getBiometricId();
		
		// load template from database
		BiometricTemplate biometricTemplate = (BiometricTemplate) Database.get().biometrictemplate().get(id);

		// A missing template is logged and null is still returned to the caller.
		if (biometricTemplate == null)
			error("getBiometricTemplate("+id+") ERROR - record not found!");
		
		return biometricTemplate; 
	}

	
	@Override
	public String getKey(Record record) 
	{
		if(record == null)
			return null;
		// Keyed by the spread record's own id, formatted by VersionedLongIdRecord.
		return VersionedLongIdRecord.toString(((BioTemplateSpread)record).getId());
	}
	
	@Override
	public String getVal(Record record) 
	{
		return TableUtils.getVal(record);
	}
	
	@Override
	public String getVer(Record record) 
	{
		return TableUtils.getVer(record);
	}
	
	@Override
	public String getName() 
	{
		return "BIO_SPREAD";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean all)
	{
		// Restricts to records of this device's biometric terminal in both cases.
		BioSpreadFilterByObjectId filterO = new BioSpreadFilterByObjectId(getTerminalId());
		
		if(all)
		{
			// all biometric templates for terminal
			return filterO;
		}
		else
		{
			FormatIdCardRecordFilterParameters parameters = device.getFormatIdCardRecordFilterParameters();
			byte[] formatIdArray = parameters.getFormatIdArray();
			int operativeLocationId = parameters.getOperativeLocationId();
			boolean authorizeNonSignificativeOperativeLocation = parameters.isAuthorizeNonSignificativeOperativeLocation();
			
			FormatIdCardRecordFilter.FormatIdCardParameters parameters2 = new FormatIdCardRecordFilter.FormatIdCardParameters(formatIdArray, operativeLocationId, authorizeNonSignificativeOperativeLocation);
			
			// With all false, a record must pass both the terminal filter and this card-format
			// filter built from the device's parameters and bio parameters.
			BiometricFilterByFormatId filterT = new BiometricFilterByFormatId(parameters2, device.getBioPars());
			
			// all biometric templates related to formatId cards for terminal
			return new CompositeBioSpreadFilter(filterO, filterT);
		}
	}
	
	@Override
	protected JournalStatus getNewJournalStatus() 
	{ 
		FormatIdCardRecordFilterParameters parameters = device.getFormatIdCardRecordFilterParameters();
		
		// Uses only the first configured format id; an empty format id array makes this throw
		// ArrayIndexOutOfBoundsException.
		JournalStatus result = BiometricJournalStatus.fill(0, false, (byte)0, parameters.getFormatIdArray()[0], 0, parameters.getOperativeLocationId(), parameters.isAuthorizeNonSignificativeOperativeLocation(), this);
		
		return result;
	}
	
	@Override
	protected boolean isConsistentFilter() 
	{
		return false;
	}
	
}
