package axs.fieldcontroller.terminal.multisemiauto;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.util.Result;
import axs.util.control.MultiAnswer;
import axs.util.control.SemiAutoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data of a multiple semi-automatic transit: the swipes counted in the session, their results and
 * the answer of the supervisor. A swipe that does not come from the multi-card waiting state
 * starts a new session.
 */
public class MultiSemiAutoSessionData {

	private final ITerminal owner;
	private final List<Result> results = new ArrayList<Result>();
	/**
	 * -1 until the first swipe of a session is counted.
	 */
	private int sessionCounter = -1;
	private SemiAutoSession session = null;
	private MultiAnswer answer = null;

	public MultiSemiAutoSessionData(ITerminal owner) {
		this.owner = owner;
	}

	/**
	 * Counts the swipe of the transaction: the first swipe of a session has counter 0.
	 */
	public synchronized void incrementSessionCounter(Transaction transaction) {
		// A new session starts when none exists, when there is no machine, or when the machine was
		// not just waiting for more cards. Counter, results and answer restart with it.
		if (sessionCounter < 0 || session == null
				|| owner.getMachine() == null
				|| !owner.getMachine().isPreviousState(TSMPool.TS_MULTI_CARD_WAITING)) {
			session = new SemiAutoSession(owner.getAxsBean().getId(), transaction.getTsDate());
			sessionCounter = -1;
			results.clear();
			answer = null;
		}
		// The first swipe brings -1 to 0. Example: three swipes while waiting for more cards give
		// 0, 1, 2.
		sessionCounter++;
	}

	public synchronized int getSessionCounter() {
		return sessionCounter;
	}

	/** Session in progress, null before the first swipe. */
	public synchronized SemiAutoSession getSession() {
		return session;
	}

	/** Adds the result of the outcome while a session is in progress. */
	public synchronized void addResultIfActive(Outcome outcome) {
		// Results before the first counted swipe are dropped.
		if (session != null && sessionCounter >= 0) {
			results.add(outcome.getResult());
		}
	}

	/** Sets the result code decided by the state machine on the last result of the session. */
	public synchronized void setResultFromTS(short code) {
		if (!results.isEmpty()) {
			// Changes the Result object in place, the one taken from the outcome. With no results,
			// the code is dropped.
			results.get(results.size() - 1).setResult(code);
		}
	}

	public synchronized List<Result> getResults() {
		// A snapshot: later swipes do not change the returned list, but its Result objects are the
		// ones held here.
		return Collections.unmodifiableList(new ArrayList<Result>(results));
	}

	/** Answer of the supervisor for the session, null while none came. */
	public synchronized MultiAnswer getAnswer() {
		return answer;
	}

	/**
	 * Keeps the answer when it is for the session in progress.
	 * @return true when kept.
	 */
	public synchronized boolean setAnswerIfSessionMatches(MultiAnswer multiAnswer) {
		// A null answer, or an answer for another session, is dropped by SemiAutoSession.equals,
		// and the current answer stays.
		if (multiAnswer == null || session == null || !session.equals(multiAnswer.getSession())) {
			return false;
		}
		this.answer = multiAnswer;
		return true;
	}

	public synchronized String toString() {
		return "MultiSemiAutoSession[" + session + ",counter=" + sessionCounter + ",results=" + results.size()
			+ (answer == null ? "" : ",ANSWERED") + "]";
	}
}
