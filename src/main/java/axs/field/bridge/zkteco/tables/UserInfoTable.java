/*
 * Journal table over users for one ZKTeco device, with the record filter fixed at construction.
 * The two filter factories share a base: the device's operative-location filter, wrapped in an
 * enable filter unless disabled users are sent, and made to require non-null keys. bySelector
 * narrows that base by whether the user has templates. byUserToEnroll keeps users without
 * templates plus administrators. Template checks run at filter time, so membership follows the
 * current template state.
 */
package axs.field.bridge.zkteco.tables;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.User;
import axs.db.UserJournalStatus;
import axs.db.filter.IEnableFilter;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordKeyFilter;
import axs.db.store.NotNullKeys;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.object.beans.ZKTecoDeviceBean;
import axs.util.OperativeLocationFilter;

public class UserInfoTable extends JournalTable
{
	
	public static enum UserSelector
	{
		NONE, ALL, ENROLLED, TO_ENROLL
	}
	
	private final TaggedMapRecordFilter filter;

	public UserInfoTable(final ZKTecoDevice device)
	{
		this(device, (UserSelector) null);
	}
	
	public UserInfoTable(final ZKTecoDevice device, final UserSelector selector)
	{
		// A null selector picks byUserToEnroll, which also admits administrators with templates.
		// TO_ENROLL admits no user with templates.
		this(device, selector == null ? byUserToEnroll(device) : bySelector(device, selector));
	}
	
	public UserInfoTable(final ZKTecoDevice device, final TaggedMapRecordFilter filter)
	{
		super(device, device.getId(), 25);
		this.filter = filter;
	}

	public static TaggedMapRecordFilter bySelector(final ZKTecoDevice device, final UserSelector selector)
	{
		final ZKTecoDeviceBean zkTecoDeviceBean = device.getZKTecoDeviceBean();
		TaggedMapRecordFilter filter = new OperativeLocationFilter("USERS", zkTecoDeviceBean);
		// With base tag X, the tag is "X_ALL-USERS" when disabled users are sent, otherwise
		// "X_ENABLED-USERS".
		final String tag = filter.getTag() + (zkTecoDeviceBean.isSendDisabledUsers() ? "_ALL-USERS" : "_ENABLED-USERS");
		// Disabled users are filtered out only when the device does not send them.
		final MapRecordKeyFilter mrf = NotNullKeys.withKeyFilter(zkTecoDeviceBean.isSendDisabledUsers() ? filter : new IEnableFilter(filter));
		
		return new TaggedMapRecordFilter()
		{
			private static final long serialVersionUID = -8392074194206618767L;

			@Override
			public boolean filter(MapRecord o)
			{
				// NONE rejects every record before the base filter is consulted.
				if(selector == UserSelector.NONE)
					return false;
				if(mrf.filter(o))
				{
					final User user = (User) o;
					if(selector == UserSelector.ALL)
					{
						return true;
					}
					else if(selector == UserSelector.ENROLLED)
					{
						// Checked per record on each call, so a user moves between ENROLLED and
						// TO_ENROLL as templates are added or removed.
						return device.utils().hasTemplates(device, user.getId());
					}
					else if(selector == UserSelector.TO_ENROLL)
					{
						return !device.utils().hasTemplates(device, user.getId());
					}
				}
				// Records rejected by the base filter end here, whatever the selector.
				return false;
			}

			@Override
			public String getTag()
			{
				return tag;
			}
			
			@Override
			public String toString()
			{
				return getTag();
			}

			@Override
			public boolean filterKey(Object key)
			{
				// Key checks use only the base filter; the selector and template checks apply only
				// to full records.
				return mrf.filterKey(key);
			}
			
		};
	}
	
	public static TaggedMapRecordFilter byUserToEnroll(final ZKTecoDevice device)
	{
		final ZKTecoDeviceBean zkTecoDeviceBean = device.getZKTecoDeviceBean();
		TaggedMapRecordFilter filter = new OperativeLocationFilter("USERS", zkTecoDeviceBean);
		final String tag = filter.getTag() + (zkTecoDeviceBean.isSendDisabledUsers() ? "_ALL-USERS" : "_ENABLED-USERS");
		final MapRecordKeyFilter mrf = NotNullKeys.withKeyFilter(zkTecoDeviceBean.isSendDisabledUsers() ? filter : new IEnableFilter(filter));
		
		return new TaggedMapRecordFilter()
		{
			private static final long serialVersionUID = -4338183429234031907L;

			@Override
			public boolean filter(MapRecord o)
			{
				if(mrf.filter(o))
				{
					final User user = (User) o;
					// users without templates, or administrators
					final int id = user.getId();
					// For example, an administrator with templates passes, while a
					// non-administrator with templates is rejected.
					return !device.utils().hasTemplates(device, id) || device.utils().isAdmin(device, id);
				}
				return false;
			}

			@Override
			public String getTag()
			{
				return tag;
			}
			
			@Override
			public String toString()
			{
				return getTag();
			}

			@Override
			public boolean filterKey(Object key)
			{
				return mrf.filterKey(key);
			}
			
		};
	}
	
	@Override
	public String getKey(Record record)
	{
		if(record == null)
			return null;
		// Keyed by getUserId as a decimal string, so 42 becomes "42". The filters and
		// synchronizers use getId.
		return Integer.toString(((User)record).getUserId());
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
	public TaggedMapRecordFilter getMapRecordFilter(boolean all)
	{
		// With all set, the constant for all users replaces the filter chosen at construction.
		return all ? 
				TaggedMapRecordFilter.SELECT_ALL_USERS : 
				this.filter;
	}

	@Override
	public String getName()
	{
		return "USERINFO";
	}

	@Override
	protected JournalStatus getNewJournalStatus()
	{
		return new UserJournalStatus();
	}

	@Override
	protected boolean isConsistentFilter()
	{
		return false;
	}

}
