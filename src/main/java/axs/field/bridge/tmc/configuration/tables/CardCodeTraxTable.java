/*
 * Describes card codes as fixed-width records for the CARDS table (code 6): each record is one
 * underscore-joined string led by a padded card-code key, and getKey(String) recovers that key
 * from a stored record. getFilter chooses which cards go out from the Trax's format-id card filter
 * settings. Its static helper builds that card filter, and UserTraxTable reuses it.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.CardCode;
import axs.db.store.MapRecordKeyFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.TextUtils;

class CardCodeTraxTable extends FormatIdBasedTable implements ITraxTable {

	CardCodeTraxTable(Trax trax) {
		super(trax);
	}

	@Override
	public boolean isZipEnabled() {
		return true;
	}

	@Override
	public String getName() {
		return "CARDS";
	}

	@Override
	public int getTableCode() {
		return 6;
	}

	@Override
	public boolean isPacked() {
		return true;
	}

	@Override
	public int getRecordLength(TraxTableParameters traxParameters) {
		// Record length depends on the configured code size: with codeSize 8 the length is 8 + 1 +
		// 44 + 1 + 1 + 2 = 57.
		return traxParameters.codeSize() + 1 + (10 + 1) * 4 + 1 + 1 + 2;
	}

	@Override
	public String getKey(String key) {
		// Expects at least one '_' and returns everything before the first one, for example
		// "00001234_5_7" gives "00001234".
		return key.substring(0, key.indexOf('_'));
	}

	@Override
	public String getKey(TraxTableParameters traxParameters) {
		// Passes the card code through TextUtils.append with the table's codeSize and '0'. get
		// places this value before the first '_', which is the prefix getKey(String) cuts back
		// out.
		return TextUtils.append(((CardCode) traxParameters.record).getCardCode(), traxParameters.codeSize(), '0');
	}

	@Override
	public String[] get(TraxTableParameters traxParameters) {
		CardCode cardCode = (CardCode) traxParameters.record;
		// Field order is key, default id, user id, validity, enabled flag, card edition, joined
		// into the single string of the returned array.
		return
		    new String[] {
		        getKey(traxParameters) + "_" +
		        TraxTableUtils.getInt(cardCode.getDefaultId()) + "_" +
		        TraxTableUtils.getInt(cardCode.getUserId()) + "_" +
		        TraxTableUtils.get(cardCode.getValidity()) + "_" +
		        TraxTableUtils.get(cardCode.isEnabled()) + "_" +
		        TraxTableUtils.getNum(cardCode.getCardEdition()) };
	}

	//
	// filter
	//

	@Override
	public TaggedMapRecordFilter getFilter(TraxTableParameters traxParameters, boolean ignoreFilter) {
		// Returns null when access-control tables are not being sent for these parameters.
		if (isSendAccessControlTables(traxParameters)) {
			FormatIdCardRecordFilterParameters traxFilterParameters = traxParameters.trax.getFormatIdCardRecordFilterParameters();
			// With ignoreFilter the card parameters are built only from the format-id array.
			// Otherwise all of the Trax's card filter parameters are used.
			MapRecordKeyFilter filter = getFilter(ignoreFilter ? new FormatIdCardRecordFilter.FormatIdCardParameters(traxFilterParameters.getFormatIdArray()) : new FormatIdCardRecordFilter.FormatIdCardParameters(traxFilterParameters));
			return new FormatIdTaggedMapSelectFilter(filter, traxFilterParameters);
		} else {
			return null;
		}
	}

	/**
	 * Static so that UserTraxTable can build the same card filter when it selects users by their
	 * cards.
	 */
	public static MapRecordKeyFilter getFilter(FormatIdCardRecordFilter.FormatIdCardParameters traxFilterParameters) {
		return new FormatIdCardRecordFilter(traxFilterParameters);
	}
}
