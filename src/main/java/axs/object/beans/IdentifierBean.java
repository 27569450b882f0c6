package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Identifier objects.
 */
public class IdentifierBean extends FieldDeviceBean {

	static final long serialVersionUID = 879235359754313551L;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 4 + 4 + 1 + 4 + 1 + 1;

	private byte formatId;
	private int cardFormatId;
	private int filteringBehavior;
	private byte formatIds;
	private int secondFormatId;
	private byte secondFormatIds;
	private byte swipeConversion;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(formatId);
		store.putInt(cardFormatId);
		store.putInt(filteringBehavior);
		store.putByte(formatIds);
		store.putInt(secondFormatId);
		store.putByte(secondFormatIds);
		store.putByte(swipeConversion);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		formatId = store.getByte();
		cardFormatId = store.getInt();
		filteringBehavior = store.getInt();
		formatIds = store.getByte();
		secondFormatId = store.getInt();
		secondFormatIds = store.getByte();
		swipeConversion = store.getByte();
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public int getFilteringBehavior() {
		return filteringBehavior;
	}

	public void setFilteringBehavior(int filteringBehavior) {
		this.filteringBehavior = filteringBehavior;
	}

	public byte getFormatIds() {
		return formatIds;
	}

	public void setFormatIds(byte formatIds) {
		this.formatIds = formatIds;
	}

	public int getSecondFormatId() {
		return secondFormatId;
	}

	public void setSecondFormatId(int secondFormatId) {
		this.secondFormatId = secondFormatId;
	}

	public byte getSecondFormatIds() {
		return secondFormatIds;
	}

	public void setSecondFormatIds(byte secondFormatIds) {
		this.secondFormatIds = secondFormatIds;
	}

	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	/** @return an identifier with the reading settings of bean */
	public static IdentifierBean fromBean(IdentifierBean bean) {
		IdentifierBean id = new IdentifierBean();
		id.setId(bean.getId());
		id.setFormatId(bean.getFormatId());
		id.setSecondFormatId(bean.getSecondFormatId());
		id.setSwipeConversion(bean.getSwipeConversion());
		return id;
	}

	/** @return the direction of a transit read by the identifier: the one requested */
	public boolean isEntry(boolean requested) {
		return requested;
	}
}
