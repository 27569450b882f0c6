package axs.beans;

import axs.db.Transaction;

/**
 * Authorization request.
 */
public class AuthorizationRequest implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 751015240996869088L;

	private int session;
	private Transaction data;

	public int getSession() {
		return session;
	}

	public void setSession(int session) {
		this.session = session;
	}

	public Transaction getData() {
		return data;
	}

	public void setData(Transaction data) {
		this.data = data;
	}
}
