package axs.client.event;

/**
 * Told when a bean is changed, added or deleted.
 */
public interface ObjectChangeListener
{
	/**
	 * The event's type tells a change, an addition or a deletion apart.
	 */
	void objectChanged(ObjectChangeEvent e);
}
