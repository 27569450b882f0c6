/*
 * Runs the card-control step of the terminal state machine each time the state is entered.
 * entering() marks the terminal busy, can reload forced session data, moves the gate to safe
 * working and gets a transaction from the current SpecificControl strategy. It then validates the
 * transaction through CardControl, applies biometric duress, partial reasons and the
 * mandatory-reason check, and packs everything into an Outcome. Control passes to the strategy,
 * which calls back one of the package-private to* methods; a fresh synchronette lets only the
 * first of those calls fire a transition. Semi-automatic answers and timer timeouts are routed to
 * the current strategy, and exiting() or terminate() clear the timer, card control and forcing.
 */
package axs.terminal.generic.fc;

import axs.console.Console;
import axs.db.Transaction;
import axs.db.User;
import axs.db.message.ReasonMessage;
import axs.db.store.AuthorizationStore;
import axs.db.store.Database;
import axs.db.types.Alarms;
import axs.db.types.ITerminalBehavior;
import axs.field.bridge.bio.BioTableUtils;
import axs.field.objects.physical.FdRfid4K;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.CardController;
import axs.interfaces.Identifiable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.StateTransition;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.support.OldSessionException;
import axs.object.beans.TerminalBean;
import axs.object.beans.XpointBean;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.support.OutcomeSTimer;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.control.AnswerImpl;
import axs.util.control.SemiAutoSession;
import axs.util.control.semiautomatic.OutOfSequenceSemiAutomaticRE;
import axs.util.control.semiautomatic.SemiAutomaticRemoteException;
import axs.util.exception.InvalidParametersException;
import axs.util.logger.Logger;
import axs.util.message.BiometricUID;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;
import axs.util.thread.ThreadUtils;
import axs.utilities.ReasonReference;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.synchro.ExclusiveSynchronette;
import axs.utilities.synchro.Synchronette;

import java.rmi.RemoteException;

/**
 * A terminal state that also receives STimer callbacks from its semi-automatic check timer, and
 * reads alarm messages through the Alarms table.
 */
