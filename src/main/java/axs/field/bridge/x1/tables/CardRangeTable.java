/*
 * Converts card range records into underscore-separated text lines keyed by range id, for a
 * journaled per-device table. The configured format-id parameters drive both halves of the work:
 * whether range filtering applies at all, and which ranges getVal keeps. LENGTH sums the field
 * widths that getVal writes.
 */
package axs.field.bridge.x1.tables;

import axs.db.CardRange;
import axs.db.CardRangeJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRangeFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.NoRecordFilter;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class CardRangeTable extends VerTable implements ITable
{
	private final FormatIdCardRecordFilterParameters fcp;
	private final CardFormatHelper helper = new CardFormatHelper();
	
	public CardRangeTable(Debugger debugger, FormatIdCardRecordFilterParameters fcp)
	{
		// The parameters' id is passed as the device id, and 8 as the maximum id length.
		super(debugger,fcp.getId(),8);
		this.fcp = fcp;
	}

    @Override
	public String getName()
    {
		return "CARDRNGE";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean noFilter)
	{
		// When ranges are disabled, NoRecordFilter is returned whatever noFilter says. Otherwise
		// noFilter selects every range, and false narrows the ranges through
		// FormatIdCardRangeFilter.
		return fcp.isRangeEnabled() ? (noFilter ? SELECT_ALL_FILTER : new FormatIdCardRangeFilter(fcp)) : new NoRecordFilter();
	}
	
    @Override
	protected boolean isConsistentFilter() {
		return false;
	}

	@Override
	protected JournalStatus getNewJournalStatus() {
		return new CardRangeJournalStatus();
	}

	@Override
	public String getKey(Record record)
	{
		CardRange card = (CardRange) record;
		return Stringifier.getInt(card.getRangeId());
	}
	
	@Override
	public String getVal(Record record)
	{
		CardRange card = (CardRange) record;
		final byte formatId = card.getStartCardFormatId();
		
		// A start format that is not among the configured format ids makes getVal return null, so
		// the range produces no line.
		if (helper.getCardFormat(formatId,fcp.getFormatIdArray()) == null)
			return null;
	
		return getKey(record)
		+ '_' + TextUtils.append(card.getStartCardCode(),16,'0')
		+ '_' + TextUtils.append(card.getEndCardCode(),16,'0')
		+ '_' + Stringifier.getInt(card.getDefaultId())
		+ '_' + Stringifier.get(card.getValidity())
		+ '_' + Stringifier.get(card.isEnabled());
	}

	private final static int KEY_LENGTH = "0000000000".length();
	
	/**
	 * The widths add up to 79: 10 + 1 + 16 + 1 + 16 + 1 + 10 + 1 + 10 + 1 + 10 + 1 + 1. Validity
	 * takes two ten-character timestamp slots joined by an underscore.
	 */
	private final static int LENGTH = //
	KEY_LENGTH + "_".length() + "0000000000000000".length() + "_".length() + "0000000000000000".length() + "_".length() + "0000000000".length() + "_".length() + "YYMMDDHHMM".length() + "_".length() + "YYMMDDHHMM".length() + "_".length() + "1".length();
	
	@Override
	public int getRecordLength()
	{
		return LENGTH;
	}

	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}
}
