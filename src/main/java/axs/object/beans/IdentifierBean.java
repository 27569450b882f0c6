package axs.object.beans;

import axs.db.types.FilteringBehavior;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;

/**
 * Bean of Identifier objects.
 */
public class IdentifierBean extends FieldDeviceBean implements IdentifierConfiguration {

	static final long serialVersionUID = 879235359754313551L;

	/** Card formats held for each reading (first and second). */
	public static final int FORMATS = 8;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 4 + 4 + FORMATS + 1 + FORMATS + 1;

	/**
	 * The parent's bytes come first, then formatId, cardFormatId, filteringBehavior, the eight
	 * first-reading formats, secondFormatId, the eight second-reading formats and swipeConversion.
	 */
	private byte formatId;
	private int cardFormatId;
	/**
	 * Kept as the int code that is written to the store. getFilteringBehavior converts it on every
	 * call.
	 */
	private int filteringBehavior;
	/**
	 * Both format arrays always hold exactly FORMATS entries, because the setters pass through fit
	 * and marshal and unmarshal loop over FORMATS indexes.
	 */
	private byte[] formatIds = new byte[FORMATS];
	private byte secondFormatId;
	private byte[] secondFormatIds = new byte[FORMATS];
	private byte swipeConversion;

	/**
	 * SIZE = 1 + 4 + 4 + 8 + 1 + 8 + 1 = 27 bytes.
	 */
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
		for (int i = 0; i < FORMATS; i++) {
			store.putByte(formatIds[i]);
		}
		store.putByte(secondFormatId);
		for (int i = 0; i < FORMATS; i++) {
			store.putByte(secondFormatIds[i]);
		}
		store.putByte(swipeConversion);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		formatId = store.getByte();
		cardFormatId = store.getInt();
		filteringBehavior = store.getInt();
		for (int i = 0; i < FORMATS; i++) {
			formatIds[i] = store.getByte();
		}
		secondFormatId = store.getByte();
		for (int i = 0; i < FORMATS; i++) {
			secondFormatIds[i] = store.getByte();
		}
		swipeConversion = store.getByte();
	}

	@Override
	public Object clone() {
		// The copy gets its own format arrays, so a change to one bean's lists does not reach the
		// other.
		IdentifierBean copy = (IdentifierBean) super.clone();
		copy.formatIds = formatIds.clone();
		copy.secondFormatIds = secondFormatIds.clone();
		return copy;
	}

	@Override
	public byte getFormatId() {
		return formatId;
	}

	/** @return the format of the first (0) or second (1) reading, 0 for another index */
	public byte getFormatId(int index) {
		// Any index other than 0 or 1 yields 0 rather than an exception.
		switch (index) {
		case 0:
			return getFormatId();
		case 1:
			return getSecondFormatId();
		default:
			return 0;
		}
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

	public FilteringBehavior getFilteringBehavior() {
		return FilteringBehavior.fromCode(filteringBehavior);
	}

	/** @return the card formats of the first reading, the first 0 when any format is accepted */
	@Override
	public byte[] getFormatIds() {
		// This returns the live array, so writing into it changes this bean.
		return formatIds;
	}

	public void setFormatIds(byte[] formatIds) {
		this.formatIds = fit(formatIds);
	}

	@Override
	public byte getSecondFormatId() {
		return secondFormatId;
	}

	public void setSecondFormatId(byte secondFormatId) {
		this.secondFormatId = secondFormatId;
	}

	/** @return the card formats of the second reading, the first 0 when any format is accepted */
	public byte[] getSecondFormatIds() {
		return secondFormatIds;
	}

	public void setSecondFormatIds(byte[] secondFormatIds) {
		this.secondFormatIds = fit(secondFormatIds);
	}

	/** @return formats copied into an array of FORMATS entries (the rest 0) */
	private static byte[] fit(byte[] formats) {
		// With three formats the result is {a, b, c, 0, 0, 0, 0, 0}. Ten formats are cut to the
		// first eight, and null gives eight zeros.
		byte[] fitted = new byte[FORMATS];
		if (formats != null) {
			System.arraycopy(formats, 0, fitted, 0, Math.min(formats.length, FORMATS));
		}
		return fitted;
	}

	@Override
	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	/** @return an identifier with the reading settings of bean */
	public static IdentifierBean fromBean(IdentifierBean bean) {
		// Only the id and the reading settings are copied. cardFormatId, filteringBehavior and the
		// other inherited fields keep their defaults. The arrays pass through fit, so the result
		// does not share them with bean.
		IdentifierBean id = new IdentifierBean();
		id.setId(bean.getId());
		id.setFormatId(bean.getFormatId());
		id.setSecondFormatId(bean.getSecondFormatId());
		id.setFormatIds(bean.getFormatIds());
		id.setSecondFormatIds(bean.getSecondFormatIds());
		id.setSwipeConversion(bean.getSwipeConversion());
		return id;
	}

	/** @return the direction of a transit read by the identifier: the one requested */
	public boolean isEntry(boolean requested) {
		// The bean's state is not consulted. The requested direction is returned unchanged.
		return requested;
	}
}
