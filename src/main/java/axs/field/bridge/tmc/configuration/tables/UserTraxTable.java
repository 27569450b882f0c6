/*
 * Serializes users for the USERS table (code 25) as unpacked 73-length lines keyed by user id. It
 * sends only when access-control tables and user tables are both enabled. When user filtering is
 * active, a user filter is built on top of the CardCodeTraxTable card filter, so both are selected
 * with the same format-id parameters. Otherwise every user is sent.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.User;
import axs.db.store.MapRecordFilter;
import axs.db.store.NotNullKeys;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.generic.UserFilter;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.TextUtils;

class UserTraxTable extends FormatIdBasedTable implements ITraxTable {

	/**
	 * Width passed to the Trax when limiting the user's short name.
	 */
	private static final int NAME_SIZE = 20;

	UserTraxTable(Trax trax) {
		super(trax);
	}

	@Override
	public boolean isZipEnabled() {
		return true;
	}

	@Override
	public String getName() {
		return "USERS";
	}

	@Override
	public int getTableCode() {
		return 25;
	}

	@Override
	public boolean isPacked() {
		return false;
	}

	@Override
	public int getRecordLength(TraxTableParameters traxParameters) {
		return 73;
	}

	@Override
	public String getKey(TraxTableParameters traxParameters) {
		return TraxTableUtils.getInt(((User) traxParameters.record).getId());
	}

	@Override
	public String[] get(TraxTableParameters traxParameters) {
		User user = (User) traxParameters.record;
		// Fields are id, PIN passed through TextUtils.append with 4 and '0', short name, time
		// enabled, enabled, non-default transit time, and configurable user type id.
		return
		    new String[] {
		        getKey(traxParameters) + "_" +
		        TextUtils.append(user.getPinCode(), 4, '0') + "_" +
		        traxParameters.trax.getString(user.getShortName(), NAME_SIZE) + "_" +
		        TraxTableUtils.get(user.getTimeEnabled()) + "_" +
		        TraxTableUtils.get(user.isEnabled()) + "_" +
		        TraxTableUtils.get(!user.isDefaultTransitTime()) + "_" +
		        TraxTableUtils.getInt(user.getConfigurableUserTypeId())
		};
	}

	//
	// filter
	//
	
	protected final boolean isSendUserTables(TraxTableParameters traxParameters) {
		// Both the access-control condition and the Trax's user-table flag must hold.
		return isSendAccessControlTables(traxParameters) && traxParameters.trax.isSendUserTables();
	}

	@Override
	public TaggedMapRecordFilter getFilter(TraxTableParameters traxParameters, boolean ignoreFilter) {
		if (!isSendUserTables(traxParameters)) {
			return null;
		} else {
			if (!ignoreFilter && traxParameters.trax.isUserFilterEnabled()) {
				FormatIdCardRecordFilterParameters traxFilterParameters = traxParameters.trax.getFormatIdCardRecordFilterParameters();
				FormatIdCardRecordFilter.FormatIdCardParameters cardCodeFilterParameters = new FormatIdCardRecordFilter.FormatIdCardParameters(traxFilterParameters);
				// The same card parameters feed both the card filter and the user filter built
				// from it.
				MapRecordFilter filter = UserFilter.getFactory().getFilter(cardCodeFilterParameters, CardCodeTraxTable.getFilter(cardCodeFilterParameters));
				// A null filter from the factory means no restriction, so everything is sent.
				if (filter == null) {
					return TraxTableUtils.EVERYTHING;
				} else {
					// Wraps the user filter so null keys are rejected, tagged with the Trax's
					// filter parameters.
					return new FormatIdTaggedMapSelectFilter(NotNullKeys.withKeyFilter(filter), traxFilterParameters);
				}
			} else {
				return TraxTableUtils.EVERYTHING;
			}
		}
	}
}
