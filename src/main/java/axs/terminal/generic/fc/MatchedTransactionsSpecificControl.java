/*
 * Decides access at a terminal that needs matched transactions, meaning two credentials presented
 * within one transit. specificControl first drops a card that already appeared in this transit. It
 * then updates the semi-automatic session counter and either waits for a further credential or,
 * once the filtered list holds the expected count, loads both transactions, results and users into
 * MainData. An ordered chain of checks runs on that data, and the first one that fires picks the
 * response. The response helpers route through controlTS to access granted, card incorrect or
 * multi-card wait, depending on the semi-automatic confirmation flags, and then set policy case1
 * on the holder. Static helpers expose the same settings lookup and per-user-type ignore rules to
 * other terminal code.
 */
package axs.terminal.generic.fc;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.CardKey;
import axs.fieldcontroller.terminal.MatchedTransactionPolicyCase;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.object.status.FieldManagerStatus;
import axs.proto.NetDevice;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.util.ArrayUtils;
import axs.util.IMain;
import axs.util.MainLib;
import axs.util.MatchedTransactionsInfo;
import axs.util.Result;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * Holds the controlTS it drives and a settings object cached on first use, so one instance serves
 * one holder terminal.
 */
public class MatchedTransactionsSpecificControl implements SpecificControl {

	/**
	 * MainData loads exactly this many transactions, and checkSamePerson, checkPoll and
	 * checkUserWithHightRight index 0 and 1 directly, so they assume the value 2.
	 */
	public final static int NUM_TRANS = 2;//number of transactions
	
	public static final String LOGGER_NAME = "Terminal.MatchedTransactions";
	
	/**
	 * Shared by the static helpers and the instance methods, so all their messages go under
	 * LOGGER_NAME.
	 */
	private static LogDebugger log = new LogDebugger(LOGGER_NAME);
	
	private final FcControlTS controlTS;
	
	/**
	 * Filled by the first findRequestMatchedTransSettings call and never reset in this class, so
	 * later lookups by this instance reuse the first settings resolved.
	 */
	private RequestMatchedTransSettings rmtSettings = null;
	
	public MatchedTransactionsSpecificControl(final FcControlTS controlTS) {
		log.debug( "-------------------------" + getClass().getName() + "-------------------------------");
		this.controlTS = controlTS;
	}

	@Override
	public void specificControl(final Transaction transaction, final Result result, final Outcome outcome) {
		// Marks the result as a transit before the matched-transaction checks run.
		result.setNoTransit(false);
		log.info("Start multiple matched transaction specific control.");
		multiTransitControl(transaction, result, outcome);
	}

	@Override
	public Transaction getTransaction(final boolean cardIsChanged, final IdentifiableObject idObject) {
		// cardIsChanged is not used; every call asks the holder's transaction manager for a new
		// transaction for idObject.
		return getTransactionManager().newTransaction(idObject);
	}

	private void multiTransitControl(final Transaction transaction, final  Result result, final Outcome outcome) {
		// A non-null key means the current card already appeared in this transit and has been
		// dropped.
		final CardKey cardDropped = getTransactionManager().dropCurrentIfDuplicate();
		if(cardDropped != null) {
			if(log.isDebug()) {
				log.debug("Card key " + cardDropped + " is to be ignored, since it already appeared in this transit!");
			}
			// Result code 271 is set and the terminal goes back to waiting for another card. The
			// return skips both the session counter update and the matching logic, so a repeated
			// card does not count as a swipe.
			outcome.getResult().setResult((short) 271);
			controlTS.toMultiCardWait(outcome);
			return;
		}
		// The session counter must be updated first, because logicMultiTransit reads
		// getSessionCounter to detect the first swipe.
		manageSemiAutomatic(transaction, outcome);
		logicMultiTransit(transaction, result, outcome);
	}
	
