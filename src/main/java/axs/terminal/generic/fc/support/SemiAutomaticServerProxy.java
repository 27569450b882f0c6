package axs.terminal.generic.fc.support;

import axs.beans.AuthorizationRequest;
import axs.interfaces.remote.WsmRemote;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * Sends the semi-automatic authorization requests of the terminals to the supervisor (WSM).
 */
public class SemiAutomaticServerProxy
{
	/**
	 * The registry is looked up on every request; nothing is cached.
	 */
	private WsmRemote lookup() throws RemoteException
	{
		try
		{
			return (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));
		}
		catch (RemoteException e)
		{
			// A RemoteException is rethrown as it is, and any other Throwable is wrapped, so
			// callers only handle RemoteException.
			throw e;
		}
		catch (Throwable t)
		{
			throw new RemoteException("WSM not reachable", t);
		}
	}

	/** Asks the supervisor to decide the request; the answer comes back to the terminal. */
	public void askForAuthorization(AuthorizationRequest request) throws RemoteException
	{
		final WsmRemote wsm = lookup();
		// A lookup that finds nothing also ends in a RemoteException.
		if (wsm == null)
		{
			throw new RemoteException("WSM not found.");
		}
		Logger.cardcontrolReport("Authorization request sent to " + wsm + ": " + request);
		wsm.requestAuthorization(request);
	}
}
