/*
 * Base for controls that ask a remote operator whether a person may pass. askForAuthorization
 * shows a message, runs the configured start action, registers the session and stores the outcome
 * in currentOutcome before sending the request. The answer later arrives through sendAnswer and is
 * applied to that stored outcome. If the server is unreachable, or onTimeout fires, the configured
 * degraded-mode behaviour decides instead. An accepted answer overrides the control result with
 * operator-granted, a refusal shows card incorrect, and both append the operator's note and
 * original result to the transaction payload.
 */
package axs.terminal.generic.fc;

import axs.beans.AuthorizationRequest;
import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.db.types.ControlUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.terminal.generic.fc.support.SemiAutomaticServerProxy;
import axs.util.MathUtils;
import axs.util.OriginalControlsResult;
import axs.util.Result;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.control.semiautomatic.SemiAutomaticClient;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.SentencesForDisplay;

import java.rmi.RemoteException;

public abstract class SemiAutomaticSpecificControl implements SpecificControl, SemiAutomaticClient
{
	protected final FcControlTS 		controlTS;
	/**
	 * Set by askForAuthorization before the request goes out. It must be set before the
	 * one-argument sendAnswer is called, since that method reads it immediately.
	 */
	protected		Outcome			currentOutcome 					= null;
	private static LogDebugger log;
	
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

	public SemiAutomaticSpecificControl(FcControlTS controlTS)
	{
		this.controlTS = controlTS;
	}
	
	/**
	 * Only clears the no-transit flag and logs; the request to the operator is made separately
	 * through askForAuthorization.
	 */
	public void specificControl(Transaction transaction, Result result, Outcome outcome)
	{
		result.setNoTransit(false);
		
		if (Logger.isEnabled())
			log.info("Starting Semi Automatic Specific control.");
	}

	public Transaction getTransaction(boolean secondTransaction, IdentifiableObject reader)
	{
		TransactionManager transactionManager = controlTS.getHolder().getTransactionManager();
		// True gives a new transaction for the reader; false reuses the manager's current one.
		return secondTransaction?
			transactionManager.newTransaction(reader):
			transactionManager.getTransaction();
	}

	public void sendAnswer(AnswerImpl answer)
	{
		if (Logger.isEnabled())
			log.info("Answer received by supervisor.");
		if (Logger.isEnabled())
			log.info("Control said: "+currentOutcome.getResult().isPass());
		if (Logger.isEnabled())
			log.info("Operator said: "+answer.isPass());
		
		sendAnswer(answer,currentOutcome);
	}
	
	private void sendAnswer(AnswerImpl answer, Outcome outcome)
	{
		controlTS.getHolder().closeAudio();
		
		// Change apb-zones, if needed and allowed, and go to access-granted
		Result result = outcome.getResult();
		Transaction transaction = outcome.getTransaction();
		
		// Zones change only when operator and control disagree. A control refusal overridden to
		// pass moves the zone unless this is a drop zone, and a control pass overridden to refusal
		// reverts it.
		if (!result.isPass() && answer.isPass())
			if (!controlTS.getCardControl().isApbDropZone())
			{
				if (Logger.isEnabled())
					log.info("Control said: \"no-pass\"; operator said: \"pass\"; change user zone.");
				ApbResolver.changeUserZone(transaction);
			}
		
		if (result.isPass() && !answer.isPass())
		{
			if (Logger.isEnabled())
				log.info("Control said: \"pass\"; operator said: \"no-pass\"; revert user zone.");
			ApbResolver.revertUserZone(result,transaction);
		}
		
		if (answer.isPass())
		{
			if (Logger.isEnabled())
				log.info("Answer is \"he/she could pass.\".");
			
			// Access granted by the operator is recorded on both the result and the
			// transaction, whatever the control said.
			result.setResult(ControlUtils.ACCESS_GRANTED_BY_OPERATOR);
			result.setPass(true);
			transaction.setResult(ControlUtils.ACCESS_GRANTED_BY_OPERATOR);
			controlTS.toAccessGranted(outcome);	
		}
		else
		{
			if (Logger.isEnabled())
				log.info("Answer is \"he/she could *not* pass.\".");
			
			// An operator refusal is recorded with result 1.
			glitteringCardIncorrect((short) 1, outcome);
		}
		
		// add additional info to local transaction
		insertAdditionalInfoSemiAutomatic(answer,outcome.getTransaction());
	}
	
	private void insertAdditionalInfoSemiAutomatic(AnswerImpl answer, Transaction transaction)
	{
		// add semiautomatic note
		String  semiAutomaticNote = answer.getSemiAutomaticNote();
		// The note is added only when non-empty, and the original result only when present.
		if (!StringUtils.isEmptyString(semiAutomaticNote))
			transaction.addToPayload(new StringType(semiAutomaticNote));

		// add previous control result
		Short originalControlsResult = answer.getOriginalControlsResult();
		if (originalControlsResult != null)
			transaction.addToPayload(new OriginalControlsResult(originalControlsResult.shortValue()));
	}
	
	private void glitteringCardIncorrect(short result)
	{
		glitteringCardIncorrect(result, currentOutcome);
	}
	
