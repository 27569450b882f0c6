package axs.xpoint4.resources;

import axs.xpoint4.model.item.Highlight;

import com.google.common.collect.ImmutableMap;

import java.awt.Color;

/**
 * The colours a menu item is drawn with for one highlight, taken from the colour scheme.
 */
public final class Highlighter
{
	private final Color foreground;
	private final Color background;

	private Highlighter( Color foreground, Color background )
	{
		this.foreground = foreground;
		this.background = background;
	}

	public Color getForeground()
	{
		return foreground;
	}

	public Color getBackground()
	{
		return background;
	}

	/** The highlighters of every highlight, for the colours of the resources. */
	public static ImmutableMap<Highlight, Highlighter> buildViewsFor( XpointResources resources )
	{
		ColorScheme cs = resources.colors();
		// ImmutableMap.of throws on a duplicate key. A highlight left out here is absent from the
		// map, so a new Highlight needs its colours added.
		return ImmutableMap.of(
				Highlight.NORMAL, new Highlighter( cs.textOverBackground(), cs.itemTextBackground() ),
				Highlight.SELECTED, new Highlighter( cs.menuHeaderForeground(), cs.menuHeaderBackground() ),
				Highlight.DISABLED, new Highlighter( cs.outlineOverBackground(), cs.backgroundCover() ) );
	}
}
