package axs.xpoint.common.control.internal;

import axs.xpoint.common.event.ValueChangeListener;

/**
 * A transit counter of the Xpoint: whether it is counting and the count so far, with listeners
 * told of the changes of both.
 */
public interface Counter
{
	boolean isActive();

	int getCount();

	/**
	 * Active listeners hear changes of isActive as Boolean; count listeners hear changes of
	 * getCount as Integer.
	 */
	void addActiveListener( ValueChangeListener<Boolean> listener );

	void removeActiveListener( ValueChangeListener<Boolean> listener );

	void addCountListener( ValueChangeListener<Integer> listener );

	void removeCountListener( ValueChangeListener<Integer> listener );
}