	private void logicMultiTransit(final Transaction transaction, final Result result, final Outcome outcome) {
		log.debug("logicMultiTransit(..)");
		// Rebuilt from the holder on every call, so it reflects the transactions pending at this
		// swipe.
		final MatchedTransactionsFilteredList filteredTransactions = new MatchedTransactionsFilteredList( controlTS.getHolder() );
		final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
		// With the expected count the pair is judged; otherwise the single-transaction path below
		// decides between skipping, answering at once or waiting.
		if (filteredTransactions.isCountEqual()) {
			try {
				// Throws when a transaction or result is null (checkNotNull) or when the user
				// lookup fails. Both cases reach the catch below and end in responseFailException.
				final MainData mainData = new MainData(filteredTransactions);
				
				// The order of this chain matters, because the first check that fires decides the
				// response. A high-rights user with a passing result wins before any pass check,
				// and the per-type requirement checks run before same-person and shared-pool
				// acceptance.
				if( mainData.checkUserWithHightRight() ) {
					log.debug("logicMultiTransit - user with high priority");
					responseOk(outcome);
				} else if ( !result.isPass() ) {
					log.debug("logicMultiTransit - last transaction is not pass");
					responseFailNotPass(outcome, result.getResult() );
				} else if ( !mainData.result[0].isPass() ) {
					log.debug("logicMultiTransit - first transaction is not pass");
					responseFailNotPass(outcome, mainData.result[0].getResult() );
				} else if ( mainData.checkUserNull() ) {
					log.debug("logicMultiTransit - checkUserNull failed");
					responseFailException(outcome);
				} else if( mainData.checkTransactiosOneVehicle() ) {
					log.debug("logicMultiTransit - checkTransactiosOneVehicle failed");
					responseFailWithAlarm(outcome, (short) 545, mainData);
				} else if( mainData.checkTransactiosOneTrailer() ) {
					log.debug("logicMultiTransit - checkTransactiosOneTrailer failed");
					responseFailWithAlarm(outcome, (short) 550, mainData);
				} else if( mainData.checkTransactiosOneInternal() ) {
					log.debug("logicMultiTransit - checkTransactiosOneInternal failed");
					responseFailWithAlarm(outcome, (short) 546, mainData);
					
				} else if( mainData.checkTransactiosOneExternal() ) {
					log.debug("logicMultiTransit - checkTransactiosOneExternal failed");
					responseFailWithAlarm(outcome, (short) 547, mainData);
					
				} else if( mainData.checkTransactiosOneParticipant() ) {
					log.debug("logicMultiTransit - checkTransactiosOneParticipant failed");
					responseFailWithAlarm(outcome, (short) 548, mainData);
					
				} else if( mainData.checkTransactiosOneVisitor() ) {
					log.debug("logicMultiTransit - checkTransactiosOneVisitor failed");
					responseFailWithAlarm(outcome, (short) 549, mainData);
					
				} else if ( mainData.checkSamePerson() ) {
					log.debug("logicMultiTransit - checkSamePerson is true");
					responseOk(outcome);
				} else if( mainData.checkPoll() ) {
					log.debug("logicMultiTransit - checkPoll is true");
					responseOk(outcome);
				} else if ( mainData.checkPersonIsPoll(outcome) ) {
					// the response has already been given by the check
				} else if ( mainData.checkVehicleIsPoll(outcome) ) {
					// the response has already been given by the check
				} else {
					log.debug("logicMultiTransit - checkSamePersone and checkPoll both are false");
					// Result code 543 is reached only when the users differ, share no pool, and
					// neither the person check nor the vehicle check fired.
					responseFailWithAlarm(outcome, (short) 543, mainData);
				}
			} catch(final Throwable exc) {
				log.error("logicMultiTransit", exc);
				responseFailException(outcome);
			}
		} else {
		
			if (getMultiSemiAutoSessionData().getSessionCounter() == 0 ) { // sarebbe come dire che la transizione e' la prima e l'altra non esistendo non soddisfa le condizioni di uguaglianze. E' la prima del controllo multitransito
				// A skipped first swipe goes straight to granted or incorrect, without the
				// response helpers and so without setting policy case1.
				final boolean skip = checkSkipTransaction(transaction);
				if( skip ) {
					log.debug("logicMultiTransit - skip transaction (pass=" + result.isPass() + ")");
					if( result.isPass() ) {
						controlTS.toAccessGranted(outcome);
					} else {
						controlTS.toCardIncorrect(outcome);
					}
					return;
				}
			}
	
			// A lone transaction from a high-rights user, when special users are allowed, is
			// answered on its own pass flag without waiting for a partner.
			if ( checkSuperUserSingleTrans(filteredTransactions, transaction, settings) ) {
				log.debug("logicMultiTransit - is super user (pass=" + result.isPass() + ")");
				if( result.isPass() ) {
					responseOk(outcome);
				} else {
					responseFailNotPass(outcome, result.getResult());
				}
				return;
			}
			
			// A lone failed transaction ends the transit at once when no special user or
			// semi-automatic confirmation could still change the outcome.
			if ( checkExitAtSingleTrans(filteredTransactions, result, settings) ) {
				log.debug("logicMultiTransit - exit at single transaction (pass=" + result.isPass() + ")");
				controlTS.toCardIncorrect(outcome);
				return;
				}
		
			log.debug("logicMultiTransit - waiting next transaction");
			// In every other case the terminal waits for the next credential to complete the pair.
			controlTS.toMultiCardWait(outcome);
		}
	}

