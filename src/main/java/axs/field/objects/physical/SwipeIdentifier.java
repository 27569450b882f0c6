package axs.field.objects.physical;

import axs.db.types.FilteringBehavior;

/**
 * A source of swipes that tells the direction its swipes count in and how its repeated swipes are
 * filtered.
 */
public interface SwipeIdentifier {

	/**
	 * isEntry and isExit are separate; a source may allow both.
	 */
	public boolean isEntry();

	public boolean isExit();

	public FilteringBehavior getFilteringBehavior();

}
