package axs.wsm.data.query;

import java.util.Date;

/**
 * Filter on transactions: the user they belong to (searched as in SystemUserFilter, by a
 * parameter and its type), whether they were performed, and the time window.
 */
public class TransactionFilter extends TemporalDataFilter {

	private static final long serialVersionUID = -3862174940283113569L;

	/** performed and not performed transactions alike */
	public static final byte PERFORMED_DONT_CARE = 0;
	/** performed transactions only */
	public static final byte PERFORMED = 1;
	/** not performed (refused) transactions only */
	public static final byte NOT_PERFORMED = 2;

	private String userParameter;
	/**
	 * This defaults to SURNAME, the same value that a rejected type falls back to.
	 */
	private byte userParameterType = SystemUserFilter.SURNAME;
	/**
	 * The don't-care value is 0 here, unlike BaseFilter, where ENABLED_DONT_CARE is 1.
	 */
	private byte performed = PERFORMED_DONT_CARE;

	public String getUserParameter() {
		return userParameter;
	}

	public void setUserParameter(String userParameter) {
		this.userParameter = userParameter;
	}

	public byte getUserParameterType() {
		return userParameterType;
	}

	/**
	 * A type outside SystemUserFilter.MIN_TYPE..MAX_TYPE falls back to SURNAME.
	 */
	public void setUserParameterType(byte type) {
		this.userParameterType = (type >= SystemUserFilter.MIN_TYPE && type <= SystemUserFilter.MAX_TYPE) ? type : SystemUserFilter.SURNAME;
	}

	public byte getPerformed() {
		return performed;
	}

	/**
	 * Anything other than PERFORMED or NOT_PERFORMED falls back to PERFORMED_DONT_CARE.
	 */
	public void setPerformed(byte performed) {
		this.performed = (performed == PERFORMED || performed == NOT_PERFORMED) ? performed : PERFORMED_DONT_CARE;
	}

	/** start of the window, in milliseconds since the epoch */
	public void setTimestampFrom(long from) {
		// This goes through setFrom, so the bound is stored as its own Date.
		setFrom(new Date(from));
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_TRANSACTION;
	}

	@Override
	public String toString() {
		return super.toString() + "[userParameter=" + userParameter + ",userParameterType=" + userParameterType +
				",performed=" + performed + "]";
	}
}