	/**
	 * Example: a count of 1, allowSpecialUser false, pass false, and both confirm flags false
	 * gives true; any one of those differing gives false.
	 */
	private boolean checkExitAtSingleTrans(final MatchedTransactionsFilteredList filteredTransactions, final Result result, final RequestMatchedTransSettings settings) {
		final SemiAutomaticSettings semiAutomatic = getSemiAutomaticSettings();
		return filteredTransactions.getCount() == 1 && !settings.isAllowSpecialUser() && !result.isPass() && !semiAutomatic.isConfirmAuthUser() && !semiAutomatic.isConfirmNotAuthUser();
	}

	/**
	 * Any exception from the user lookup is logged and treated as "do not skip", so the swipe
	 * continues into the matched logic.
	 */
	private boolean checkSkipTransaction(final Transaction transaction) {
		try {
			log.debug("checkSkipTransaction - begin");
			final boolean ret = checkToIgnore(findRequestMatchedTransSettings(), transaction);
			log.debug("checkSkipTransaction - result = " + ret);
			return ret;
		} catch(final Exception exc) {
			log.error("checkSkipTransaction failed", exc);
		}
		return false;
	}

	/**
	 * Resolves fresh settings for the terminal instead of using an instance cache.
	 */
	public static boolean checkSuperUserSingleTrans(final MatchedTransactionsFilteredList filteredTransactions, final Transaction trans, final ITerminal terminal) {
		return checkSuperUserSingleTrans(filteredTransactions, trans, findRequestMatchedTrans(terminal));
	}
	
	/**
	 * Returns true only when exactly one filtered transaction exists, special users are allowed,
	 * and the user is found with high rights. An unknown user or a RemoteException gives false.
	 */
	private static boolean checkSuperUserSingleTrans(final MatchedTransactionsFilteredList filteredTransactions, final Transaction trans, final RequestMatchedTransSettings settings) {
		if( filteredTransactions.getCount() != 1 )
			return false;
		if( !settings.isAllowSpecialUser() )
			return false;
		try {
			final Database dbase = Database.get();
			final User user = (User) dbase.user().get(trans.getUserId());
			if( user == null )
				return false;
			return user.getHaveHighRights();
		} catch (final RemoteException exc) {
			log.error("checkSuperUserSingleTrans failed", exc);
		}
		return false;	
	}

	/**
	 * Unlike checkSkipTransaction, exceptions from the lookup propagate to the caller.
	 */
	public static boolean checkToIgnoreAuthorizations(final ITerminal terminal, final Transaction newTransaction) throws Exception {
		log.debug("checkToIgnoreAuthorizations - begin");
		
		final RequestMatchedTransSettings settings = findRequestMatchedTrans(terminal);
		final boolean ret = checkToIgnore(settings, newTransaction);

		log.debug("checkToIgnoreAuthorizations - result = " + ret);
		return ret;
	}

