package axs.proto;

import axs.beans.NetUtils;
import axs.util.logger.Logger;
import axs.util.properties.FmcSettings;
import axs.util.thread.MessageReceiverThread;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Periodically compares the first address from NetUtils.getAddresses with the one seen before and
 * shuts the FMC down when it differs.
 */
public class CheckIpAddressDaemon extends MessageReceiverThread
{
	private final long waitTime;
	
	private final FMC FMC;
	
	private InetAddress oldAddr = null;

	/**
	 * This thread performs periodically a check on the ip address of the system
	 * if the system new ip address is changed compared to the previous value the system self shutdown
	 * automatic_self_inspector.sh will restart the fieldmanager
	 * @param fmc the fieldmanager instance
	 */
	public CheckIpAddressDaemon(FMC fmc)
	{
		waitTime = TimeUnit.SECONDS.toMillis(FmcSettings.getWaitTimeCheckIpAddress());
		FMC = fmc;
		initializeOldAddr();
	}

	@Override
	protected void runLoop()
	{
		while (!isFinished())
		{
			// The wait doubles as the stop signal: a message ends the wait early, and the flag is
			// checked again so a stopping thread does not run one more check.
			waitMessage(waitTime);
			if(!isFinished())
			{
				checkAddress();
			}
		}
	}
	
	private void initializeOldAddr()
	{
		try
		{
			InetAddress[] addresses = NetUtils.getAddresses();
			if(addresses != null && addresses.length > 0){
				// Only the first address is tracked; if none is read here, oldAddr stays null and
				// the first non-null address read later counts as a change.
				oldAddr = addresses[0];
			}
		}
		catch(Exception e)
		{
			Logger.error(e);
		}
	}

	private void checkAddress()
	{
		try
		{
			InetAddress[] addresses = NetUtils.getAddresses();
			Logger.debug("Addresses read:" + Arrays.toString(addresses));
			if(addresses != null && addresses.length > 0){
				
				if(addresses.length > 1){
					Logger.warn("Attention the array of InetAddress is greater than 1 !");
				}
				
				// Only the first address is compared, so a change in order among several addresses
				// also triggers a shutdown.
				boolean newAddress = isNewAddress(addresses[0]);
				if (newAddress) {
					Logger.fatal(">>> The ip address is changed the FM must shutdown ! automatic_self_inspector.sh will restart it <<<");
					FMC.shutdown();
				}
			}
		}
		catch(Exception e)
		{
			Logger.error(e);
		}
	}

	/**
	 * The parameter shadows the field; "this.oldAddr" is the stored value, and it is updated only
	 * when a change is reported.
	 */
	private boolean isNewAddress(InetAddress oldAddr){
		
		boolean result = false;
		if (oldAddr != null && !oldAddr.equals(this.oldAddr))
		{
			result = true;
			
			Logger.fatal("isNewAddress = "+result+" [oldAddr="+this.oldAddr+", newAddr="+oldAddr+"]");
			this.oldAddr = oldAddr;
		}
			
		return result;
	}
}
