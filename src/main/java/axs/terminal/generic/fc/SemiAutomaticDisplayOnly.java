package axs.terminal.generic.fc;

import axs.beans.AuthorizationRequest;
import axs.db.Transaction;
import axs.terminal.Outcome;
import axs.terminal.generic.fc.support.SemiAutomaticServerProxy;
import axs.util.Result;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

/**
 * Semi-automatic control where the operator station only shows the transits: the control decides,
 * and the transits of the kinds to confirm are sent to the station without waiting for an answer.
 */
public class SemiAutomaticDisplayOnly extends SemiAutomaticSpecificControl
{
	private final boolean showAuthorized;
	private final boolean showNotAuthorized;

	public SemiAutomaticDisplayOnly(FcControlTS controlTS, boolean showAuthorized, boolean showNotAuthorized)
	{
		super(controlTS);
		this.showAuthorized = showAuthorized;
		this.showNotAuthorized = showNotAuthorized;
	}

	@Override
	public void specificControl(Transaction transaction, Result result, Outcome outcome)
	{
		super.specificControl(transaction, result, outcome);
		// The flag matching the result decides whether the transit is shown on the operator
		// station.
		if (result.isPass() ? showAuthorized : showNotAuthorized)
		{
			final AuthorizationRequest request = new AuthorizationRequest();
			request.setData(transaction);
			try
			{
				new SemiAutomaticServerProxy().askForAuthorization(request);
			}
			catch (RemoteException e)
			{
				Logger.cardcontrolError("Transit not shown on the operator station: " + e);
			}
		}
		// The decision always comes from the control result, never from the operator station.
		if (result.isPass())
		{
			controlTS.toAccessGranted(outcome);
		}
		else
		{
			controlTS.toCardIncorrect(outcome);
		}
	}
}
