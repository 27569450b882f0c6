/*
 * Builds composite connection logics: and refreshes every child and is active only when all of
 * them are.
 */
package axs.proto;

/**
 * Combinations of connection logics.
 */
public final class ConnectionLogics
{
	private ConnectionLogics()
	{
	}

	/** A logic active only when every given logic is active. */
	public static ConnectionLogic and(final ConnectionLogic... logics)
	{
		return new ConnectionLogic()
		{
			public void refresh()
			{
				for (int i = 0; i < logics.length; i++)
				{
					logics[i].refresh();
				}
			}

			public boolean isActive()
			{
				// Stops at the first inactive logic, so later ones are not asked. With no logics
				// at all the result is true.
				for (int i = 0; i < logics.length; i++)
				{
					if (!logics[i].isActive())
					{
						return false;
					}
				}
				return true;
			}

			public String toString()
			{
				final StringBuilder buf = new StringBuilder("AND(");
				for (int i = 0; i < logics.length; i++)
				{
					buf.append(i == 0 ? "" : ",").append(logics[i]);
				}
				// Appends the current result, e.g. AND(A,B)=false. It calls isActive without
				// calling refresh first.
				return buf.append(")=").append(isActive()).toString();
			}
		};
	}
}
