package axs.xpoint4.resources;

import java.awt.Color;
import java.util.Map;

/**
 * The colours of the touch screen of the Xpoint, by role (window, menu header, messages, text
 * over the background image and over the covers...).
 */
public class ColorScheme
{
	private final Map<String, Color> colors;

	ColorScheme( Map<String, Color> colors )
	{
		// The map is kept as given, not copied, so later changes to it show in the scheme.
		this.colors = colors;
	}

	private Color get( String role )
	{
		Color c = colors.get( role );
		// A role missing from the map, or mapped to null, is drawn black. A colour getter never
		// returns null.
		return c != null ? c : Color.BLACK;
	}

	/** Colour "alertCoverForeground" of the scheme. */
	public Color alertCoverForeground()
	{
		return get( "alertCoverForeground" );
	}

	/** Colour "alertForeground" of the scheme. */
	public Color alertForeground()
	{
		return get( "alertForeground" );
	}

	/** Colour "backgroundCover" of the scheme. */
	public Color backgroundCover()
	{
		return get( "backgroundCover" );
	}

	/** Colour "buttonBackground" of the scheme. */
	public Color buttonBackground()
	{
		return get( "buttonBackground" );
	}

	/** Colour "itemTextBackground" of the scheme. */
	public Color itemTextBackground()
	{
		return get( "itemTextBackground" );
	}

	/** Colour "menuHeaderBackground" of the scheme. */
	public Color menuHeaderBackground()
	{
		return get( "menuHeaderBackground" );
	}

	/** Colour "menuHeaderForeground" of the scheme. */
	public Color menuHeaderForeground()
	{
		return get( "menuHeaderForeground" );
	}

	/** Colour "messageBackground" of the scheme. */
	public Color messageBackground()
	{
		return get( "messageBackground" );
	}

	/** Colour "messageForeground" of the scheme. */
	public Color messageForeground()
	{
		return get( "messageForeground" );
	}

	/** Colour "outlineOverBackground" of the scheme. */
	public Color outlineOverBackground()
	{
		return get( "outlineOverBackground" );
	}

	/** Colour "outlineOverCover" of the scheme. */
	public Color outlineOverCover()
	{
		return get( "outlineOverCover" );
	}

	/** Colour "textOverBackground" of the scheme. */
	public Color textOverBackground()
	{
		return get( "textOverBackground" );
	}

	/** Colour "textOverCover" of the scheme. */
	public Color textOverCover()
	{
		return get( "textOverCover" );
	}

	/** Colour "windowBackground" of the scheme. */
	public Color windowBackground()
	{
		return get( "windowBackground" );
	}
}
