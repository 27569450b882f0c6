package axs.util.control;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * The answers to a semi-automatic request covering several transactions: one answer per
 * transaction index, and whether the group may pass.
 */
public class MultiAnswer implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SemiAutoSession session;
	/**
	 * A TreeMap keeps the answers in index order, so toString lists them by transaction.
	 */
	private final Map<Integer, AnswerImpl> answers = new TreeMap<Integer, AnswerImpl>();
	/**
	 * Set separately; it is not derived from the answers.
	 */
	private boolean pass;

	public MultiAnswer(SemiAutoSession session) {
		this.session = session;
	}

	public SemiAutoSession getSession() {
		return session;
	}

	public boolean isPass() {
		return pass;
	}

	public void setPass(boolean pass) {
		this.pass = pass;
	}

	public void putAnswer(int index, AnswerImpl answer) {
		// A second answer for the same index replaces the first.
		answers.put(index, answer);
	}

	@Override
	public String toString() {
		return "MultiAnswer[pass=" + pass + "," + session + "," + answers + "]";
	}
}
