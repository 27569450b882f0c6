/*
 * Field-controller terminal state machine: loadStates registers one state object per TSMPool id,
 * and the other methods route external events to particular registered states by looking them up
 * by id and casting them to their concrete classes. Several classes are registered under more than
 * one id, so the main, second card, second swipe and reason flows each get their own instance.
 * Enquiry and reason states are registered only when TGPool.ENQUIRY_ENABLED is set.
 */
package axs.terminal.generic.fc;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.statemachine.IState;
import axs.terminal.TSMPool;
import axs.terminal.generic.GenericTSM;
import axs.util.control.AnswerImpl;
import axs.util.control.semiautomatic.SemiAutomaticRemoteException;
import axs.utilities.TGPool;

public class FcTSM extends GenericTSM implements TSMPool
{
	/**
	 * Public timestamp set when the machine is built and refreshed only by setTimeMillies.
	 */
	public long _currentTimeMillies = System.currentTimeMillis();

	public FcTSM( Integer id , String name , ITerminal holder)
	{
		super( id , name , holder );
	}

	@Override
	public void setTimeMillies ()
	{
		_currentTimeMillies = System.currentTimeMillis ();
	}

	@Override
	public void loadStates(Object option)
	{
		addState(new FcIdleTS( TS_IDLE , "idle" , this , null ));
		addState(new FcControlFailedTS( TS_CARD_INCORRECT , "badge incorrect" , this ));
		addState(new FcControlTS( TS_CARD_CONTROL , "badge control for transit" , this ));
		addState(new FcTransitTS( TS_TRANSIT, "transit", this ));
		addState(new FcBusyTS( TS_BUSY , "busy" , this ));
		addState(new FcAlarmBusyTS( TS_ALARM_BUSY , "alarm-busy" , this ));
		addState(new FcTransitEffraction( TS_TRANSIT_ALARM_BUSY , "transit-alarm-busy" , this ));
		addState(new FcNoTransitTS(TS_NO_TRANSIT, "no-transit" , this));

		addState(new FcGreenPassInteractiveTS( TS_GREEN_PASS_INTERACTIVE, "green pass interactive" , this ));
		addState(new FcGreenPassControlTS(TS_GREEN_PASS_CONTROL, "green pass control" , this ));

		// Without this flag none of the enquiry, reason or swipe conversion states exist in the
		// machine.
		if (TGPool.ENQUIRY_ENABLED)
		{
			addState(new FcEnquiryInteractiveTS( TS_ENQUIRY_INTERACTIVE , "enquiry-interactive" , this ));
			EnquiryResultHandler erh = new EnquiryResultHandler ();
			addState(new FcEnquiryTS( TS_ANOTHER_ENQUIRY , "another enquiry" , this , erh , false ));
			addState(new FcEnquiryTS( TS_PREVIOUS_ENQUIRY , "previous enquiry" , this , erh , true ));

			addState(new FcReasonInteractiveTS( TS_REASON_INTERACTIVE , "reason-interactive" , this ));
			addState(new FcReasonTS( TS_REASON , "reason" , this ));
			addState(new FcSwipeConvInteractiveTS( TS_SWIPE_CONVERSION , "reason" , this ));
		}

		// This FcPinInteractiveTS instance serves the main flow; another instance of the same
		// class is registered under TS_REASON_PIN_INTER.
		addState(new FcPinInteractiveTS( TS_PIN_INTERACTIVE , "pin interactive" , this ));
		addState(new FcPinControlTS( TS_PIN_CONTROL , "pin control" , this ));
		addState(new FcSecondCardWaitTS( TS_SECOND_CARD_WAITING , "Second card waiting" , this ));
		addState(new FcSecondCardControlTS( TS_SECOND_CARD_CONTROL , "Second card control" , this ));
		addState(new FcSecondCardPinInteractiveTS( TS_SECOND_CARD_PIN_INTER ,"Second card pin interactive" , this ));
		addState(new FcSecondCardPinControlTS( TS_SECOND_CARD_PIN_CTRL ,"Second card pin control" , this ));

		addState(new FcGreenPassInteractiveTS( TS_SECOND_CARD_GREEN_PASS_INTER , "Second card green pass interactive" , this ));
		addState(new FcSecondCardGreenPassControlTS( TS_SECOND_CARD_GREEN_PASS_CTRL , "Second card green pass control" , this ));

		addState(new FcMultiCardWaitTS( TS_MULTI_CARD_WAITING , "Multiple card waiting" , this ));

		addState(new FcSelectorWaitTS( TS_SELECTOR_WAITING , "Selector waiting" , this ));
		addState(new Fc2ndSwipeControlTS( TS_2ND_SWIPE_CONTROL , "2nd swipe control" , this ));
		addState(new Fc2ndSwipePinInteractiveTS( TS_2ND_SWIPE_PIN_INTER , "2nd swipe pin interactive" , this ));
		addState(new Fc2ndSwipePinControlTS( TS_2ND_SWIPE_PIN_CTRL ,"2nd swipe pin control" , this ));

		// The reason flow reuses the main flow's PIN and green pass classes under separate ids, so
		// each instance keeps its own timeout events and settings.
		addState(new FcPinInteractiveTS( TS_REASON_PIN_INTER , "reason pin interactive" , this ));
		addState(new FcPinControlTS( TS_REASON_PIN_CTRL , "reason pin control" , this ));
		addState(new FcGreenPassInteractiveTS( TS_REASON_GREEN_PASS_INTER , "reason green pass interactive" , this ));
		addState(new FcGreenPassControlTS( TS_REASON_GREEN_PASS_CTRL , "reason green pass control" , this ));
	}

