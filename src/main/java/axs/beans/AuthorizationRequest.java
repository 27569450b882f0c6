package axs.beans;

import axs.db.Transaction;
import axs.util.control.SemiAutoSession;

/**
 * Request to the operator's station to decide on a transaction of a semi-automatic terminal.
 */
public class AuthorizationRequest implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 751015240996869088L;

	private SemiAutoSession session;
	private Transaction data;

	/**
	 * @return the session the request belongs to: the one set, otherwise the session of its
	 * transaction (its terminal and time); null without either
	 */
	public SemiAutoSession getSession() {
		if (session != null) {
			return session;
		}
		// Built anew on each call and not stored, so a later setData changes what is returned.
		return data == null ? null : new SemiAutoSession(data.getTerminalId(), data.getTsDate());
	}

	public void setSession(SemiAutoSession session) {
		this.session = session;
	}

	public Transaction getData() {
		return data;
	}

	public void setData(Transaction data) {
		this.data = data;
	}
}
