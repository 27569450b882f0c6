package axs.xpoint4.event;

import java.util.EventObject;
import java.util.Set;

/**
 * Some data of the Xpoint changed: what kind, and the ids of the records changed (none given when
 * the whole kind changed).
 */
public class DataChangeEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/** The kinds of data of the Xpoint. */
	public enum Type
	{
		ITEMS, TIME_MODELS, GRAPHIC_SETTINGS, FIELD_PROFILES, REASONS, IMAGE
	}

	private final Type type;
	private final Set<Integer> identifiers;

	public DataChangeEvent( Object source, Type type, Set<Integer> identifiers )
	{
		super( source );
		this.type = type;
		// The set is kept as given; it may be null.
		this.identifiers = identifiers;
	}

	public Type getType()
	{
		return type;
	}

	/** True when the change names no record: the whole kind must be read again. */
	public boolean isUnidentified()
	{
		// A null set and an empty set both mean the whole kind changed.
		return identifiers == null || identifiers.isEmpty();
	}

	public Set<Integer> getIdentifiers()
	{
		return identifiers;
	}

	@Override
	public String toString()
	{
		return "DataChangeEvent[" + type + "," + identifiers + "]";
	}
}
