package axs.xpoint4.model.item;

import axs.xpoint4.resources.CollationFactory;
import axs.xpoint4.resources.XpointResources;

import java.util.Comparator;

/**
 * Orders the menu items by their label.
 */
public final class LabelOrdering
{
	private LabelOrdering()
	{
	}

	/** By label, by the rules of the language of the resources. */
	public static Comparator<ItemModel> localizedInstance( XpointResources resources )
	{
		// One factory is shared by every comparison made by the returned comparator.
		final CollationFactory collation = new CollationFactory( resources );
		// Keys are rebuilt on each comparison. A null label is keyed as the empty string.
		return ( a, b ) -> collation.collate( a.getLabel() ).compareTo( collation.collate( b.getLabel() ) );
	}
}