	@Override
	public void switchOff()
	{
		// The jump back event depends on the current state: transit uses the transit-to-idle
		// event, any other state the busy-to-idle event.
		if ( isInState( TS_TRANSIT ) )
		{
			jumpBack( TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT );
		}
		else
		{
			jumpBack( TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
		}
	}

	public IState getEffractionBusy()
	{
		return getState( TS_ALARM_BUSY );
	}

	/**
	 * Each transit property is written to both TS_TRANSIT and TS_TRANSIT_ALARM_BUSY, and the cast
	 * requires the FcTransitEffraction registered under the latter id to be an FcTransitTS.
	 */
	public void setPropertyDoorPassed(boolean doorPassed)
	{
		((FcTransitTS)getState(TS_TRANSIT)).setPropertyDoorPassed( doorPassed );
		((FcTransitTS)getState(TS_TRANSIT_ALARM_BUSY)).setPropertyDoorPassed( doorPassed );
	}

	public void setPropertyTransitAnomaly(boolean transitAnomaly)
	{
		((FcTransitTS)getState(TS_TRANSIT)).setPropertyTransitAnomaly( transitAnomaly );
		((FcTransitTS)getState(TS_TRANSIT_ALARM_BUSY)).setPropertyTransitAnomaly( transitAnomaly );
	}

	public void setPropertyTransitEffraction(boolean transitEffraction)
	{
		((FcTransitTS)getState(TS_TRANSIT)).setPropertyTransitEffraction( transitEffraction );
		((FcTransitTS)getState(TS_TRANSIT_ALARM_BUSY)).setPropertyTransitEffraction( transitEffraction );
	}

	/**
	 * The transit timeout flag goes to the alarm-busy and transit-alarm-busy states, not to plain
	 * transit.
	 */
	public void setPropertyTransitTimeoutExpired(boolean transitTimeoutExpired)
	{
		((FcAlarmBusyTS)getState(TS_ALARM_BUSY)).setPropertyTransitTimeoutExpired( transitTimeoutExpired );
		((FcTransitEffraction)getState(TS_TRANSIT_ALARM_BUSY)).setPropertyTransitTimeoutExpired( transitTimeoutExpired );
	}

	/**
	 * Unlike the other transit properties, vehicles-only is set on TS_TRANSIT alone.
	 */
	public void setPropertyVehiclesOnly(boolean vehiclesOnly)
	{
		((FcTransitTS)getState(TS_TRANSIT)).setVehiclesOnly( vehiclesOnly );
	}

	/**
	 * The answer goes to the card control state, and any SemiAutomaticRemoteException it throws
	 * reaches the caller.
	 */
	public void sendAnswer(AnswerImpl answer) throws SemiAutomaticRemoteException
	{
		((FcControlTS)getState(TS_CARD_CONTROL)).sendAnswer(answer);
	}

	/**
	 * Asks the multiple-card waiting state to re-check the multi-semi-auto answer.
	 */
	public void multiSemiAutoAnswered()
	{
		((FcMultiCardWaitTS)getState( TS_MULTI_CARD_WAITING )).checkMultiSemiAutoAnswer();
	}

	@Override
	public void switchOn()
	{
		// The base switch-on runs first, then the holder's transaction manager is reset.
		super.switchOn();
		getHolder().getTransactionManager().reset ();
	}

}
