package axs.xatlas.types;

import java.util.Calendar;
import java.util.Date;

/**
 * Date attribute value without time of day (parameter type 't'): the time is cut to midnight.
 */
public class UserAttributeValueDateOnly extends UserAttributeValueDate {

	static final long serialVersionUID = -1262503342858105770L;

	public UserAttributeValueDateOnly() {
	}

	public UserAttributeValueDateOnly(Date date) {
		super(date);
	}

	@Override
	public void setDate(Date date) {
		if (date == null) {
			// A null date stays null, and no Calendar is used.
			super.setDate(null);
			return;
		}
		// Calendar.getInstance uses the default time zone, so this is that zone's midnight. The
		// same instant may fall on another day in another zone.
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		super.setDate(c.getTime());
	}
}
