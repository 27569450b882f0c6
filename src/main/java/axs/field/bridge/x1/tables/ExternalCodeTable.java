/*
 * Turns external code records into lines made of a key, a card key and a hex digest. The key is
 * the external code fitted to 255 characters in the table charset. The card key comes from
 * CardCodeTable using the handler's card format helper and format-id parameters, and the digest is
 * the hex of the record's MD5 bytes. The same handler parameters also drive the filter used when
 * filtering is requested.
 */
package axs.field.bridge.x1.tables;

import axs.db.ExternalCode;
import axs.db.ExternalCodeJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.x1.CardTableHandler;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.Stringifier;

public class ExternalCodeTable extends VerTable implements ITable, FixedRecordTable
{
	private final CardTableHandler handler;
	private final String charset;
	
	public ExternalCodeTable(CardTableHandler handler, String charset)
	{
		// Flags default to 0.
		this(handler,0,charset);
	}
	
	public ExternalCodeTable(CardTableHandler handler, int flags, String charset)
	{
		// Passes the handler's id as the device id and 70 as the maximum id length.
		super(handler,handler.getId(),70,flags);
		this.handler = handler;
		this.charset = charset;
	}

	@Override
	public String getName()
	{
		return "EXTCODE";
	}

	@Override
	public String getExtension(boolean index)
	{
		return index ? "IDX" : "TXT";
	}
	
	@Override
	public TaggedMapRecordFilter getMapRecordFilter()
	{
		// The cast relies on the superclass handing back a TaggedMapRecordFilter.
		// getMapRecordFilter(boolean) below returns only tagged filters.
		return (TaggedMapRecordFilter)super.getMapRecordFilter();
	}
	
	public static TaggedMapRecordFilter getFilter(FormatIdCardRecordFilterParameters fcp, TaggedMapRecordFilter filter)
	{
		// The base filter is wrapped twice: first in FormatIdCardRecordFilter, built from the
		// parameters, then in FormatIdTaggedMapSelectFilter. The result is returned as a tagged
		// filter.
		return new FormatIdTaggedMapSelectFilter(new FormatIdCardRecordFilter(new FormatIdCardRecordFilter.FormatIdCardParameters(fcp),filter),fcp);
	}

	@Override
	public TaggedMapRecordFilter getMapRecordFilter(boolean noFilter)
	{
		// noFilter returns SELECT_ALL_CODES unchanged; otherwise that same filter is narrowed by
		// the handler's format-id parameters.
		return noFilter ? TaggedMapRecordFilter.SELECT_ALL_CODES : getFilter(handler.getFormatIdCardRecordFilterParameters(),TaggedMapRecordFilter.SELECT_ALL_CODES);
	}
	
	@Override
	protected boolean isConsistentFilter()
	{
		return false;
	}

	@Override
	protected JournalStatus getNewJournalStatus()
	{
		return new ExternalCodeJournalStatus();
	}

	@Override
	public String getKey(Record record)
	{
		ExternalCode externalCode = (ExternalCode) record;
		return TableUtils.getString(this,externalCode.getExternalCode(),getKeyLength(),charset);
	}

    @Override
	public String getVal(Record record) //<key>_<card code key>_<md5 hex of external code>
    {
		ExternalCode externalCode = (ExternalCode) record;
		
		String val = getKey(record);
		val += '_';
		String cardKey = CardCodeTable.getKey(externalCode.getCardFormatId(), externalCode.getCardCode(), handler.getCardFormatHelper(), handler.getFormatIdCardRecordFilterParameters());
		// A card format with no tag or no known format gives no card key; the record is dropped.
		if (cardKey == null) return null;
		val += cardKey;
		val += '_';
		// Each digest byte becomes two hex characters, so a 16-byte MD5 yields 32 characters.
		val += Stringifier.hex(externalCode.getMd5ExternalCode().toByteStore().array());
	
		return val;
	}

	private final static int KEY_LENGTH = 255;
	
	/**
	 * Of the 307 characters, 255 are the key, 2 are underscores and 32 are the hex digest, which
	 * leaves 18 for the card key.
	 */
	private final static int LENGTH = 307;
	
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
