/*
 * Country code that is normalized on every write, so equality and hashing compare the stored
 * upper-case form.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Locale;

/**
 * Country by its ISO 3166 two-letter code, kept upper case.
 */
public class CountryCode implements Serializable {

	private static final long serialVersionUID = 5301288790631209537L;

	private String countryCode;

	public CountryCode() {
	}

	public CountryCode(String countryCode) {
		// The constructor goes through the setter, so values passed here are normalized too.
		setCountryCode(countryCode);
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		// The code is trimmed, then upper-cased: " it " becomes "IT". Locale.ROOT keeps the result
		// independent of the default locale. Null stays null.
		this.countryCode = countryCode == null ? null : countryCode.trim().toUpperCase(Locale.ROOT);
	}

	@Override
	public boolean equals(Object obj) {
		// Two null codes are equal, and a null code never equals a non-null one.
		return obj instanceof CountryCode && (countryCode == null ? ((CountryCode) obj).countryCode == null : countryCode.equals(((CountryCode) obj).countryCode));
	}

	@Override
	public int hashCode() {
		return countryCode == null ? 0 : countryCode.hashCode();
	}

	@Override
	public String toString() {
		// This returns null when no code is set.
		return countryCode;
	}
}
