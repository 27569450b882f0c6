/*
 * Moves a card read at a multi-card semi-automatic terminal to its next terminal state. A card
 * with high rights raises high rights on the holder's transaction manager and goes straight to
 * PIN, green pass, access granted or card incorrect. If a multiple transit is already open, it
 * takes the multi-transit path like any other card. That path ignores a card already seen in the
 * transit, counts the swipe in the session data shared through the holder, and checks the reader
 * against the configured first and other readers. It then stores the result in the session and
 * moves on to PIN, green pass or waiting for the next card.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.terminal.Outcome;
import axs.util.ArrayUtils;
import axs.util.Result;
import axs.util.logger.Log4j;

public class MultiSemiAutoSpecificControl implements SpecificControl
{
	private FcControlTS 	controlTS 				= null;
	/**
	 * Shared by all instances; if the named LogDebugger cannot be built for any Throwable, the
	 * "Terminal" Log4j logger is used instead.
	 */
	private static LogDebugger log 					= null;
	
	static
	{
		try
		{
			log = new LogDebugger("Terminal.SemiAutomatic");
		}
		catch (Throwable e)
		{
			log = new LogDebugger(Log4j.getLogger("Terminal"));
		}
	}
	
	public MultiSemiAutoSpecificControl(FcControlTS controlTS)
	{
		this.controlTS = controlTS;
	}

	public void specificControl(Transaction t, Result r, Outcome outcome)
	{
		r.setNoTransit(false);

		log.info("Start multiple semiautomatic specific control.");
		
		if (outcome.getResult().isHaveHighRights())
		{
			// High rights do not cut into a multiple transit that is already open: the card still
			// goes through the duplicate and reader checks.
			if (controlTS.getHolder().getTransactionManager().hasMultipleTransactions())
			{
				log.debug("User has high rights, but a multiple transit is already ongoing.");
				multitransitControl(t,r,outcome);
			}
			else
			{
				log.debug("User has high rights, no multiple transit.");
				highRightsControl(r,outcome);
			}
		}
		else
		{
			// User has no high rights.
			multitransitControl(t,r,outcome);
		}
	}
	
	/**
	 * The flag is ignored, so every call opens a new transaction for the reader.
	 */
	public Transaction getTransaction(boolean secondTransaction, IdentifiableObject reader)
	{
		return controlTS.getHolder().getTransactionManager().newTransaction(reader);
	}

	private void highRightsControl(Result r, Outcome outcome)
	{
		// Raised before branching, so it is recorded whether the card ends up granted or refused.
		controlTS.getHolder().getTransactionManager().raiseHighRights();

		// PIN takes precedence over green pass. A refused card skips both and goes to card
		// incorrect.
		if (r.isPass() && controlTS.getHolder().isPinNecessary())
		{
			controlTS.toPinInteractive(outcome);
		}
		else if (r.isPass() && outcome.isGreenPassCheck())
		{
			controlTS.toGreenPassInteractive(outcome);
		}
		else if (r.isPass())
		{
			controlTS.toAccessGranted(outcome);
		}
		else
		{
			controlTS.toCardIncorrect(outcome);
		}
	}

	private void multitransitControl(Transaction t, Result r, Outcome outcome)
	{
		// check if user should be ignored
		CardKey duplicate = controlTS.getHolder().getTransactionManager().dropCurrentIfDuplicate();
		// A non-null key means the card was already seen in this transit. It gets result 271, is
		// not counted, and the terminal keeps waiting for cards.
		if (duplicate != null)
		{
			if (log.isDebug())
				log.debug("Card key " + duplicate + " is to be ignored, since it already appeared in this transit!");
			outcome.getResult().setResult((short) 271);
			controlTS.toMultiCardWait(outcome);
			return;
		}

		// count this swipe in the session
		MultiSemiAutoSessionData multiSemiAutoSessionData = controlTS.getHolder().getMultiSemiAutoSessionData();
		multiSemiAutoSessionData.incrementSessionCounter(t);
		// The first swipe is the one for which the counter reads 0 after
		// incrementSessionCounter(t). Both reader checks below depend on this.
		boolean firstSwipe = multiSemiAutoSessionData.getSessionCounter() == 0;
		log.debug(firstSwipe? "Starting multiple transit." : "Another swipe during multiple transit.");

		// get reader information
		IdentifiableObject responsibleObject = ((EnquiryContainer)controlTS.getContainer()).getIdentifier();
		// With no identifier on the container, both reader checks are skipped.
		if (responsibleObject != null)
		{
    		// check reader
    		int firstMultiSemiAutoReaderId = controlTS.getTerminalBean().getFirstMultiSemiAutoReaderId();
    		int[] otherMultiSemiAutoReaderIds = controlTS.getTerminalBean().getOtherMultiSemiAutoReaderIds();
    		
    		// The first reader is enforced only on the first swipe, and only when it is configured
    		// as non-zero. For example, a first swipe at reader 5 with first reader 3 gets result
    		// 268 and ends at card incorrect.
    		boolean firstMultiSemiAutoReaderIdIsValid = firstSwipe && firstMultiSemiAutoReaderId != 0;
    		
    		if (firstMultiSemiAutoReaderIdIsValid && responsibleObject.getId()!=firstMultiSemiAutoReaderId)
    		{
    			outcome.getResult().setResult((short) 268);
    			t.setResult((short) 268);
    			outcome.getResult().setPass(false);
    			// The refusal is still stored in the session before leaving.
    			multiSemiAutoSessionData.addResultIfActive(outcome);
    			controlTS.toCardIncorrect(outcome);
    			log.debug("Multireader incorrect first reader");
    			return;
    		}
    		
    		// This covers later swipes, and also the first swipe when no first reader is
    		// configured. The reader must then be in the other-readers list, where -1 from search
    		// means absent. A miss gives result 269, but the terminal keeps waiting for cards
    		// instead of ending the attempt.
    		if (! firstMultiSemiAutoReaderIdIsValid && ArrayUtils.search(otherMultiSemiAutoReaderIds, responsibleObject.getId())==-1)
    		{
    		    outcome.getResult().setResult((short) 269);
    			t.setResult((short) 269);
    		    outcome.getResult().setPass(false);
                multiSemiAutoSessionData.addResultIfActive(outcome);
                controlTS.toMultiCardWait(outcome);
                log.debug("Multireader incorrect other readers");
    		    return;
    		}
		}

		// add the result to saved ones, and forward to next status
		multiSemiAutoSessionData.addResultIfActive(outcome);

		if (log.isDebug())
			log.debug("Preliminary result is "+outcome.getResult());

		// Unlike the high-rights path, a refused card is not sent to card incorrect here; it waits
		// for more cards like a passed one that needs no PIN or green pass.
		if (r.isPass() && controlTS.getHolder().isPinNecessary())
		{
			controlTS.toPinInteractive(outcome);
		}
		else if (r.isPass() && outcome.isGreenPassCheck())
		{
			controlTS.toGreenPassInteractive(outcome);
		}
		else
		{
			controlTS.toMultiCardWait(outcome);
		}
	}
}