	/**
	 * A transaction whose user id is not in the user store is never ignored.
	 */
	private static boolean checkToIgnore(final RequestMatchedTransSettings settings, final Transaction newTransaction) throws Exception {
		final Database dbase = Database.get();
		final User user = (User) dbase.user().get(newTransaction.getUserId());
		
		if( user == null ) {
			log.debug("checkToIgnore - The user is null");
			return false;
		}
		
		log.debug("checkToIgnore - The user is know");
		return coreControlBetweenUserAndSettings(user, settings);
	}

	/**
	 * For an unknown user, a state machine that still accepts a badge swipe means the swipe is
	 * handled normally (false). Otherwise the gate is mid-transit, so the transaction is flagged
	 * as an anomaly and accepted (true). Known users follow the per-type ignore settings.
	 */
	public static boolean checkToAcceptTransactionDuringTransit(final ITerminal terminal, final Transaction newTransaction) throws Exception {
		log.debug("checkToAcceptTransactionDuringTransit - begin");
		
		final Database dbase = Database.get();
		final User user = (User) dbase.user().get(newTransaction.getUserId());
		if( user == null ) {
			final boolean validTransit = terminal.getMachine().isValidTransit(TSMPool.TE_BADGE_SWIPED);
			if( validTransit ) {
				log.debug("checkToAcceptTransactionDuringTransit - The state machine accept a new swipe");
				return false;
			}
			log.info("checkToAcceptTransactionDuringTransit - The user is null and the gate is open, save the transaction marked anomaly");
			newTransaction.setTransactionAnomaly(true);
			return true;
		}
		
		log.debug("checkToAcceptTransactionDuringTransit - The user is know");
		final boolean ret = coreControlBetweenUserAndSettings(user, findRequestMatchedTrans(terminal));
		log.debug("checkToAcceptTransactionDuringTransit - result =" + ret );
		
		return ret;
	}
	
	/**
	 * Maps the user type to that type's ignore flag. A vehicle is also ignored when trailers are
	 * ignored and the user is a trailer: vehicle ignores false, trailer ignores true and isTrailer
	 * true gives true. Any other type code gives false.
	 */
	private static boolean coreControlBetweenUserAndSettings(final User user, final RequestMatchedTransSettings settings ) {
		boolean ret;
		switch(user.getUserType()) {
		case 1: // internal user
			ret = settings.getInternalUser().isIgnores();
			break;
		case 2: // visitor
			ret = settings.getVisitor().isIgnores();
			break;
		case 3: // vehicle
			ret = settings.getVehicle().isIgnores();
			if(!ret) {
				ret = settings.getTrailer().isIgnores() && user.isTrailer();
			}
			break;
		case 4: // external user
			ret = settings.getExternalUser().isIgnores();
			break;
		case 5: // participant
			ret = settings.getParticipant().isIgnores();
			break;
		default:
			ret = false;
		}
		return ret;
	}
	
	private TransactionManager getTransactionManager() {
		return controlTS.getHolder().getTransactionManager();
	}
	
	private MultiSemiAutoSessionData getMultiSemiAutoSessionData() {
		return controlTS.getHolder().getMultiSemiAutoSessionData();
	}

	/**
	 * Counts this swipe in the semi-automatic session, then lets the session add its result to the
	 * outcome if it is active. The log line picks its message from the counter value after
	 * incrementing.
	 */
	private void manageSemiAutomatic(final Transaction transaction, final Outcome outcome) {
		final MultiSemiAutoSessionData mSession = getMultiSemiAutoSessionData();
		
		mSession.incrementSessionCounter(transaction);
		final boolean sess0 = mSession.getSessionCounter() == 0;
		final String sessStr = (sess0) ? "Starting multiple transit." : "Another swipe during multiple transit.";
		log.debug( sessStr );
		
		mSession.addResultIfActive(outcome);
		log.debug("Preliminary result is " + outcome.getResult() );
	}

