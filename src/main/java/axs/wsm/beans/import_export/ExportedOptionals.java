package axs.wsm.beans.import_export;

import gnu.trove.TShortHashSet;

import java.util.Set;

/**
 * List of optional data that may be omitted when exporting or ignored
 * when importing.
 */
public enum ExportedOptionals
{
	/**
	 * Actions.
	 */
	ACTIONS((short) 25),
	/**
	 * Authorizations and related types.
	 */
	AUTHORIZATIONS((short) 39,
		(short) 264,
		(short) 265),
	/**
	 * Summaries.
	 */
	SUMMARIES((short) 126),
	/**
	 * Synoptics.
	 */
	SYNOPTICS((short) 53),
	/**
	 * Images.
	 */
	IMAGES((short) 48);

	/**
	 * Bean type constants covered by this optional.
	 */
	private final TShortHashSet beanTypes;

	private ExportedOptionals(short... beanTypes)
	{
		this.beanTypes = new TShortHashSet(beanTypes);
	}

	/**
	 * Tests whether a bean type belongs to one of the given optionals.
	 * @param exportedTypes set of enabled types.
	 * @param beanType type constant of bean type.
	 * @return <code>true</code> if bean type is included.
	 */
	public static boolean isIncluded(Set<ExportedOptionals> exportedTypes, short beanType)
	{
		for (ExportedOptionals type : exportedTypes)
		{
			if (type.beanTypes.contains(beanType))
				return true;
		}

		return false;
	}
}
