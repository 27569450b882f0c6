package axs.xpoint.common.event;

import java.util.EventListener;

/**
 * Told when a value changes.
 */
public interface ValueChangeListener<T> extends EventListener
{
	/**
	 * Accepts events carrying values of any subtype of T.
	 */
	void valueChanged( ValueChangeEvent<? extends T> e );
}
