package axs.xpoint4.resources;

import java.text.CollationKey;
import java.text.Collator;

/**
 * Sorting keys of the texts shown, by the rules of the language of the resources (accents and
 * case count less than the letters).
 */
public class CollationFactory
{
	private final Collator collator;

	public CollationFactory( XpointResources resources )
	{
		this.collator = Collator.getInstance( resources.locale() );
		// At SECONDARY strength accents still count but case does not, so "a" and "A" give equal
		// keys.
		this.collator.setStrength( Collator.SECONDARY );
	}

	public CollationKey collate( String text )
	{
		// A null text gets the same key as the empty string.
		return collator.getCollationKey( text == null ? "" : text );
	}
}
