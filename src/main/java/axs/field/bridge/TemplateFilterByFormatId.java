/*
 * Template filter that accepts a biometric record only if three checks pass in turn: the terminal
 * authorization is granted, the inherited format and parameter filter accepts the record, and the
 * record's card code passes the terminal authorization check. The card code is fetched from the
 * database by the template's card key, once for each record checked.
 */
package axs.field.bridge;

import axs.db.BiometricTemplate;
import axs.db.CardCode;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.types.CardKey;
import axs.field.bridge.tmc.configuration.TemplateFilter;
import axs.util.BioPar;
import axs.util.BiometricFilterByFormatId;
import axs.util.FormatIdCardRecordFilter;
import axs.util.logger.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

public class TemplateFilterByFormatId extends BiometricFilterByFormatId implements Serializable {

	private static final long serialVersionUID = 4984908330346655455L;

	private final CardAuthorizationByTerminalId filter;

	/**
	 * The no-argument form uses id 0, the one-byte format {0}, an empty parameter list, enabled
	 * false and area false.
	 */
	public TemplateFilterByFormatId() throws RemoteException {
		this(0, new byte[] { 0 }, BioPar.empty(), false, false);
	}

	public static TemplateFilter dummy() {
		try {
			return new TemplateFilter();
		} catch (Throwable e) {
			throw Logger.getRuntimeException(e);
		}
	}

	public TemplateFilterByFormatId(int id, byte[] format, List<BioPar> pars, boolean enabled, boolean area)
			throws RemoteException {
		super(new FormatIdCardRecordFilter.FormatIdCardParameters(format), pars);
		this.filter = new CardAuthorizationByTerminalId(id, enabled, area);
	}

	@Override
	public String toString() {
		return filter.isDummy() ? "DUMMY" : super.toString() + "[" + filter + "]";
	}

	/**
	 * Ties on the inherited order are broken by the authorization filter; in that case o must be a
	 * TemplateFilterByFormatId, or the cast throws.
	 */
	@Override
	public int compareTo(Object o) {
		int value = super.compareTo(o);
		if (value != 0) {
			return value;
		}
		TemplateFilterByFormatId other = (TemplateFilterByFormatId) o;
		return filter.compareTo(other.filter);
	}

	@Override
	public boolean filter(MapRecord r) {
		try {
			if (!filter.isAuthorized()) {
				return false;
			}
			if (!super.filter(r)) {
				return false;
			}
			BiometricTemplate template = (BiometricTemplate) r;
			CardKey cardKey = template.getBean().getCardKey();
			CardCode code = (CardCode) Database.get().cardcode().get(cardKey);
			return filter.filter(code, false);
		} catch (Throwable t) {
			Logger.printTrace(t);
			return false;
		}
	}

}