	private SemiAutomaticSettings getSemiAutomaticSettings() {
		return controlTS.getTerminalBean().getSemiAutomaticSettings();
	}
	
	/**
	 * -1 tells responseFailNotPass to keep the outcome's current pass flag and result.
	 */
	private void responseFailException(final Outcome outcome) {
		responseFailNotPass(outcome, (short) -1);
	}
	
	/**
	 * With confirmNotAuthUser on, the event is stamped on both transactions' payloads and set as
	 * the result, but pass is left unchanged while the terminal waits for confirmation. Otherwise
	 * the outcome fails with the event, which is also recorded in the session, and the card is
	 * refused.
	 */
	private void responseFailWithAlarm(Outcome outcome, short event, MainData mainData) {
		SemiAutomaticSettings semiAutomatic = getSemiAutomaticSettings();
		if( semiAutomatic.isConfirmNotAuthUser() ) {
			mainData.addToPayload(event);
			outcome.getResult().setResult(event);
			controlTS.toMultiCardWait(outcome);
		} else {
			outcome.getResult().setPass(false);
			outcome.getResult().setResult(event);
			getMultiSemiAutoSessionData().setResultFromTS(event);
			controlTS.toCardIncorrect(outcome);
		}
		setPolicyCase1();
	}
	
	
	private void responseFailNotPass(Outcome outcome, short result) {
		SemiAutomaticSettings semiAutomatic = getSemiAutomaticSettings();
		// With confirmation on, the outcome is left untouched and the decision is deferred to the
		// multi-card wait.
		if( semiAutomatic.isConfirmNotAuthUser() ) {
			controlTS.toMultiCardWait(outcome);
		} else {
			if(result != -1 ) {// -1: exception, keep the current result
				outcome.getResult().setPass(false);
				outcome.getResult().setResult(result);
			}
			controlTS.toCardIncorrect(outcome);
		}
		setPolicyCase1();
	}
	
	private void responseOk(Outcome outcome) {
		final SemiAutomaticSettings semiAutomatic = getSemiAutomaticSettings();
		// With confirmAuthUser on, even an accepted pair waits for confirmation instead of
		// opening.
		if( semiAutomatic.isConfirmAuthUser() ) {
			controlTS.toMultiCardWait(outcome);
		} else {
			controlTS.toAccessGranted(outcome);
		}
		setPolicyCase1();
	}

	/**
	 * Every response helper ends here, so the holder's session records policy case1 after each
	 * matched decision.
	 */
	private void setPolicyCase1() {
		final ITerminal holder = controlTS.getHolder();
		holder.getTerminalSessionData().setMatchedTransationsPolicy( MatchedTransactionPolicyCase.case1(holder) );
	}

	/**
	 * The lookup runs once per instance and the result is reused afterwards.
	 */
	private RequestMatchedTransSettings findRequestMatchedTransSettings() {
		if( rmtSettings == null ) {
			rmtSettings = findRequestMatchedTrans(controlTS.getHolder());
		}
		return rmtSettings;
	}
	
	/**
	 * Both conditions are needed: a high-rights user whose own transaction failed does not count.
	 * A null user gives false.
	 */
	private static boolean checkSpecialUser( final User user, final Result result ) {
		if( user == null )
			return false;
		if( user.getHaveHighRights() && result.isPass() )
			return true;
		return false;
	}
	
	/**
	 * Returns null when there is no main, when main is not a NetDevice, or when its type is not 3.
	 * Callers pass that null on to the settings lookup.
	 */
	private static FieldManagerStatus getFieldManagerStatus() {
		final IMain mainL = MainLib.getMain();
		if( mainL == null || !(mainL instanceof NetDevice) ) {
			return null;
		}
		final NetDevice main = (NetDevice)mainL;
		if( 3 != main.getType() ) {// not a field manager
			return null;
		} 
		return (FieldManagerStatus) main.getNetStatus();
	}
	