public class FcControlTS 
extends TerminalState
implements Alarms, STimerObserver
{
	/**
	 * Built once in the constructor and reused on every entry; each transit method sets the
	 * current Outcome as the event's container before firing it.
	 */
	private ContainerFsmEvent 
	toTransit, toEscort, toPinInteractive, toPinControl, 
	toCardIncorrect, toMultiCardWait,
	toNoTransit, toSelectorWait, toGreenPassIntr;  
	
	/**
	 * Created lazily by getCardControl and set back to null by reset, so each entry into the state
	 * builds a new one.
	 */
	private CardControl       cardControl           = null;
	private DbWrapper         dbWrapper;
	/**
	 * Recreated in every entering() before the specific control runs, so the transit guards start
	 * open again for each card control.
	 */
	private Synchronette        synchronette           = null;
	/**
	 * Exists only while a semi-automatic control with a positive timeout is pending; reset() stops
	 * it.
	 */
	private STimer            checkTimer            = null;

	
	/**
	 * Set as a side effect of getSpecificControl(); exiting, buildCheckTimer, updateBySTimer and
	 * sendAnswer all read it to test for the semi-automatic case.
	 */
	private SpecificControl   currentSpecificControl = null;
	
	//timing...
	private long
	maxTime=0,
	minTime=Long.MAX_VALUE,
	counter=0,
	total=0;
	/**
	 * Running mean of total over counter; the long fields above keep min, max, count and sum in
	 * milliseconds, and are updated only when verbose logging is on.
	 */
	private double average=0;

    /**
     * Set from outside through setSemiAutomaticSession and cleared on exiting; sendAnswer compares
     * each answer's session against it.
     */
    private SemiAutoSession  semiAutomaticSession;    

	/**
	 * A failure building the DbWrapper is only logged, so dbWrapper stays null and is passed as
	 * such to any CardControl created later.
	 */
	public FcControlTS (Integer id, String name, TerminalStateMachine machine){
		super(id,name, machine);
		
		try {
			dbWrapper = new DbWrapper(((TerminalStateMachine) getMachine()).getHolder());
		} catch (Exception e) {
			Logger.printTrace(e);
		}
		
		toTransit = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", true);
		toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT, "to escort states (wait for 2nd card).", true);
		toPinInteractive = new ContainerFsmEvent(TSMPool.TE_TO_PIN_INTERACTIVE, "to pin interactive", true);
		toPinControl = new ContainerFsmEvent(TSMPool.TE_TO_PIN_CONTROL, "pin forced", true);
		toCardIncorrect = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", true);			
		toMultiCardWait = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING, "to wait state (wait for other cards).", true);			
		toNoTransit = new ContainerFsmEvent(TSMPool.TE_TO_NO_TRANSIT, "to no transit", true);			
		toSelectorWait = new ContainerFsmEvent(TSMPool.TE_TO_SELECTOR_WAIT, "to selector wait", true);
		toGreenPassIntr = new ContainerFsmEvent(TSMPool.TE_TO_GREEN_PASS_INTERACTIVE, "to green pass interactive", true);
	}

	public FcControlTS (int id, String name, TerminalStateMachine machine){
		this(new Integer(id),name,machine);

	}


	/**
	 * Does nothing; this state leaves through the to* methods and the busy transit in entering(),
	 * not through parsed events.
	 */
	@Override
	public void parseEvent(FsmEvent event){
		
	}

	/**
	 * Stopping the timer here keeps a pending semi-automatic timeout from firing onTimeout after
	 * the state is left.
	 */
	private void reset(){
		if(checkTimer != null){checkTimer.stopCounter(); checkTimer = null;}
		cardControl = null;//reset the card control for the future use... 
	}

	@Override
	public void exiting(){
		
		reset();	    	
		semiAutomaticSession = null;

		// Audio is closed only when the last control used was semi-automatic.
		if( currentSpecificControl != null &&
				currentSpecificControl instanceof SemiAutomaticSpecificControl ){
			getHolder().closeAudio();
		}

		// Undoes the behavior and transaction-mask forcing that updateSessionData may have set; an
		// unavailable card controller is ignored.
		try{
			CardController cc = getHolder().getCardController();
			if( cc != null ){
				cc.resetForcingITerminalBehavior();
				cc.resetForcingTransactionTypeMask();
			}
		}catch( CardControllerUnavailableException e){
		}
	}
	
	@Override
	public void entering(){
		Outcome stdValidationOutput;
		try{
			//Lock the gate and drive it towards working conditions
		    getTerminalMachine().getHolder().setBusy(true);
		    
		    Console.log(getMachine(),getTerminalMachine().getHolder().getStatus().toString() + " - <"+getName() + ">");

			/*
			 * reload the previous session data if necessary
			 */
			if( getTerminalMachine().getHolder().getTerminalSessionData().isForceSessionData() ||
					(getMachine().isPreviousState(TSMPool.TS_REASON_INTERACTIVE) &&  this instanceof FcReasonTS)){
				// Session data is reloaded when the session forces it, or when this is an
				// FcReasonTS entered right after the reason-interactive state.
				updateSessionData(getTerminalMachine().getHolder());
			}

			
			// The result of the gate's transition to safe working is used as the firstControl flag
			// for the transaction lookup.
			StateTransition stateTransition =               getHolder().getGateLocal().setSafeWorking(getMachine());
			boolean         firstControl    =               stateTransition.isResult();     
			EnquiryContainer currentContainer   = (EnquiryContainer)getContainer();
			
			Swipe               swipe           =           currentContainer.getSwipe();
			// getSpecificControl() also stores the strategy in currentSpecificControl; the logger
			// wrapper is what runs the control.
			SpecificControl specificControl = new SpecificControlLogger("Terminal.CardControl",this.getSpecificControl());
			Transaction 	transaction = 			
				specificControl.getTransaction(firstControl, currentContainer.getIdentifier());
						
			// When a non-first control yields no transaction, the lookup is retried as a first
			// control.
			if( transaction == null && firstControl == false){
				//We are probably in the case of an APB scenario in which
				//we treat a passage out in the first place in order to obtain
				// the box free.
				transaction = 			
					specificControl.getTransaction(true, currentContainer.getIdentifier());
			}
				
			// Thrown only if both lookups return null; the outer catch then busy-transits to idle.
			if( transaction == null){
				throw new      InvalidParametersException(
					"ERROR - NULL TRANSATION ON SWIPE RECEIVED: "+
						"[swipe="+swipe+
						",firstControl="+firstControl+
						",specificControl="+specificControl+
						",gateTransition="+stateTransition+
						"]");
			}

			ReasonReference.fromSessionOf( getHolder() ).setOn(transaction);

			if(Logger.isEnabled()){
				Logger.cardcontrolReport("entering() - Transaction time.stamp: [" + TextUtils.getPreciseTime(transaction.getTsDate()) + "]");
			}
			
			// The zone is set only when both the gate local and its gate bean are present.
			if( null != getHolder().getGateLocal() && null != getHolder().getGateLocal().getGateBean() ){
				TransactionUtils.setZone(
						transaction,
						getCardControl().getCardController(),
						swipe.isEntry());
			}
			// The card check's result code is copied onto the transaction before any later step
			// can change it.
			Result              result          =           getCardControl().isValid(transaction,swipe);
			transaction.setResult(result.getResult());
			
			// The duress check has its own try so a failure here is logged and the transaction
			// still goes on.
			try{

				BiometricUID uid = swipe.getBiometricUID();

				if( uid == null){
					if(Logger.isEnabled()){
						Logger.cardcontrolReport("NO BIO DURESS CONTROL: UID IS NULL.");
					}
				}
				else{
					Boolean res = BioTableUtils.isUnderDuress(uid);

					// Null means the uid was given but no template for it exists; only true marks
					// duress.
					if( res == null )
					{
						// uid was specified but not found within the database

						if(Logger.isEnabled()){
							Logger.cardcontrolReport("NO BIOMETRIC TEMPLATE FOUND FOR: " + uid);
						}
					}
					else if( res.booleanValue() == true )
					{
						// Flags the transaction and raises the pulse alarm with the code shown.
						transaction.setTransactionUnderDuress(true);
						// pulse alarm is also triggered
						getTerminalMachine().getHolder().notifyPulseAlarm((short) 51);
						if(Logger.isEnabled()){
							Logger.cardcontrolReport("*** TRANSACTION UNDER DURESS ***");
						}
					}	
					else
					{
						if(Logger.isEnabled()){
						Logger.cardcontrolReport("NORMAL BIOMETRIC TRANSACTION");
						}
					}
				}
			}
			catch( Throwable t ){
				Logger.fatal(
						"Under duress was not set (nethertheless transaction is ok) due to this error:");
				Logger.printTrace(t);
			}
			
			//get the used id
			getHolder().getTerminalSessionData().setUserId(transaction.getUserId());;
			// A partial reason's value is parsed as an integer and set on the transaction
			// manager's current transaction; a parse or other error is only logged.
			try{
				//hook for arbitrary reason setting
				if( getHolder().getPartialReason() != null ){
					getHolder().getTransactionManager().getTransaction().setReasonCode(
							Integer.parseInt(
									getHolder().getPartialReason().getValue()) );
				}
			}
			catch( Throwable t ){
				Logger.fatal(
						"Arbitrary Reason was not set (nethertheless transaction is ok) due to this error:");
				Logger.printTrace(t);
			}

				 
			// Mandatory-reason checking runs only when calcutateMandatoryReason() returns true;
			// otherwise reasonOK is true.
			boolean reasonOK = reasonManagementStrategy(transaction, result, calcutateMandatoryReason());
			if(Logger.isEnabled())Logger.cardcontrolReport("Is reason ok for this user? " +reasonOK);
			
			// Without a valid reason the result is overwritten with the code shown and pass is
			// cleared, on both result and transaction.
			if ( !reasonOK) {
				//now no pass.
				//user without proper rights cannot pass !
				result.setResult((short) 266); 
				result.setPass(false);
				transaction.setResult(result.getResult());
			}			
			// Elapsed milliseconds since the mark kept by the FcTSM machine, used only for the
			// timing figures below.
			long cc = System.currentTimeMillis();
			cc = cc - ((FcTSM)getMachine())._currentTimeMillies;

			/**
			 * Timing debug
			 */
			if( Logger.isVerbose()){
				
				if(cc > maxTime) maxTime = cc;
				if(cc < minTime) minTime = cc;
				counter++;
				total += cc;
				average = ((double)total) / counter;
				Logger.benchmark( "&&& - TIME, upperbound " + cc +", min = " + minTime + ", max = " + maxTime + ", cnt = " + counter + ", ave = " + average);
			}

			// Outcome bundles swipe, result, card control and transaction; next a new synchronette
			// is made and the semi-automatic timer is started, both before the strategy runs.
			stdValidationOutput = new Outcome(swipe,result,getCardControl(),transaction);
			if(Logger.isEnabled()){
				axs.utilities.strings.StringBuilder message = new axs.utilities.strings.StringBuilder("%%% - # ");
				message.append(result.getResult());
				message.append(" - ");
				// The result code is used as an index into the Alarms.alarms table to log its
				// message.
				message.append(Alarms.alarms[result.getResult()].getMessage());
				Logger.cardcontrolReport(message.toString());
			}
			
			//reset the synchronette...
			synchronette =	new ExclusiveSynchronette();
			
			//in case of semiautomatic control a timeout timer is started
			buildCheckTimer(stdValidationOutput);
			
			//Identifier key
			if(currentContainer.getPin() != null)stdValidationOutput.setPin( currentContainer.getPin() );

			// High rights come from the user record of the transaction's user id.
			stdValidationOutput.getResult().setHaveHighRights( haveHighRights(transaction) );
			
			// Must run after the synchronette reset and timer start, because the strategy may call
			// a to* method right away.
			specificControl(specificControl,transaction,result,stdValidationOutput);
			
			// Authorization: only for cases when the card isn't asked for a pin code (no pin or pin correct)
			if( stdValidationOutput.getResult().isPass() && 
					! getHolder().isPinNecessary() && stdValidationOutput.getAsk() == null ){
			
				// Authorization actions run only when access passed, no pin is needed and the
				// outcome asks nothing further.
				AuthorizationStore.findAndExecuteAction(
						getHolder().getCardController(),
						stdValidationOutput.getTransaction());
			}
		}
		catch( Throwable t ){
			//it can fail since a set of changes from gate in accordance with the transaction has been executed so we MUST transit to a new state...
			PrintOutUtils.catchedThrowable(getClass(),t);
			//the doBusyTransit is the way there is the code to transit for a fatal error...
			getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY); 
		}
	}		

	
	/**
	 * The timeout is in seconds: for example 30 becomes a 30000 ms OutcomeSTimer, which hands the
	 * Outcome back to updateBySTimer as userData.
	 */
	private void buildCheckTimer(Outcome stdValidationOutput){
		//this part of the scheduled check is eventual ...
		if( currentSpecificControl   != null &&
				currentSpecificControl instanceof SemiAutomaticSpecificControl){

			long timeout = ((SemiAutomaticSpecificControl)currentSpecificControl).getTimeout();
			if(timeout > 0){
				checkTimer = new OutcomeSTimer(this, timeout*1000, stdValidationOutput);
				checkTimer.startCounter();
			}
		}
	}
	
	/**
	 * Returns false when the database lookup throws RemoteException or the user is not found.
	 */
	private boolean haveHighRights( Transaction transaction ){
		
		boolean haveHigh = false;
		int userId = transaction.getUserId();
		User user;
		
		try{
			user = (User)Database.get().user().get( new Integer( userId ) );
		}
		catch( RemoteException e ){
			user = null;
		}
		
		if( user != null ){
			haveHigh = user.getHaveHighRights(); 	
		}
		
		return( haveHigh );
	}

	/**
	 * Asks the holder for the strategy matching this state and remembers it for later
	 * semi-automatic handling.
	 */
	protected SpecificControl getSpecificControl(){
		currentSpecificControl = getHolder().getControlStrategy( this );
		return( currentSpecificControl );
	}

	public TerminalBean getTerminalBean() {
		return (TerminalBean) getHolder().getAxsBean();
	}

	private void specificControl(SpecificControl specificControl, Transaction transaction, Result result, Outcome stdValidationOutput){
		specificControl.specificControl(transaction,result,stdValidationOutput);
	}

	/**
	 * Only the first to* call after entering passes the synchronette; later calls return without
	 * transiting. The event comes from an overridable hook.
	 */
	void toCardIncorrect(Outcome toSend){
		
		if(!synchronette.synchro())return;//only first invocation passes...
		ContainerFsmEvent evento = getControlFailedEventStrategy();
		evento.setContainer(toSend);
		getMachine().transit(evento,true);
	}

	/**
	 * Uses getTransitEventStrategy() so subclasses can swap the success event.
	 */
	void toAccessGranted(Outcome toSend){
		if(!synchronette.synchro())return;
		ContainerFsmEvent evento = getTransitEventStrategy();
		evento.setContainer(toSend);
		getMachine().transit(evento,true);
	}

	void toEscort(Outcome toSend){
		if(!synchronette.synchro())return;
		toEscort.setContainer(toSend);
		getMachine().transit(toEscort,true);
	}

	/**
	 * With a pin in the outcome, the pin gets the swipe's entry direction and the machine
	 * busy-transits to pin control; without one, the identifier is released first and the machine
	 * goes to pin interactive.
	 */
	void toPinInteractive(Outcome toSend){

		if(!synchronette.synchro())return;//only first invocation passes...
		if(toSend.getPin() != null){//special transit for pin forced
			toSend.getPin().setEntry(toSend.getSwipe().isEntry());
			toPinControl.setContainer(toSend);			
			getMachine().busyTransit(toPinControl, true);
		}
		else{

			toPinInteractive.setContainer(toSend);

			// The identifier previously used to authentication is 'released'
			notifySwipeProcessed();
			
			getMachine().busyTransit(toPinInteractive,true);
			
		}

	}

	/**
	 * Uses busyTransit, like the pin and no-transit paths, while escort, selector and green pass
	 * use transit.
	 */
	void toMultiCardWait(Outcome toSend){
		if(!synchronette.synchro())return;
		toMultiCardWait.setContainer(toSend);
		getMachine().busyTransit(toMultiCardWait, true);

	}

	/**
	 * Transits to the no transit state.
	 * @param toSend
	 */
	void toNonTransit(Outcome toSend){
		if(!synchronette.synchro())return;
		toNoTransit.setContainer(toSend);
		getMachine().busyTransit(toNoTransit,true);
		
	}


	void toSelectorWait(Outcome toSend){
		if(!synchronette.synchro())return;
		toSelectorWait.setContainer(toSend);
		getMachine().transit(toSelectorWait,true);
		
	}
	
	void toGreenPassInteractive( Outcome toSend ){
		if(!synchronette.synchro())return;
		toGreenPassIntr.setContainer(toSend);
		getMachine().transit(toGreenPassIntr,true);
	}

	/**
	 * Clears the advise on the RFID display linked to the identifier used for
	 * the last swipe, so that the identifier is "released".
	 */
	private void notifySwipeProcessed() {
		// Returns early when there is no identifier or its id is 0; otherwise only the first
		// FdRfid4K display linked to that id gets the blank advise, then the thread pauses 500 ms.
		EnquiryContainer container = (EnquiryContainer)getContainer();
		if( container.getIdentifier() == null )
			return;
		
		int idKey = container.getIdentifier().getId();
		if( idKey == 0 )
			return;
		
		for( DisplayLocal local : getHolder().getDisplays() )
		{
			if( !( local instanceof FdRfid4K) )
				continue;
			
			if( ((TerminalDeviceLinkable)local).getIdKey() == idKey )
			{
				local.setSessionAdviseAndWriting("                                ");
				ThreadUtils.suspend(500);
				break;
			}
		}
	}

	/**
	 * Hook that subclasses override to choose the event fired on access granted.
	 */
	protected ContainerFsmEvent getTransitEventStrategy() {
		return toTransit;
	}	

	/**
	 * Hook that subclasses override to choose the event fired when control fails.
	 */
	protected ContainerFsmEvent getControlFailedEventStrategy() {

		return toCardIncorrect;
	}
	
	/**
	 * Returns true when the check is off, when no enquiry message exists, or when an error occurs;
	 * otherwise true only if a reason bean exists for the message id. manageNotransit runs only
	 * after a successful lookup.
	 */
	protected boolean reasonManagementStrategy(Transaction transaction, Result result, boolean calcReason) {
		
		boolean reasonManagement = true;
		if (calcReason){
			
			Logger.cardcontrolReport("reasonManagementStrategy() check presence of reason");
			
			Identifiable sentMessage = ((EnquiryContainer) getContainer()).getEnquiryMessage();
			

			
			try{
				if( sentMessage == null ){
					return (true);					
				}
				
				reasonManagement = (DbWrapper.getReasonBean( new Integer(sentMessage.getId())) != null);
				
				if(Logger.isEnabled())Logger.cardcontrolReport("presence reason: " + reasonManagement);
				
				
				//attempt to manage notransit, not reason presence !!!
				manageNotransit(sentMessage, result);
			}catch( Throwable t ){
				PrintOutUtils.catchedThrowable(getClass(),t);
				reasonManagement = true;
			}
			
		}
		
		return reasonManagement;
	}

	/**
	 * A ReasonMessage passes its own no-transit flag to the result; any other message type clears
	 * it.
	 */
	protected void manageNotransit(Identifiable sentMessage,
			Result result) {
		if( sentMessage instanceof ReasonMessage){
			if(Logger.isEnabled())Logger.cardcontrolReport("manageNotransit - set no transit= "+ ((ReasonMessage)sentMessage).isNoTransit());
			result.setNoTransit(((ReasonMessage)sentMessage).isNoTransit());			
		}else
		{
			if(Logger.isEnabled())Logger.cardcontrolReport("manageNotransit - set no transit= false");
			result.setNoTransit(false);			
		}
	}
	
	public CardControl getCardControl(){

		return getCardControl(this);
		
	}
	
	/**
	 * Builds the CardControl once per entry, but every call re-applies the holder's
	 * control-on-authorization flag and turns use-action off. Errors are only logged, so the
	 * return can be null if creation failed.
	 */
	protected CardControl getCardControl(FcControlTS systemTS){
		try{
			ITerminal holder         = ((TerminalStateMachine)systemTS.getMachine()).getHolder();
			if(cardControl == null){ 

				cardControl = new CardControl(holder, dbWrapper);
				if(Logger.isEnabled()) Logger.cardcontrolReport("NEW CARD CONTROL: " + cardControl);
			}

			cardControl.setControlOnAuthorization(holder.isControlOnAuthorization());
			
			cardControl.setUseAction(false);        
		}
		catch(RemoteException re){
			Logger.printTrace(re);
		}
		catch( Throwable t )
		{
			Logger.printTrace( t );
		}
		
		return cardControl; 
	}

	/**
	 * Gives package classes the pin-interactive event without firing it.
	 */
	ContainerFsmEvent getToPinInteractive(){return toPinInteractive;}


	/**
	 * Besides the parent's termination, stops any pending check timer and drops the card control.
	 */
	@Override
	public void terminate() {
		super.terminate();
		reset();	    	
	}

	/**
	 * Fired by the OutcomeSTimer; forwards the stored Outcome to onTimeout only if the current
	 * control is semi-automatic.
	 */
	@Override
	public void updateBySTimer(STimer counter, Object userData) {

		if( currentSpecificControl != null &&
				currentSpecificControl instanceof SemiAutomaticSpecificControl ){
			Outcome stdValidationOutput = (Outcome) userData;
			((SemiAutomaticSpecificControl)currentSpecificControl).onTimeout(stdValidationOutput);
		}
	}

	/**
	 * Throws out-of-sequence when no semi-automatic control is active. An answer whose session
	 * differs from the stored one is ignored if no session is stored, and rejected otherwise.
	 * Answers with no session, or a matching one, are passed to the control.
	 */
	public void sendAnswer(AnswerImpl answer) throws SemiAutomaticRemoteException {

		if( currentSpecificControl == null ){
			throw( new OutOfSequenceSemiAutomaticRE());
		}
		else if( ! (currentSpecificControl instanceof SemiAutomaticSpecificControl)){

			throw( new OutOfSequenceSemiAutomaticRE());
		}
		else if( 
				answer.getSession() != null &&
				! answer.getSession().equals(semiAutomaticSession) ){
			
			if( semiAutomaticSession == null ){
				// mismatch with answer: anyway, we simply ignore it
				return;
			}
			else{
				throw( new OutOfSequenceSemiAutomaticRE());
			}
		}
		else{
			((SemiAutomaticSpecificControl)currentSpecificControl).sendAnswer( answer );
		}
	}

	/**
	 * Forces the terminal behavior and transaction mask of the session on the card controller.
	 * @param iTerminal 
	 */
	private void updateSessionData(ITerminal iTerminal) {
		// With no session data nothing is forced; an OldSessionException only means the mask is
		// missing and the xpoint-terminal default stays in effect.
		TerminalSessionData session = iTerminal.getTerminalSessionData();
		if( session != null ){
			if(Logger.isEnabled())
			{
				ITerminalBehavior behavior = session.getBehavior();
				if( behavior != null ){
					String info = "entering() - isApbControlBlocking:"+ behavior.isApbControlBlocking();
					info        = info + " - isApbControlNotBlocking:"+ behavior.isApbControlNotBlocking();
					info        = info + " - isApbEnabled:"+ behavior.isApbEnabled();
					Logger.cardcontrolReport(info);
				}
			    Logger.cardcontrolReport(getClass().getName() + " - updateSessionData()-session:" + session.toString() );
			}

			try
			{
				if( iTerminal.getCardController() != null )
				{
					iTerminal.getCardController().setForcingITerminalBehavior(session.getBehavior());
				}

				try
				{
					iTerminal.getCardController().setForcingTransactionTypeMask( session.getTransactionMask() );
				}
				catch( OldSessionException e )
				{
					if(Logger.isEnabled())
						Logger.cardcontrolReport( "Session does not include transaction mask: in transaction there is the default for this xpoint-terminal." );
				}						
			}
			catch( Throwable t )
			{
				PrintOutUtils.catchedThrowable( this.getClass(), t );
			}
		}
	}
	
	/*
	 * This method is to enable the specific functionality which forces and excludes the 
	 * introduction of reason, evaluating condition foreseen for reason-interactive mode.
	 */
	private boolean calcutateMandatoryReason()
	{
		// True only for an XpointBean terminal whose machine is in the card-control or reason
		// state, and then only if the bean marks the reason as mandatory.
		boolean boCalc 		 = false;
		TerminalBean beanRead = getTerminalBean();
		
		if ( (beanRead instanceof XpointBean) && 
				( (getMachine().getCurrentStateId() == TSMPool.TS_CARD_CONTROL) || (getMachine().getCurrentStateId() == TSMPool.TS_REASON) ) )
		{
			XpointBean xBean = (XpointBean)beanRead;
			boCalc = xBean.isMandatoryReason();
			
			if(Logger.isEnabled()){
				Logger.cardcontrolReport( 
						"[check mandatoryReason:" 	+ boCalc + 
						"][type bean:" 				+ beanRead.getTypeString() + 
						"][current state:"			+ getMachine().getCurrentStateName() + "(" + getMachine().getCurrentStateId() + ")]" );
			}
		}

		return boCalc;
	}
	
	/**
	 * Stores the session that sendAnswer checks incoming answers against.
	 */
	public final void setSemiAutomaticSession( SemiAutoSession session ){
	    semiAutomaticSession = session;
	}
	public final SemiAutoSession getSemiAutomaticSession(){
	    return semiAutomaticSession;
	}

}
