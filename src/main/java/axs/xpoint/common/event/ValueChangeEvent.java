package axs.xpoint.common.event;

import java.util.EventObject;

/**
 * A value of a source changed: the value before and after.
 */
public class ValueChangeEvent<T> extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final T oldValue;
	private final T newValue;

	public ValueChangeEvent( Object source, T oldValue, T newValue )
	{
		// EventObject throws IllegalArgumentException on a null source.
		super( source );
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public T getNewValue()
	{
		return newValue;
	}

	public String toString()
	{
		return "ValueChangeEvent[" + oldValue + " -> " + newValue + "]";
	}
}