	public static boolean isRequestMatchedTransEnabled(final ITerminal terminal) {
		final RequestMatchedTransSettings requestMatchedTransSettings = findRequestMatchedTrans(terminal);
		return requestMatchedTransSettings.isEnabled();
	}

	
	/**
	 * If the class bean's lookup throws, the error is logged and the defcon-none settings are
	 * returned, so callers always get a settings object.
	 */
	public static RequestMatchedTransSettings findRequestMatchedTrans(final ITerminal terminal) {
		log.debug("findRequestMatchedTrans - begin");
		final TerminalBean classBean = (TerminalBean)terminal.getClassBean();
		final FieldManagerStatus fieldManagerStatus   = getFieldManagerStatus();
		try {
			final RequestMatchedTransSettings ret = classBean.findRequestMatchedTransSettings(fieldManagerStatus, terminal.getCardController());
			log.debug("findRequestMatchedTrans - end");
			return ret;
		} catch(final Exception exc) {
			log.error("findRequestMatchedTrans", exc);
		}
		return classBean.getRequestMatchedTransSettingsDefconNone();
	}

	/**Verifies that multiple matched transactions are only accepted if more than one transaction are pending.
	 * 
	 * @param terminal
	 * @return True if request transactions settings are enabled and there are two or more saved transactions.
	 */
	public static boolean checkConditionRemoteRequest(final ITerminal terminal) {
		// The count is checked only when the feature is enabled, because && stops early.
		return isRequestMatchedTransEnabled(terminal) && MatchedTransactionsFilteredList.isCountGreaterEqual(terminal);
	}
	
	public static int getSecondCredentialsTimeout(final ITerminal terminal) {
		// Resolves settings anew on every call rather than using an instance cache.
		return findRequestMatchedTrans(terminal).getCredentialsTimeout(); 
	}
	
	/**
	 * Snapshot of the first NUM_TRANS filtered transactions with their results and users, indexed
	 * alike. It is read by the ordered checks in logicMultiTransit.
	 */
	private class MainData {
		private final int dimArray = NUM_TRANS;
		private final Transaction[] trans = new Transaction[dimArray];
		private final Result[] result = new Result[dimArray];
		private final User[] user = new User[dimArray];
		
				
		/**
		 * Transactions and results must be non-null, but users may come back null from the store;
		 * checkUserNull catches that later.
		 */
		private MainData( final MatchedTransactionsFilteredList filteredTransactions ) throws Exception {
			final RemoteMapStore userMap = Database.get().user();
			Transaction temp;
			for(int i = 0; i < dimArray; i++) {
				temp = Preconditions.checkNotNull(filteredTransactions.getTransaction(i));
				this.trans[i] = temp;
				this.result[i] = Preconditions.checkNotNull( filteredTransactions.getResult(i) );
		
				this.user[i] = (User) userMap.get(temp.getUserId());
			}
		}
		
		private boolean checkUserNull() {
			for(int i = 0; i < dimArray; i++) {
				if(user[i] == null) {
					return true;//error
				}
			}
			return false;
		}

		/**
		 * Each transaction gets the event as a decimal string, so 545 becomes "545".
		 */
		private void addToPayload(final short event) {
			final String eventStr  = Short.toString(event);
			for (Transaction tr : trans) {
				tr.addToPayload(new MatchedTransactionsInfo(eventStr));
			}
		}
		
		
		private boolean checkSamePerson() {
			return ( trans[0].getUserId() == trans[1].getUserId() );
		}
		
		/**
		 * Each user has five pool slots, and 0 counts as no pool. Example: [4,0,0,0,0] against
		 * [7,4,0,0,0] finds 4 and returns true, while two all-zero lists return false because
		 * zeros are skipped.
		 */
		private boolean checkPoll() throws RemoteException {
			final int[] userPool0 = getUserPolls(user[0]);
			final int[] userPool1 = getUserPolls(user[1]);
			log.debug( Arrays.toString(userPool0) + "||" + Arrays.toString(userPool1) );
			for(int iPool : userPool0) {
				if( iPool != 0 ) {//pool 0 is invalid
					// A non-negative search result is treated as finding the pool in the second
					// user's list.
					if( ArrayUtils.search(userPool1, iPool) >= 0) {
						// they are one in another pool - valid comination
						return true;
					}
				}
			}
			//they are not in a common pool - invalid combination
			return false;
		}
		
