/*
 * Talks to a remote WSM service over RMI, on top of the inherited status-sending engine. Its RMI
 * address is built from the WSM IP and port in StoreSettings plus the "WSM" tag. The same address
 * serves a liveness ping, per-user download requests and bean uploads. Uploads try a zipped
 * payload first and fall back to sending the plain bean array.
 */
package axs.db.util;

import axs.db.store.ZippedObjs;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.BaseBean;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class WsmStatusSenderEngine extends StatusSenderEngine
{
	private final static String REMOTE_TAG = "WSM";

	public WsmStatusSenderEngine(BeanValidatorEngine be)
	{
		super(be);
	}

	/**
	 * Tell if the WSM is online.
	 */
	public boolean pingWsm()
	{
		try
		{
			// Any exception during lookup, like a null result, is reported as offline.
			return AXSRMIRegistry.lookFor(getWsmRemote()) != null;
		}
		catch (Throwable t)
		{
		}
		return false;
	}

	public String getWsmRemote()
	{
		return AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(),
																				REMOTE_TAG,
																				StoreSettings.getWsmPt());
	}

	public void requestDownload(int userId) throws ConnectException, RemoteException,
																							MalformedURLException,
																							NotBoundException
	{
		// Ids of zero or below are ignored without any lookup.
		if (userId > 0)
		{
			WsmRemote wsm = (WsmRemote) AXSRMIRegistry.lookup(getWsmRemote());
			wsm.requestDownload(userId);
		}
	}

	@Override
	protected String putBaseBeans(String address, BaseBean[] beans) throws ConnectException,
																																RemoteException,
																																MalformedURLException,
																																NotBoundException
	{
		// A null address means the default WSM address; the resolved address is returned so the
		// caller sees which one was used.
		if (address == null)
		{
			address = getWsmRemote();
		}
		// Lookup failures propagate here, with no fallback.
		WsmRemote wsm = (WsmRemote) AXSRMIRegistry.lookup(address);
		try
		{
			ZippedObjs zippedObjs = new ZippedObjs();
			zippedObjs.zip(logger, beans);
			wsm.putBaseBeans(zippedObjs);
		}
		catch (Throwable t)
		{
			// fall back to the unzipped transfer
			logger.error("UNABLE TO PERFORM ZIPPED PUT: " + t);
			// Any failure while zipping or in the zipped call resends the same beans unzipped; a
			// failure of this second call propagates.
			wsm.putBaseBeans(beans);
		}
		return address;
	}
}
