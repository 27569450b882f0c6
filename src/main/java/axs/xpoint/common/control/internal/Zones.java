package axs.xpoint.common.control.internal;

import axs.interfaces.remote.InputStatusVerifyResult;

import java.util.Collection;

/**
 * Helpers of the zone commands of the Xpoint.
 */
public final class Zones
{
	private Zones()
	{
	}

	/**
	 * True when every input verified can be left to the zone when it is armed: the ready ones
	 * (reason not negative) and those the zone may exclude by itself (reasons -11 to -13).
	 */
	public static boolean isAllAutoExclusion( Collection<?> results )
	{
		// No results means no input can block arming.
		if ( results == null )
		{
			return true;
		}
		for ( Object o : results )
		{
			// Objects of other types are skipped and never block arming.
			if ( !( o instanceof InputStatusVerifyResult ) )
			{
				continue;
			}
			int reason = ((InputStatusVerifyResult) o).getReason();
			// Only a negative reason outside -13 to -11 blocks arming: 0 and -12 pass, while -10
			// and -14 fail.
			if ( reason < 0 && ( reason < -13 || reason > -11 ) )
			{
				return false;
			}
		}
		return true;
	}
}
