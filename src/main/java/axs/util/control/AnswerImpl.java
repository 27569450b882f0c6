package axs.util.control;

import java.io.Serializable;

/**
 * An operator's answer to a semi-automatic request: let the person pass or not, with the result
 * code, a note and the result the automatic controls had given.
 */
public class AnswerImpl implements Serializable {

	private static final long serialVersionUID = 1L;

	private short result;
	private boolean pass;
	private String semiAutomaticNote;
	/**
	 * Boxed so that null can mean there was no automatic result.
	 */
	private Short originalControlsResult;
	private SemiAutoSession session;

	/**
	 * Leaves result at 0 and pass false.
	 */
	public AnswerImpl() {
	}

	public AnswerImpl(short result, boolean pass) {
		this.result = result;
		this.pass = pass;
	}

	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}

	public String getSemiAutomaticNote() {
		return semiAutomaticNote;
	}

	/** The result of the automatic controls before the operator decided; null when none. */
	public Short getOriginalControlsResult() {
		return originalControlsResult;
	}

	/** The session answered; null for an answer not tied to a session. */
	public SemiAutoSession getSession() {
		return session;
	}

	@Override
	public String toString() {
		// The session is printed only when set; the note and the original result are not printed.
		return "Answer[pass=" + pass + ",result=" + result + (session == null ? "" : "," + session) + "]";
	}
}
