/*
 * Holds a date attribute value and copies the Date on every set and get, so callers never share
 * the stored Date and cannot change it from outside.
 */
package axs.xatlas.types;

import java.util.Date;

/**
 * Date and time attribute value (parameter type 'd').
 */
public class UserAttributeValueDate extends UserAttributeValue {

	static final long serialVersionUID = 8803946215372340297L;

	private Date date;

	public UserAttributeValueDate() {
	}

	public UserAttributeValueDate(Date date) {
		setDate(date);
	}

	public Date getDate() {
		return date == null ? null : (Date) date.clone();
	}

	public void setDate(Date date) {
		this.date = date == null ? null : new Date(date.getTime());
	}

	@Override
	public Object getValue() {
		return getDate();
	}

	@Override
	public Object clone() {
		// super.clone copies the reference only; setDate gives the clone its own Date.
		UserAttributeValueDate c = (UserAttributeValueDate) super.clone();
		c.setDate(date);
		return c;
	}
}
