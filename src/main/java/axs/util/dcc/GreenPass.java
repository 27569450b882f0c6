/*
 * Defines a decoded green pass: its person data, raw QR text, display and locale settings, EKU
 * list, and the Validate mode that selects which check applies. The static helpers convert a mode
 * to and from its command-line test flag and its integer code.
 */
package axs.util.dcc;

import axs.db.types.AskGreenPassCheckVerification;
import axs.util.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public interface GreenPass extends AskGreenPassCheckVerification {

	enum Validate {
		NONE, DEFAULT, SUPER, BOOSTER, SCHOOL, WORK;

		/**
		 * Returns null both for unknown names and for null, because valueOf throws in both cases
		 * and the catch absorbs it.
		 */
		static Validate fromString(String value) {
			try {
				return Validate.valueOf(value);
			} catch (Throwable e) {
				return null;
			}
		}
	}

	Person person() throws IOException;

	String getQrData();

	String getShortName();

	void setShortName(String shortName);

	Locale getLocale();

	void setLocale(Locale locale);

	// person().toString()
	String personToString();

	boolean isStandard();

	boolean isSuper();

	boolean isBooster();

	boolean isSchool();

	boolean isWork();

	/**
	 * @param from
	 * @return true if age is more or equal to forced age, else false
	 */
	boolean isVaccineCheckForced(int from);

	Validate getValidate();

	void setValidate(Validate check);

	List<String> getExtendedKeyUsage();

	void setExtendedKeyUsage(List<String> list);

	/**
	 * Matching ignores case, so "--TEST-BOOSTER" gives BOOSTER. Empty or unknown text gives null,
	 * and no flag maps to NONE.
	 */
	static Validate toValidate(String of) {
		if (TextUtils.isEmpty(of))
			return null;
		if ("--test-work".equalsIgnoreCase(of))
			return Validate.WORK;
		if ("--test-school".equalsIgnoreCase(of))
			return Validate.SCHOOL;
		if ("--test-booster".equalsIgnoreCase(of))
			return Validate.BOOSTER;
		if ("--test-greenpass".equalsIgnoreCase(of))
			return Validate.DEFAULT;
		if ("--test-super-greenpass".equalsIgnoreCase(of))
			return Validate.SUPER;
		return null;
	}

	/**
	 * Reverses the flag mapping, for example BOOSTER to "--test-booster". NONE throws because it
	 * has no flag, and a null argument makes the switch throw NullPointerException.
	 */
	static String toString(Validate of) {
		switch (of) {
		case NONE:
			throw new RuntimeException("Validation is disabled!");
		case DEFAULT:
			return "--test-greenpass";
		case SUPER:
			return "--test-super-greenpass";
		case BOOSTER:
			return "--test-booster";
		case SCHOOL:
			return "--test-school";
		case WORK:
			return "--test-work";
		default:
			return null;
		}
	}

	/**
	 * Codes 0 and 2 to 6 map to modes, and any other code, including 1, gives null.
	 */
	static Validate toValidate(int of) {
		switch (of) {
		case 0:
			return Validate.NONE;
		case 2:
			return Validate.DEFAULT;
		case 3:
			return Validate.SUPER;
		case 4:
			return Validate.BOOSTER;
		case 5:
			return Validate.SCHOOL;
		case 6:
			return Validate.WORK;
		}
		return null;
	}
}
