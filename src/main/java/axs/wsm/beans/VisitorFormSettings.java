/*
 * Packs four visitor-form requirement flags into a fixed-size ByteStore record and reads them
 * back. copyTo writes the flags into bits 0 to 3 of one byte and then skips the reserved bytes.
 * set reads the same bits in the same order. Both methods must stay symmetric, because a change to
 * a bit position or to the skipped length shifts every record that follows in the store.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Flags of the visitor form shown at a station: which fields the visitor must fill. Fixed-size record: one flag byte followed by FREESPACE bytes, giving SIZE = 1 + 20 = 21.
 */
public class VisitorFormSettings implements DbTypes, Cloneable {
	private final static int FREESPACE = 20;
	public final static int SIZE = 21;

	private boolean companyRequired = false;
	private boolean emailRequired = false;
	private boolean phoneRequired = false;
	private boolean documentRequired = false;

	@Override
	public void copyTo(ByteStore target) {
		BitField8 bf8 = new BitField8();
		bf8.set(0, isCompanyRequired());
		bf8.set(1, isEmailRequired());
		bf8.set(2, isPhoneRequired());
		bf8.set(3, isDocumentRequired());
		target.putByte(bf8.get());
		// Moves the cursor past the reserved bytes, so the next record starts SIZE = 1 + 20 = 21
		// bytes later.
		target.move(FREESPACE);
	}

	@Override
	public void set(ByteStore source) {
		BitField8 bf8 = new BitField8(source.getByte());
		setCompanyRequired(bf8.get(0));
		setEmailRequired(bf8.get(1));
		setPhoneRequired(bf8.get(2));
		setDocumentRequired(bf8.get(3));
		// This skip must match the one in copyTo, or the following record is read from the wrong
		// offset.
		source.move(FREESPACE);
	}

	@Override
	public VisitorFormSettings clone() {
		try {
			return (VisitorFormSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen, because the class is Cloneable and all its fields are primitive,
			// so the shallow copy is complete.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "VisitorFormSettings [" + "companyRequired=" + companyRequired + ",emailRequired=" + emailRequired + ",phoneRequired=" + phoneRequired + ",documentRequired=" + documentRequired + "]";
	}

	public boolean isCompanyRequired() {
		return companyRequired;
	}

	public void setCompanyRequired(boolean companyRequired) {
		this.companyRequired = companyRequired;
	}

	public boolean isEmailRequired() {
		return emailRequired;
	}

	public void setEmailRequired(boolean emailRequired) {
		this.emailRequired = emailRequired;
	}

	public boolean isPhoneRequired() {
		return phoneRequired;
	}

	public void setPhoneRequired(boolean phoneRequired) {
		this.phoneRequired = phoneRequired;
	}

	public boolean isDocumentRequired() {
		return documentRequired;
	}

	public void setDocumentRequired(boolean documentRequired) {
		this.documentRequired = documentRequired;
	}
}