		// if special user is enabled and true - return true
		// if special is disabled or false - return false
		private boolean checkUserWithHightRight() {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if( !settings.isAllowSpecialUser() )
				return false;
			
			//special user ignores pending transaction control - OK
			if( checkSpecialUser( user[0], result[0] ) ) {//first
				log.debug("checkUserWithHightRight - first trans is special user");
				return true;
			}
			if( checkSpecialUser( user[1], result[1] ) ) {//second
				log.debug("checkUserWithHightRight - second trans is special user");
				return true;
			}
			
			return false;
		}
		
		private boolean transactionIsVehicle(final int num) throws RemoteException {
			return transactionIsVehicle(trans[num], user[num]);
		}
		
		/**
		 * User type 3 counts as a vehicle straight away. Otherwise the card format's technology
		 * type decides. A missing card key or format gives false, and user must be non-null.
		 */
		private boolean transactionIsVehicle(final Transaction tr, final User user ) throws RemoteException {
			if(user.getUserType() == 3) { //For simulated credentials
				log.debug("transactionIsVehicle - user is vehicle");
				return true;
			}
			
			final CardKey cKey = tr.getCard();
			if( cKey == null ) {
				log.error("transactionIsVehicle - CardKey is null");
				return false;
			}
			final byte formatId = cKey.getFormatId();
			// The format is looked up by the card key's format id in the card format store.
			final CardFormat format = (CardFormat) Database.get().cardformat().get(formatId);
			
			if( format == null ) {
				log.error("transactionIsVehicle - CardFormat is null");
				return false;
			}
			
			final int techType = format.getTechnologyType();
			// vehicle card technologies
			switch(techType) {
				case 8:
				case 11:
				case 25:
					return true;
				default:
					return false;
			}
		}
		
		
		
