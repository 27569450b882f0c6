/*
 * Base class for green passes that stores the raw QR text, a short name, a locale, a Validate mode
 * and an EKU list, and leaves person() to subclasses. The mode predicates, the age check and
 * toString all read person() or the stored mode, so a subclass only has to supply the person data.
 */
package axs.util.dcc;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class GreenPassImpl implements GreenPass {

	private final String qrData;
	private String shortName;
	private Locale locale;
	/**
	 * Starts as DEFAULT, and setValidate ignores null, so getValidate never returns null.
	 */
	private Validate check = Validate.DEFAULT;
	/**
	 * A SimpleDateFormat is not thread-safe, and this instance is static and shared, so every
	 * parse is synchronized on it.
	 */
	private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Starts empty, and setExtendedKeyUsage ignores null, so getExtendedKeyUsage never returns
	 * null.
	 */
	private List<String> list = Collections.emptyList();

	public GreenPassImpl(String qrData) throws Throwable {
		this.qrData = qrData;
	}

	@Override
	public String getQrData() {
		return qrData;
	}

	@Override
	public String getShortName() {
		return shortName;
	}

	@Override
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	@Override
	public String personToString() {
		return personToString(false);
	}

	/**
	 * When person() throws, the result is an empty string for toString, so the person part is left
	 * out, and the exception text otherwise.
	 */
	public String personToString(boolean isToString) {
		try {
			return person().toString();
		} catch (Throwable e) {
			return isToString ? "" : e.toString();
		}
	}

	@Override
	public Validate getValidate() {
		return check;
	}

	@Override
	public void setValidate(Validate check) {
		if (check != null)
			this.check = check;
	}

	/**
	 * Parses the date of birth as yyyy-MM-dd and compares the whole years lived up to today with
	 * from. A person one day short of their 18th birthday has lived 17 years, so from = 18 gives
	 * false. Any failure, such as an unparsable date or person() throwing, is rethrown as a
	 * RuntimeException.
	 */
	@Override
	public boolean isVaccineCheckForced(int from) {
		try {
			String dob = person().dob();
			synchronized (format) {
				Date date = format.parse(dob);
				LocalDate local = TimeUtils.toLocal(date);
				Period p = Period.between(local, LocalDate.now());
				return p.getYears() >= from;
			}
		} catch (Throwable e) {
			throw Logger.getRuntimeException(e);
		}
	}

	@Override
	public boolean isSuper() {
		return getValidate() == Validate.SUPER;
	}

	@Override
	public boolean isBooster() {
		return getValidate() == Validate.BOOSTER;
	}

	@Override
	public boolean isStandard() {
		return getValidate() == Validate.DEFAULT;
	}

	@Override
	public boolean isSchool() {
		return getValidate() == Validate.SCHOOL;
	}

	@Override
	public boolean isWork() {
		return getValidate() == Validate.WORK;
	}

	@Override
	public List<String> getExtendedKeyUsage() {
		return list;
	}

	@Override
	public void setExtendedKeyUsage(final List<String> list) {
		if (list != null)
			this.list = list;
	}

	@Override
	public String toString() {
		String person = personToString(true);
		return "{" + "shortName=" + getShortName() + (TextUtils.isEmpty(person) ? "" : ",person=" + person) + ",validate="
				+ getValidate() + ",eku=" + getExtendedKeyUsage() + "}";
	}
}
