package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.List;

/**
 * Settings of the input zone application: which zones it shows (selector type and id: a zone, a
 * net device, a summary, or all the input zones) and whether the zones may be switched on and off.
 * Parameters: selector type, selector id, activation permission, deactivation permission.
 */
public class InputZoneAppSetup
{
	private int selectorType = 0;
	private int selectorId = 0;
	private boolean activationPermission = false;
	private boolean deactivationPermission = false;

	public void setParameters( final String params )
	{
		// Parameters that are missing keep their current values, which are zero and false on a new
		// object.
		final List<String> split = InternalApplication.splitParameters( params );
		// A selector that is not a number throws NumberFormatException; fields parsed before it
		// keep their new values.
		if ( split.size() > 0 ) selectorType = Integer.parseInt( split.get( 0 ).trim() );
		if ( split.size() > 1 ) selectorId = Integer.parseInt( split.get( 1 ).trim() );
		// Only "true", in any case, gives true; any other text gives false and throws nothing.
		if ( split.size() > 2 ) activationPermission = Boolean.parseBoolean( split.get( 2 ).trim() );
		if ( split.size() > 3 ) deactivationPermission = Boolean.parseBoolean( split.get( 3 ).trim() );
	}

	public int getSelectorType()
	{
		return selectorType;
	}

	public int getSelectorId()
	{
		return selectorId;
	}

	public boolean isActivationPermission()
	{
		return activationPermission;
	}

	public boolean isDeactivationPermission()
	{
		return deactivationPermission;
	}

	@Override
	public String toString()
	{
		return "[" + selectorType + "," + selectorId + "," + activationPermission + "," + deactivationPermission + "]";
	}
}
