package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Semi-automatic control where the operator decides on the users the control refused; the
 * authorized ones pass at once.
 */
public class SemiAutomaticNotAuthorizedSC extends SemiAutomaticSpecificControl
{
	public SemiAutomaticNotAuthorizedSC(FcControlTS controlTS)
	{
		super(controlTS);
	}

	@Override
	public void specificControl(Transaction transaction, Result result, Outcome outcome)
	{
		super.specificControl(transaction, result, outcome);
		// Passing users go on at once; only refused users wait for the operator.
		if (result.isPass())
		{
			controlTS.toAccessGranted(outcome);
		}
		else
		{
			askForAuthorization(transaction, outcome, true);
		}
	}
}
