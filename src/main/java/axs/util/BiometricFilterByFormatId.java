/*
 * Accepts a record only when all three hold: it is an enabled BiometricTemplate, its bean matches
 * at least one BioPar, and the wrapped card-format filter also accepts it. The constructor sorts
 * the BioPar list through MapUtils and makes it unmodifiable. compareTo orders first by that list,
 * then by the format filter. The static helpers normalise or print format id byte arrays.
 */
package axs.util;

import axs.db.BiometricTemplate;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.BiometricTemplateBean;
import axs.util.collection.MapUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Filters biometric template records by template parameters and card format.
 */
public class BiometricFilterByFormatId implements MapRecordFilter, Comparable<Object>, Serializable {

	private static final long serialVersionUID = -3662519358433075773L;

	private final FormatIdCardRecordFilter filter;

	private final List<BioPar> pars;

	public BiometricFilterByFormatId(FormatIdCardRecordFilter.FormatIdCardParameters formatIdCardParameters,
	        List<BioPar> pars) {

		this.filter = new FormatIdCardRecordFilter(formatIdCardParameters);
		// compareTo and toString both read this sorted, unmodifiable copy.
		this.pars = Collections.unmodifiableList(MapUtils.sort(pars));
	}

	public static byte[] notNullOrEmpty(byte[] bytes) {
		// For example, null or an empty array becomes the one-byte array {0x00}.
		return bytes != null && bytes.length > 0 ? bytes : new byte[] { 0x00 };
	}

	public static String toString(byte[] bytes) {

		if (bytes == null || bytes.length <= 0) {
			return "0";
		}

		// A single byte prints as its unsigned value, so (byte) 0xC8 gives "200". Null or empty
		// gives "0", and longer arrays go through TextUtils.
		return bytes.length > 1 ? TextUtils.toString(bytes) : Integer.toString(MathUtils.getUnsignedByte(bytes[0]));
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + filter + pars + "]";
	}

	@Override
	public boolean filter(MapRecord record) {

		try {
			// The template check runs first, so the format filter sees only enabled, matching
			// templates. Any Throwable is rethrown unchecked.
			return checkTemplate(record) && filter.filter(record);
		}
		catch (Throwable t) {
			throw Logger.getRuntimeException(t);
		}
	}

	@Override
	public int compareTo(Object obj) {

		int ret = ObjectUtils.basicCompareTo(this, obj);
		if (ret >= 0) {
			return ret;
		}

		BiometricFilterByFormatId o = (BiometricFilterByFormatId) obj;

		// Filters with different parameter lists are ordered by the lists alone, before the format
		// filters are compared.
		if ((ret = MapUtils.compareTo(pars, o.pars)) != 0) {
			return ret;
		}

		if ((ret = filter.compareTo(o.filter)) != 0) {
			return ret;
		}

		return 0;

	}

	@Override
	public boolean equals(Object obj) {

		return ObjectUtils.equals(this, obj);
	}

	@Override
	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

	protected FormatIdCardRecordFilter getFormatIdCardRecordFilter() {
		return filter;
	}

	public static boolean match(BioPar par, BiometricTemplateBean beanFm) {

		if (par == null || beanFm == null) {
			return false;
		}

		return par.getTech() == beanFm.getBioTechnology() && par.getType() == beanFm.getTemplateType()
		        && (par.getSize() == BioPar.ANY_SIZE || par.getSize() == beanFm.getTemplateSize());
	}

	public static boolean match(List<BioPar> pars, BiometricTemplateBean beanFm) {

		// An empty list never matches, so a filter built with no parameters rejects every record.
		for (BioPar par : pars) {

			if (match(par, beanFm)) {
				return true;
			}
		}

		return false;
	}

	private boolean checkTemplate(MapRecord record) {

		if (record == null) {
			return false;
		}

		// A non-null record that is not a BiometricTemplate fails this cast, and filter rethrows
		// that failure unchecked.
		BiometricTemplate bioRecord = (BiometricTemplate) record;
		if (!bioRecord.isEnabled()) {
			return false;
		}

		BiometricTemplateBean beanFm = bioRecord.getBean();

		if (!match(pars, beanFm)) {
			return false;
		}

		return true;
	}
}
