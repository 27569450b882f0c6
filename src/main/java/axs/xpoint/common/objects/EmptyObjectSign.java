package axs.xpoint.common.objects;

import axs.interfaces.db.IObjectSign;

/**
 * Sign of an object whose sign is not available: empty name, no bean type.
 */
public final class EmptyObjectSign implements IObjectSign
{
	/**
	 * The only instance, since the constructor is private; it has no state, so one is enough.
	 */
	private static final EmptyObjectSign INSTANCE = new EmptyObjectSign();

	private EmptyObjectSign()
	{
	}

	public static EmptyObjectSign instance()
	{
		return INSTANCE;
	}

	public String getName()
	{
		return "";
	}

	public short getBeanType()
	{
		return 0;
	}

	public String toString()
	{
		return "EmptyObjectSign";
	}
}