		/**
		 * Example: vehicle required while both transactions are persons on non-vehicle
		 * technologies gives true, which the caller reports as result code 545.
		 */
		private boolean checkTransactiosOneVehicle() throws RemoteException {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if ( !settings.getVehicle().isRequired() )
				return false;		
			for(int i = 0; i < dimArray; i++) {
				if(transactionIsVehicle(i)) {
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Only a transaction that is a vehicle and whose user is a trailer satisfies a trailer
		 * requirement.
		 */
		private boolean checkTransactiosOneTrailer() throws RemoteException {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if ( !settings.getTrailer().isRequired() )
				return false;		
			for(int i = 0; i < dimArray; i++) {
				if(transactionIsVehicle(i) && user[i].isTrailer())
					return false;
			}
			return true;
		}
		
		/**
		 * Compares the user type code with type; the callers pass 1, 4, 5 and 2, following the
		 * type codes used in coreControlBetweenUserAndSettings.
		 */
		private boolean transactionIs(final User usr, final byte type) throws RemoteException {
			return (usr.getUserType() == type);
		}
		
		/**
		 * The same pattern applies to the four person types: true only when the type is required
		 * and no user in the pair has it.
		 */
		private boolean checkTransactiosOneInternal() throws RemoteException {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if ( !settings.getInternalUser().isRequired() )
				return false;		
			for (User usr : user) {
				if(transactionIs(usr, (byte) 1)) {
					return false;
				}
			}
			return true;
		}
		private boolean checkTransactiosOneExternal() throws RemoteException {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if ( !settings.getExternalUser().isRequired() )
				return false;		
			for (User usr : user) {
				if(transactionIs(usr, (byte) 4)) {
					return false;
				}
			}
			return true;
		}
		private boolean checkTransactiosOneParticipant() throws RemoteException {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if ( !settings.getParticipant().isRequired() )
				return false;		
			for (User usr : user) {
				if(transactionIs(usr, (byte) 5)) {
					return false;
				}
			}
			return true;
		}
		private boolean checkTransactiosOneVisitor() throws RemoteException {
			final RequestMatchedTransSettings settings = findRequestMatchedTransSettings();
			if ( !settings.getVisitor().isRequired() )
				return false;		
			for (User usr : user) {
				if(transactionIs(usr, (byte) 2)) {
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Stops at the first index that fires, so at most one alarm is raised, and it is raised
		 * for the earliest non-vehicle without a pool.
		 */
		private boolean checkPersonIsPoll( final Outcome outcome ) throws RemoteException {
			for(int i = 0; i < NUM_TRANS; i++ ) {
				if( checkPersonIsPoll( i, outcome ) ) {
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Vehicles and pooled persons return false. A person with all five slots at 0 raises
		 * result code 581 and returns true.
		 */
		private boolean checkPersonIsPoll( final int num, final Outcome outcome ) throws RemoteException {
			if( transactionIsVehicle(trans[num], user[num]) ) {
				return false;
			}
			
			final int[] userPool = getUserPolls( user[num] );
			
			for(int iPool : userPool) {
				if( iPool != 0 ) {
					log.debug("logicMultiTransit - checkPersonIsPoll trans n=" + num + " is person in another pool");
					return false;
				}
			}
			log.debug("logicMultiTransit - checkPersonIsPoll trans n=" + num + " is person not in pool");
			responseFailWithAlarm(outcome, (short) 581, this);
			return true;
		}
		
		/**
		 * Reached only after checkPoll found no shared pool. A vehicle with a pool therefore
		 * shares none with its partner (544), and a vehicle with no pool gives 551.
		 */
		private boolean checkVehicleIsPoll( final Outcome outcome ) throws RemoteException{
			for(int i = 0; i < NUM_TRANS; i++ ) {
				if( checkVehicleIsPoll( i, outcome ) ) {
					return true;
				}
			}
			return false;
		}
		
		private boolean checkVehicleIsPoll( final int num, final Outcome outcome) throws RemoteException {
			final VehiclePoolResult tmp = checkVehicleIsPoll(trans[num], user[num]);
			switch (tmp) {
			
			case VEHICLE_IN_POOL:
				log.debug("logicMultiTransit - checkVehicleIsPoll trans n=" + num + " is " + tmp);
				responseFailWithAlarm(outcome, (short) 544, this);
				return true;
			case VEHICLE_NOT_IN_POOL:
				log.debug("logicMultiTransit - checkVehicleIsPoll trans n=" + num + " is " + tmp);
				responseFailWithAlarm(outcome, (short) 551, this);
				return true;
			case NOT_VEHICLE:
				break;
			}
			
			return false;
		}

		/**
		 * Order is pool1 to pool5; checkPoll, checkPersonIsPoll and checkVehicleIsPoll all read
		 * these five slots.
		 */
		private int[] getUserPolls(final User usr) throws RemoteException{
			return new int[]{ usr.getPool1(), usr.getPool2(), usr.getPool3(), usr.getPool4(), usr.getPool5() };
		}
		
		/**
		 * NOT_VEHICLE lets checkVehicleIsPoll(int, Outcome) fall through to false without
		 * responding.
		 */
		private VehiclePoolResult checkVehicleIsPoll(final Transaction tr, final User usr) throws RemoteException{
			if( !transactionIsVehicle(tr, usr) ) {
				return VehiclePoolResult.NOT_VEHICLE;
			}
			final int[] userPool = getUserPolls(usr);
			for(int iPool : userPool) {
				if( iPool != 0 ) {
					return VehiclePoolResult.VEHICLE_IN_POOL;
				}
			}
			return VehiclePoolResult.VEHICLE_NOT_IN_POOL;
		}
		
		
	}
	
	/**
	 * The three outcomes that checkVehicleIsPoll(int, Outcome) maps to result code 544, result
	 * code 551, or no response.
	 */
	private enum VehiclePoolResult { 
		VEHICLE_IN_POOL, VEHICLE_NOT_IN_POOL, NOT_VEHICLE;
	}
}
