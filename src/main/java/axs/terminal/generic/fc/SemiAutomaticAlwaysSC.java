package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Semi-automatic control where the operator confirms every transit, authorized or not.
 */
public class SemiAutomaticAlwaysSC extends SemiAutomaticSpecificControl
{
	public SemiAutomaticAlwaysSC(FcControlTS controlTS)
	{
		super(controlTS);
	}

	@Override
	public void specificControl(Transaction transaction, Result result, Outcome outcome)
	{
		super.specificControl(transaction, result, outcome);
		// The operator is asked after the base check, even when the control refused the user.
		askForAuthorization(transaction, outcome, true);
	}
}
