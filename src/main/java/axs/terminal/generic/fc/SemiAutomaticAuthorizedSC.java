package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Semi-automatic control where the operator confirms the authorized users; the others are refused
 * at once.
 */
public class SemiAutomaticAuthorizedSC extends SemiAutomaticSpecificControl
{
	public SemiAutomaticAuthorizedSC(FcControlTS controlTS)
	{
		super(controlTS);
	}

	@Override
	public void specificControl(Transaction transaction, Result result, Outcome outcome)
	{
		super.specificControl(transaction, result, outcome);
		// Only a passing user waits for the operator; a refusal goes straight to card incorrect.
		if (result.isPass())
		{
			askForAuthorization(transaction, outcome, true);
		}
		else
		{
			controlTS.toCardIncorrect(outcome);
		}
	}
}
