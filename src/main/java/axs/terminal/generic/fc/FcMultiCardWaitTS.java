/*
 * Runs the terminal state that waits while a multi-card semi-automatic access request is
 * authorized by a supervisor, then moves to transit or card-incorrect. On entry it shows the
 * multi-transit layout and starts a display refresh timer. If the session already has an answer,
 * it acts on that answer at once. Otherwise it sends authorization requests, either as matched
 * transactions or as one request that may be resent. When the state timer fires, the timeout
 * handlers choose between re-entering the state for a remote-authorization phase, granting in
 * degraded mode, or failing. remoteAuthPhase and msaDelayedStart survive self re-entry and are
 * cleared only when the card-wait cycle ends.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.interfaces.LogDebugger;
import axs.interfaces.local.GateLocal;
import axs.object.beans.TerminalBean;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.support.SemiAutomaticServerProxy;
import axs.util.Result;
import axs.util.control.MultiAnswer;
import axs.util.control.MultiAuthorizationRequestWithPayload;
import axs.util.time.GlobalTimer;
import axs.util.time.TimeUtils;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

import com.google.common.primitives.Ints;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class FcMultiCardWaitTS extends FcInteractiveTS {
	
	private static LogDebugger log = new LogDebugger("Terminal.SemiAutomatic");
	
	private final ContainerFsmEvent toTransit;
	private final ContainerFsmEvent toCardIncorrect;
	private final ContainerFsmEvent toSelf;
	
	private final LayoutShower layoutShower;
	private final IObserver displayObserver;
	private final ITimer displayTimer;
	private final byte displayTimeout;
	
	private TimerTask resendTask = null;
	/**
	 * Selects which start time and limit getTimeout uses; set on entry when matched transactions
	 * are disabled, or by manageMatchedTransOnTimeout before a self re-entry.
	 */
	private volatile boolean remoteAuthPhase = false; //used for semiautomatic_second_credentials_timeout timeout control.
	/**
	 * Start of the delayed remote-authorization window; Long.MIN_VALUE means unset, so Math.max in
	 * getTimeout falls back to the last received time.
	 */
	private volatile long msaDelayedStart = Long.MIN_VALUE;
	
	
	
	/**
	 * Reads the reply timeout in seconds from the terminal's semi-automatic settings, falling back
	 * to 30 on any failure, including a failed cast.
	 */
	private static int getSecondMSATimeout(ITerminal terminal) {
		try {
			TerminalBean terminalBean = (TerminalBean)(terminal.getAxsBean());
			return terminalBean.getSemiAutomaticSettings().getReplyTimeout();					
		}
		catch (Throwable t) {
			return 30; //default reply timeout in seconds
		}

	}
	private static byte getDecisecondDisplayTimeout(ITerminal terminal) {
		try {
			GateLocal gate = terminal.getGateLocal();
			return gate == null ? (byte)30 : gate.getGateBean().getDisplayTimeout();
		}
		catch (Throwable t) {
			return 30; //3 seconds
		}
	}
	
	
	
	public FcMultiCardWaitTS(Integer indexValue, String str, TerminalStateMachine tsm) {
		super(indexValue, str, tsm, 0, null);
		toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
		toCardIncorrect = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", true);
		toSelf = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING, "to multi card wait (self refresh)", true);
		layoutShower = new LayoutShower(tsm.getHolder());
		displayTimeout = getDecisecondDisplayTimeout(tsm.getHolder());
		// Runs when the display timer fires: it re-arms the timer and writes sentence 69 when a
		// remote request is pending, otherwise sentence 86.
		displayObserver = new IObserver() {


			@Override
			public void updateObserver(Object t) {
				displayTimer.resetObserver();
				int id = MatchedTransactionsSpecificControl.checkConditionRemoteRequest(getHolder()) ? 69 : 86;
				getHolder().getLayoutShellManager().setSessionWriting(SentencesForDisplay.getText(id));
			}


			@Override
			public Integer getIndexValue() {
				return FcMultiCardWaitTS.this.getIndexValue();
			}
			
		};
		// The timer takes seconds, so the decisecond value is divided by 10 with integer division;
		// 30 gives 3 s, and 35 also gives 3.
		displayTimer = new WrappingTimer(displayObserver, displayTimeout / 10, "fcmulticardwaittstimer");
	}
	
	
	@Override
	public int getTimeout() {
		TransactionManager manager = getHolder().getTransactionManager();
		if (remoteAuthPhase) {
			// Counts from whichever is later, the last received reply or the moment the delayed
			// remote phase began.
			long statTime = Math.max(manager.getLastReceivedTime(), msaDelayedStart);
			return getRemainingTimeout(statTime, getSecondMSATimeout(getHolder()));
		}
		return getRemainingTimeout(manager.getGroupTime(), 
				MatchedTransactionsSpecificControl.getSecondCredentialsTimeout(getHolder()));
	}
	
	
	/**
	 * Converts elapsed milliseconds to whole seconds, saturating to int, and never returns below
	 * zero. With a 30 s limit, 12 900 ms elapsed gives 30 − 12 = 18; 45 500 ms elapsed gives 0.
	 */
	private int getRemainingTimeout(long startTime, int timeoutSeconds) {
		long elapsed = TimeUtils.elapsed(startTime);
		int alreadyElapsedSeconds = Ints.saturatedCast(TimeUnit.MILLISECONDS.toSeconds(elapsed));
		return Math.max(0, timeoutSeconds - alreadyElapsedSeconds);
	}

	
	@Override
	public void entering() {
		Outcome outcome = (Outcome)getContainer();
		layoutShower.showMultitransitPortion(outcome, displayTimeout);
		displayTimer.startTimer(true);

		// Without matched transactions, the remote phase begins at once so getTimeout uses the
		// reply timeout.
		if (!MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(getHolder())) {
			remoteAuthPhase = true; //because the timeout control in this case is managed with the classic multiurl second timeout.
		}
		super.entering();
		// An answer already stored in the session means no new request is sent; the method
		// transits directly.
		if (checkMultiSemiAutoAnswer()) {
			log.debug("Multiple answer processed.");
		}
		else {
			if (MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(getHolder())) {
				sendListAsk();
			}
			else {
				boolean replyTOZero = isReplayTimeoutEqZero();
				if (checkEnableResendTask(outcome, replyTOZero)) {
					createResendTask(outcome, replyTOZero);
				}
			}
		}
	}
	
	/**
	 * With enough matched transactions and none outside the match, a surplus sends only the
	 * transaction at sessionCounter − 1, so a counter of 3 sends index 2, and only if the manager
	 * holds at least 3. An exact count sends every listed transaction with its own index. Too few
	 * transactions send transaction 0 only when the super-user single-transaction check passes.
	 */
	private void sendListAsk() {
		log.debug("sendListAsk begin");
		MatchedTransactionsFilteredList list = new MatchedTransactionsFilteredList(getHolder());
		TransactionManager manager = getHolder().getTransactionManager();

		if (list.isCountGreaterEqual()) {
			if (!list.isOutsideMatch()) {
	
				if (list.isCountGreater()) {
					int indexOfStateToReach = getHolder().getMultiSemiAutoSessionData().getSessionCounter() - 1;
					log.debug(String.format("Send the last transaction past the matched transactions [index=%s, transactionCount=%s]",
							 indexOfStateToReach,  manager.getTransactionCount()));
					if(indexOfStateToReach < manager.getTransactionCount()) {
							log.debug("sendListAsk case send transaction more the 2 transactions");
						askForAuthorization(manager.getTransaction(indexOfStateToReach), indexOfStateToReach);
					}
	
				}
				else {
					log.debug("sendListAsk case send the transaction group");
					for (int indexOfTransaction = 0; indexOfTransaction < list.getCount(); ++indexOfTransaction) {
						askForAuthorization(list.getTransaction(indexOfTransaction), indexOfTransaction);
					}
				}
			}
		}
		else {
			if (MatchedTransactionsSpecificControl.checkSuperUserSingleTrans(list, manager.getTransaction(0), getHolder())) {
				log.debug("sendListAsk case checkSuperUserSingleTrans is true");
				askForAuthorization(manager.getTransaction(0), 0);
			}
		}
		log.debug("sendListAsk end");
	}
	
	private TerminalBean getTerminalBean() {
		return (TerminalBean)getHolder().getClassBean();
	}
	
	/**
	 * Result 269 never triggers a request; 271 triggers one only when the reply timeout is zero;
	 * any other result always does.
	 */
	private boolean checkEnableResendTask(Outcome outcome, boolean replyTOZero) {
		switch(outcome.getResult().getResult()) {
			case 269:
				return false;
			case 271:
				return replyTOZero;
			default:
				return true;
		}
	}
	
	private boolean isReplayTimeoutEqZero() {
		return getSecondMSATimeout(getHolder()) == 0;
	}
	
	
	/**
	 * With a zero reply timeout, the request is handed to GlobalTimer with arguments 0 and 15 000
	 * ms, and the returned task is kept so exiting can cancel it. Otherwise one request is sent
	 * now.
	 */
	private void createResendTask(Outcome outcome, boolean replyTOZero) {
		final Transaction trans = outcome.getTransaction();
		
		if (replyTOZero) {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					askForAuthorization(trans);					
				}			
			};
			resendTask = GlobalTimer.getInstance().schedule(runnable, 0, 15 * 1000L);
		}
		else {
			askForAuthorization(trans);
		}
	}
	
	private void detroyResendTask() {
		if (resendTask != null) {
			resendTask.cancel();
			resendTask = null;
		}
	}
	
	
	/**
	 * State timeout: stops this state's timing, then resolves the outcome.
	 */
	@Override
	public void updateObserver(Object t) {
		terminate();
		manageAuthIfTimeout();
	}
	
	@Override
	public void exiting() {
		detroyResendTask();
		displayTimer.resetObserver();
		// Re-entering this state or going to card control keeps the phase and start time, so a
		// self refresh keeps its remote-authorization window.
		if (isCardWaitCycleFinished()) {
			getHolder().closeAudio();
			getHolder().getLayoutShellManager().setSessionFinished();
			getHolder().getLayoutShellManager().setStatusNormal();
			this.remoteAuthPhase = false;
			msaDelayedStart = Long.MIN_VALUE;
		}
		super.exiting();
	}
	
	private boolean isCardWaitCycleFinished() {
		return !(getMachine().isNextState(TSMPool.TS_CARD_CONTROL) || getMachine().isNextState(TSMPool.TS_MULTI_CARD_WAITING));
	}

	
	
	
	@Override
	protected String getTextForDisplayStrategy() {
		return ""; //dummy text in order to start the timer.
	}

	@Override
	protected void writeOnDisplayStrategy(String str) {
		//do nothing in order to keep control about the layout shell on the display.
	}

	
	/**
	 * A passing answer grants access with code 3, and a failing one goes to card incorrect with
	 * code 1. The return value is true whenever an answer existed.
	 */
	public boolean checkMultiSemiAutoAnswer() {
		MultiAnswer mAns = getHolder().getMultiSemiAutoSessionData().getAnswer();
		if (mAns != null) {
			if (mAns.isPass()) {
				toAccessGranted((short) 3);
			}
			else {
				toCardIncorrect((short) 1);
			}
		}
		return mAns != null;
	}
	
	
	/**
	 * Marks the shared outcome as failed with the given code and also records the code in the
	 * session data before the transit.
	 */
	private void toCardIncorrect(short desc) {
		log.debug("toCardIncorrect (" + desc +")");
		Outcome out = (Outcome)getContainer();
		out.getCardControl().resetUserShortName();
		out.getResult().setPass(false);
		out.getResult().setResult(desc);

		getHolder().getMultiSemiAutoSessionData().setResultFromTS(desc);
		toCardIncorrect.setContainer(out);
		getMachine().transit(toCardIncorrect, true);
	}

	private void toAccessGranted(short desc) {
		log.debug("toAccessGranted (" + desc +")");
		Outcome out = (Outcome)getContainer();
		out.getCardControl().resetUserShortName();
		out.getResult().setPass(true);
		out.getResult().setResult(desc);
		
		getHolder().getMultiSemiAutoSessionData().setResultFromTS(desc);
		toTransit.setContainer(out);
		getMachine().transit(toTransit, true);
	}
	
	/**
	 * Re-enters this state so that entering and getTimeout run again with the updated phase.
	 */
	private void toSelf() {
		log.debug("toSelf()");
		Outcome out = (Outcome)getContainer();
		toSelf.setContainer(out);
		getMachine().transit(toSelf, true);
	}
	
	/**
	 * Uses the session counter as the request index, so the start action runs only when the
	 * counter is 0.
	 */
	private void askForAuthorization(Transaction trans) {
		askForAuthorization(trans, getHolder().getMultiSemiAutoSessionData().getSessionCounter());
	}
	
	
	/**
	 * sends transaction to supervisor to ask for authorization.
	 */
	private void askForAuthorization(Transaction trans, int index) {
		if (index == 0) {
			//run actions only for the first.
			ActionScheduler.runAction(getTerminalBean().getSemiAutomaticSettings().getStartActionId());
		}
		try {
			// With an external server, no request is sent here, but the start action above has
			// already run for index 0.
			if (getHolder().isSemiAutomaticOperationWithExternalServer()) {
				log.info("Semi automatic operation with external server: wsm request is dropped.");
				return;
			}
			MultiAuthorizationRequestWithPayload req = new MultiAuthorizationRequestWithPayload();
			req.setData(trans);
			req.setSession(getHolder().getMultiSemiAutoSessionData().getSession());
			req.setRequestIndex(index);
			
			req.setPayload(trans.getPayload());
			log.info("Sending transit request to supervisor...");
			new SemiAutomaticServerProxy().askForAuthorization(req);
		} catch (RemoteException e) {
			log.error("WSM is unreachable.");
			manageAuthIfTimeout();
		}
	}
	

	
	/**
	 * Matched-transaction handling takes precedence; only if it declines does the degraded-mode
	 * setting decide between access granted with code 2 and card incorrect with code 538.
	 */
	private void manageAuthIfTimeout() {
		log.debug("manageAuthIfTimeout()");
		if (manageMatchedTransOnTimeout()) {
			return;
		}
		if (authorizedIfTimeout()) {
			toAccessGranted((short) 2);
		}
		else {
			toCardIncorrect((short) 538);
		}
		
	}
	
	
	
	/**
	 * Behavior 2 always grants. Behavior 1 grants only if there is at least one result and every
	 * result passed. Any other value denies.
	 */
	private boolean authorizedIfTimeout() {
		switch (getTerminalBean().getSemiAutomaticSettings().getDegradedModeBehavior()) {
		case 2:
			return true;
		case 1:
			List<Result> results = getHolder().getMultiSemiAutoSessionData().getResults();
			for (Result result : results) {
				if (!result.isPass()) {
					return false;
				}
			}
			return !results.isEmpty();
		default:
			return false;
		}
	}
	
	/**
	 * Returns false, leaving the decision to degraded mode, when matched transactions are disabled
	 * or the remote phase is already running. Otherwise it either starts the remote phase through
	 * a self re-entry, or fails with the first result's code. A passing first result is forced to
	 * 543 so that the failure always carries an error code.
	 */
	private boolean manageMatchedTransOnTimeout() {
		if (!MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(getHolder())) {
			return false;
		}
		LogDebugger log = new LogDebugger("Terminal.MatchedTransactions");
		
		if (remoteAuthPhase) {
			log.debug("manageMatchedTransOnTimeout, case remoteAuthPhase == true");
			return false;
		}
		if (MatchedTransactionsFilteredList.isCountGreaterEqual(getHolder())) {
			log.debug("manageMatchedTransOnTimeout, case timeout for MatchedTransactionsCredentialsTimeout (trans >= NUM_TRANS)");
			remoteAuthPhase = true;
			msaDelayedStart = TimeUtils.currentTimeMillis();
			toSelf();
			return true;
		}

		List<Result> results = getHolder().getMultiSemiAutoSessionData().getResults();
		log.debug("manageMatchedTransOnTimeout, case timeout for trans < NUM_TRANS, results size = "  + results.size());
		Result res = results.get(0);
		if (getTerminalBean().getSemiAutomaticSettings().isConfirmNotAuthUser()) {
			remoteAuthPhase = true;
			askForAuthorization(getHolder().getTransactionManager().getTransaction(0), 0);
			msaDelayedStart =  TimeUtils.currentTimeMillis();
			toSelf(); //restart this state so the remote authorization timeout applies
		}
		else {
			if (res.isPass()) {
				//just to be sure that if not passed, there is an error code.
				res.setPass(false);
				res.setResult((short) 543);
			}
			toCardIncorrect(res.getResult());
		}
		log.debug("manageMatchedTransOnTimeout, result = " + res.getResult());
		return true;
	}
	
	@Override
	protected void startTimer() {
		// In this case the remote phase is active and the reply timeout is 0, so getTimeout would
		// return 0; no state timer is started, and only the resend task acts.
		if (isReplayTimeoutEqZero() && !MatchedTransactionsSpecificControl.isRequestMatchedTransEnabled(getHolder())) {
			return;
		}
		super.startTimer();
	}
	

	
}
