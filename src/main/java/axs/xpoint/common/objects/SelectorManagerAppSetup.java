package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.List;

/**
 * Settings of the selector management application: the selectors it lists (selector type and
 * id: one selector, those of a summary, or all). Parameters: selector type, selector id.
 */
public class SelectorManagerAppSetup
{
	private int selectorType = 0;
	private int selectorId = 0;

	public void setParameters( final String params )
	{
		// Missing parameters keep their current values (zero on a new object); a value that is not
		// a number throws NumberFormatException.
		final List<String> split = InternalApplication.splitParameters( params );
		if ( split.size() > 0 ) selectorType = Integer.parseInt( split.get( 0 ).trim() );
		if ( split.size() > 1 ) selectorId = Integer.parseInt( split.get( 1 ).trim() );
	}

	public int getSelectorType()
	{
		return selectorType;
	}

	public int getSelectorId()
	{
		return selectorId;
	}

	@Override
	public String toString()
	{
		return "[" + selectorType + "," + selectorId + "]";
	}
}
