package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Told when data of the Xpoint change.
 */
public interface DataChangeListener extends EventListener
{
	/**
	 * One event may name a whole kind of data rather than single records.
	 */
	void dataChanged( DataChangeEvent event );
}
