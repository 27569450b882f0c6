/*
 * Exports user records as lines of a plain id key, an underscore and an encrypted block of user
 * fields. plain builds the fields, encrypt passes them through the X1Algorithm, and
 * getRecordLength measures the encrypted width by encrypting a zero-filled dummy of the plain
 * length. The filter combines operative location, enabled and expiry checks, with a tag that
 * encodes the configuration. The file extensions depend on whether encryption is enabled.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.User;
import axs.db.UserJournalStatus;
import axs.db.filter.IEnableFilter;
import axs.db.filter.IExpirableFilter;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordKeyFilter;
import axs.db.store.NotNullKeys;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.x1.X1Algorithm;
import axs.interfaces.Debugger;
import axs.object.beans.X1DeviceBean;
import axs.util.DateTime;
import axs.util.OperativeLocationFilter;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class UserTable extends VerTable implements ITable, FixedRecordTable
{
	/**
	 * These constants shape both the filter tag and the fields that plain writes, so changing one
	 * changes the record layout and the tag together.
	 */
	public final static boolean IDENTIFIER = true;
	public final static boolean HR_IDENTIFIERS = true;
	public final static boolean PIN_XL = true;
	
	private final TaggedMapRecordFilter filter;
	private final String charset;
	private final X1Algorithm encryption;
	
	public UserTable(Debugger debugger, X1DeviceBean device, String charset, X1Algorithm encryption)
	{
		this(debugger,device,charset,encryption,0);
	}
	
	public UserTable(Debugger debugger, X1DeviceBean device, String charset, X1Algorithm encryption, int flags)
	{
		// Uses 25 as the maximum id length.
		super(debugger,device.getId(),25,flags);
		
		TaggedMapRecordFilter newFilter = new OperativeLocationFilter("USERS",device);
		// For a device that does not send disabled users, the tag becomes the location tag plus
		// "_ENABLED-USERS_ID_HR_PXL".
		final String newTag = newFilter.getTag()
				+ (device.isSendDisabledUsers() ? "_ALL-USERS" : "_ENABLED-USERS")
				+ (IDENTIFIER ? "_ID" : "_NAME")
				+ (HR_IDENTIFIERS ? "_HR" : "")
        		+ (PIN_XL ? "_PXL" : "");
		
		// Disabled users are kept only when the device sends them. Otherwise the location filter
		// is wrapped in IEnableFilter, then IExpirableFilter, before NotNullKeys.withKeyFilter.
		final MapRecordKeyFilter keyFilter = NotNullKeys
				.withKeyFilter(device.isSendDisabledUsers() ? newFilter : new IExpirableFilter(new IEnableFilter(newFilter)));
		
		// Both record and key checks delegate to keyFilter; the class adds only the tag, which
		// toString also returns.
		this.filter = new TaggedMapRecordFilter() {
			private static final long serialVersionUID = -8392074194206618767L;

			@Override
			public boolean filter(MapRecord record)
			{
				return keyFilter.filter(record);
			}
			
			@Override
			public String getTag()
			{
				return newTag;
			}
			
			@Override
			public String toString()
			{
				return getTag();
			}
			
			@Override
			public boolean filterKey(Object key)
			{
				return keyFilter.filterKey(key);
			}
		};
		this.encryption = encryption;
		this.charset = charset;
	}

	@Override
	public String getName()
	{
		return "USERS";
	}

	@Override
	public String getExtension(boolean index)
	{
		// With encryption enabled, the extensions carry the algorithm id; id 3 gives ID3 for the
		// index and EF3 for the data.
		if (encryption.isEnabled())
			return index ? "ID" + encryption.getAlgorithmId() : "EF" + encryption.getAlgorithmId();
		else
			return index ? "IDX" : "TXT";
	}

	@Override
	protected boolean isConsistentFilter() {
		return false;
	}

	@Override
	public TaggedMapRecordFilter getMapRecordFilter()
	{
		return (TaggedMapRecordFilter)super.getMapRecordFilter();
	}
	
	@Override
	public TaggedMapRecordFilter getMapRecordFilter(boolean noFilter)
	{
		// noFilter returns SELECT_ALL_USERS, which skips the location, enable and expiry checks.
		return noFilter ? TaggedMapRecordFilter.SELECT_ALL_USERS : filter;
	}

	@Override
	protected JournalStatus getNewJournalStatus()
	{
		return new UserJournalStatus();
	}

	@Override
	public String getKey(Record record)
	{
		User user = (User) record;
		return Stringifier.getInt(user.getId()); //record id;
	}

	@Override
	public String getVal(Record record) //userId_cryptedUserData
	{
        // Only the key stays readable; every other field is inside the encrypted part.
        return getKey(record) + '_' + getRec(record);
	}
	
	private String encrypt(String string)
	{
		return encryption.encrypt(string);
	}

	private String getRec(Record record)
	{
		return encrypt(plain(record));
	}
	
	private String plain(Record record)
	{
		User user = (User) record;
		String rec = "";
		rec += TextUtils.append(user.getPinCode(),4,'0');
		rec += '_';
		
		rec += TableUtils.getString(this,user.getShortName(),NAME_SIZE,charset);
		rec += '_';
		
		rec += Stringifier.get(user.getTimeEnabled());
		rec += '_';
        
        rec += Stringifier.get(user.isEnabled());
		rec += '_';
        
		// Inverted: true means the user does not use the default transit time.
		rec += Stringifier.get(!user.isDefaultTransitTime());
		rec += '_';
		
		rec += Stringifier.getInt(user.getConfigurableUserTypeId());
		rec += '_';
		
		rec += TableUtils.getString(this,user.getIdentifier(),IDENTIFIER_SIZE,charset);
		rec += '_';
		
		rec += TableUtils.getString(this,user.getIdSubComp(),6,charset);
		rec += '_';
		
		rec += TableUtils.getString(this,user.getIdSubject(),16,charset);
		rec += '_';
		
		rec += TableUtils.getString(this,user.getIdCompany(),6,charset);
		rec += '_';
		
		rec += TableUtils.getString(this,user.getIdEmploy(),7,charset);
		
		if (HR_IDENTIFIERS)
		{
			rec += '_';
			// Always writes true, because the HR identifiers are always included while
			// HR_IDENTIFIERS is set.
			rec += Stringifier.get(true);
		}
		
		if (PIN_XL)
		{
			rec += '_';
			rec += TableUtils.getString(this,user.getPinCodeXl(),10,charset);
			
			rec += '_';
			rec += TableUtils.getString(this,user.getPinCodeXlDuress(),10,charset);
						
			rec += '_';
			// The expiration date is formatted with mode 1. The length budget allows it a
			// YYMMDDHHMM width.
			rec += Stringifier.get(new DateTime(user.getPinExpirationDate()),1);
		}
		
		return rec;
	}
	
	private final static int KEY_LENGTH = "0000005155".length();
	private static final int NAME_SIZE = 20;
	private static final int IDENTIFIER_SIZE = 20;
	
	/**
	 * Sums to 62: 4 + 1 + 20 + 1 + 10 + 1 + 10 + 1 + 1 + 1 + 1 + 1 + 10. The sample name is 20
	 * characters, the same as NAME_SIZE.
	 */
	private final static int RECLEN = //
		 "0000".length() + "_".length() + "Surname-6144 Name-61".length() + "_".length() + "0000000000".length() + "_".length() + "0000000000".length() + "_".length() + "1".length() + "_".length() + "0".length() + "_".length() + "0000000000".length(); // last field : configurableUserTypeId
	
	/**
	 * Adds 95 to RECLEN: 21 + 7 + 17 + 7 + 8 + 2 + 11 + 11 + 11. That gives a plain length of 157.
	 */
	private final static int getReclen() {
		int LEN = RECLEN;
		LEN += "_".length() + IDENTIFIER_SIZE; //IDENTIFIER
		LEN += "_".length() + 6; //SITE
		LEN += "_".length() + 16; //SUBJECT
		LEN += "_".length() + 6; //COMPANY
		LEN += "_".length() + 7;
		LEN += "_".length() + "1".length(); //HR
		LEN += "_".length() + 10; //PIN XL
		LEN += "_".length() + 10; //Duress PIN XL
		LEN += "_".length() + "YYMMDDHHMM".length(); //PIN XL Expiration date
		return LEN;
	}
	
	private int recordLength = 0;
	
	@Override
	public int getRecordLength()
	{
		if (recordLength == 0) //computed lazily from the encrypted length
			recordLength = KEY_LENGTH + 1 + encrypt(TextUtils.addChars("",getReclen(),true,'0')).length();
		return recordLength;
	}

	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}
}
