package axs.xpoint.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The menu profile of the Xpoint: whether the terminal is idle (no user identified) or busy with
 * a user application, and the positions of the menu items the user may use (all when no set is
 * given). Equal profiles share the same menu.
 */
public final class MenuProfile
{
	private final boolean idle;
	private final boolean busy;
	private final Set<Integer> enabledPositions;

	public MenuProfile( boolean idle, boolean busy, Set<Integer> enabledPositions )
	{
		this.idle = idle;
		this.busy = busy;
		// Copied, so later changes to the caller's set do not reach the profile; null enables
		// every position, while an empty set enables none.
		this.enabledPositions = enabledPositions == null ? null : Collections.unmodifiableSet( new HashSet<Integer>( enabledPositions ) );
	}

	public boolean isIdle()
	{
		return idle;
	}

	public boolean isBusy()
	{
		return busy;
	}

	/** True when the item at the position of the menu may be used with this profile. */
	public boolean isEnabled( int position )
	{
		return enabledPositions == null || enabledPositions.contains( Integer.valueOf( position ) );
	}

	@Override
	public boolean equals( Object o )
	{
		if ( !( o instanceof MenuProfile ) )
		{
			return false;
		}
		MenuProfile p = (MenuProfile) o;
		return idle == p.idle && busy == p.busy
				&& ( enabledPositions == null ? p.enabledPositions == null : enabledPositions.equals( p.enabledPositions ) );
	}

	@Override
	public int hashCode()
	{
		// The flags fill the low two bits and the set hash is multiplied above them: idle, not
		// busy, null set gives 1.
		return ( idle ? 1 : 0 ) + ( busy ? 2 : 0 ) + 4 * ( enabledPositions == null ? 0 : enabledPositions.hashCode() );
	}

	@Override
	public String toString()
	{
		return "MenuProfile[idle=" + idle + ",busy=" + busy + ",enabled=" + ( enabledPositions == null ? "all" : enabledPositions ) + "]";
	}
}