	// Refuses the outcome with the given result, reverts the user zone and shows card incorrect.
	private void glitteringCardIncorrect(short result, Outcome currentOutcome)
	{
		currentOutcome.getResult().setResult(result);
		currentOutcome.getResult().setPass(false);
		
		currentOutcome.getTransaction().setResult(result);
		ApbResolver.revertUserZone(currentOutcome.getResult(),currentOutcome.getTransaction());
		controlTS.toCardIncorrect(currentOutcome);
	}

	protected void askForAuthorization(Transaction transaction, Outcome currentOutcome, boolean isScreenMessageDesired)
	{
		// Message, start action, then the request. The outcome is stored before sending because
		// the answer path reads currentOutcome.
		if (isScreenMessageDesired)
			controlTS.getHolder().getLayoutShellManager().setSessionAdviseAndWriting(SentencesForDisplay.getText(69));
		
		ActionScheduler.runAction(getSemiAutomaticSettings().getStartActionId());
		
		try
		{
			AuthorizationRequest request = createRequest(transaction);
			controlTS.setSemiAutomaticSession(request.getSession());
			this.currentOutcome = currentOutcome;
			if (Logger.isEnabled())
				log.info("Asking to WSM if \"he/she could pass.\"...");
			new SemiAutomaticServerProxy().askForAuthorization(request);
		}
		// I decide autonomously:
		catch (RemoteException e)
		{
			try
			{
    			if (Logger.isEnabled())
    				log.error("WSM is unreachable, I'll decide depending on configuration.");
    			if (shouldLetHimOrHerPass())
    			{
    				if (Logger.isEnabled())
    					log.info("I let him/her pass, according on configuration.");
    				// A degraded pass only sets pass on the result: no operator result code and no
    				// zone change.
    				this.currentOutcome.getResult().setPass(true);
    				controlTS.toAccessGranted(this.currentOutcome);
    			}
    			else
    			{
    				if (Logger.isEnabled())
    					log.info("I *DO NOT* let him/her pass, according on configuration.");
    				// Result 13 marks both a configured refusal and a failure while deciding.
    				glitteringCardIncorrect((short) 13);
    			}
			}
			catch (Throwable t)
			{
			    // On any failure the card is refused.
			    if (Logger.isEnabled())
			    	log.error("I *DO NOT* let him/her pass, due to this exception:");
				PrintOutUtils.catchedThrowable(getClass(), t);
                glitteringCardIncorrect((short) 13);
            }
		}
	}

	private AuthorizationRequest createRequest(Transaction transaction)
	{
		AuthorizationRequest request = new AuthorizationRequest();
		request.setData(transaction);
		return request;
	}
	
	private boolean shouldLetHimOrHerPass()
	{
		// 0 always refuses, 2 always passes, and 1 follows whether the control granted access. Any
		// other value refuses, so for example 3 gives false.
		switch (getSemiAutomaticSettings().getDegradedModeBehavior())
		{
			case 0: return false;
			case 1: return currentOutcome.getResult().isAccessGranted();
			case 2: return true;
		}

		return false;
	}
	
	// -----------------------
	// Interface 'SemiAutomaticClient':
	// -----------------------

	public void ping() throws RemoteException
	{
 
	}
	
	public void openAudio(AudioInfo info)
	{
 
	}
	
	public void sendMultiAnswer(MultiAnswer multiAnswer) throws RemoteException
	{
 
	}
	
	public long getTimeout()
	{
		long timeout = getTimeoutCore();
		if (Logger.isEnabled())
			log.debug("getTimeout(): timeout is "+timeout);
		return timeout;
	}

	private long getTimeoutCore()
	{
		try
		{
			SemiAutomaticSettings settings = getSemiAutomaticSettings();
			
			int    replyTimeout = settings.getReplyTimeout();
			
			// With an external server the reply timeout is used whatever the station. Otherwise
			// station 0 returns -1, and another station uses the reply timeout.
			if (controlTS.getHolder().isSemiAutomaticOperationWithExternalServer())
			{
				Logger.cardcontrolReport("External server with semi automatic operation: timeout is "+replyTimeout);
			}
			else
			{
				if (settings.getStationId() == 0)
					return -1;
			}
			
			return MathUtils.getLong(0,replyTimeout);
		}
		catch (Throwable t)
		{
			PrintOutUtils.catchedThrowable(getClass(),t);
			// Any failure while reading settings also gives -1.
			return -1;
		}
	}
	
	private TerminalBean getTerminalBean()
	{
		return (TerminalBean) controlTS.getHolder().getAxsBean();
	}

	private SemiAutomaticSettings getSemiAutomaticSettings()
	{
		return getTerminalBean().getSemiAutomaticSettings();
	}

	/**
	 * Answers according to the degraded mode configuration when no answer arrived in time.
	 */
	public void onTimeout(Outcome currentOutcome)
	{
		// Mode 1 of the degraded decision reads the stored currentOutcome, while the synthetic
		// answer is applied to the outcome passed in.
		if (Logger.isEnabled())
			log.info("Semiautomatic on timout.");
		
		boolean letHimOrHerPass = shouldLetHimOrHerPass();
		
		AnswerImpl answer = new AnswerImpl();
		answer.setPass(letHimOrHerPass);
		
		sendAnswer(answer,currentOutcome);
	}
}
