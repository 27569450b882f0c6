/*
 * Builds a colour scheme from the classpath file XpointResources.COLORS_PATH + name +
 * ".properties". Each role in DEFAULTS is looked up in that file; a role the file does not name
 * gets its default, and a value that does not parse also falls back to the default. Keys in the
 * file that are not roles are ignored. A missing file leaves every role at its default, and a read
 * error is logged and handled the same way.
 */
package axs.xpoint4.resources;

import axs.util.logger.Logger;

import java.awt.Color;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Loads the colour schemes of the touch screen from the colours folder of the Xpoint data
 * (name.properties: role = RRGGBB or AARRGGBB in hexadecimal); a role missing there keeps its
 * default colour.
 */
public final class ColorSchemes
{
	/**
	 * These keys are the only roles a scheme gets. Eight hex digits carry alpha first, e.g.
	 * "C0000000" is black with alpha 0xC0 = 192.
	 */
	private static final Map<String, String> DEFAULTS = new LinkedHashMap<String, String>();
	static
	{
		DEFAULTS.put( "alertCoverForeground", "FFFFFF" );
		DEFAULTS.put( "alertForeground", "D01010" );
		DEFAULTS.put( "backgroundCover", "C0000000" );
		DEFAULTS.put( "buttonBackground", "E0E0E0" );
		DEFAULTS.put( "itemTextBackground", "A0FFFFFF" );
		DEFAULTS.put( "menuHeaderBackground", "1F3F7F" );
		DEFAULTS.put( "menuHeaderForeground", "FFFFFF" );
		DEFAULTS.put( "messageBackground", "F0F0F0" );
		DEFAULTS.put( "messageForeground", "000000" );
		DEFAULTS.put( "outlineOverBackground", "FFFFFF" );
		DEFAULTS.put( "outlineOverCover", "000000" );
		DEFAULTS.put( "textOverBackground", "000000" );
		DEFAULTS.put( "textOverCover", "FFFFFF" );
		DEFAULTS.put( "windowBackground", "FFFFFF" );
	}

	private ColorSchemes()
	{
	}

	public static ColorScheme loadScheme( String name )
	{
		Properties props = new Properties();
		String path = XpointResources.COLORS_PATH + name + ".properties";
		try ( InputStream in = ColorSchemes.class.getClassLoader().getResourceAsStream( path ) )
		{
			// getResourceAsStream gives null when the file is absent; props then stays empty and
			// every role takes its default.
			if ( in != null )
			{
				props.load( in );
			}
		}
		catch ( Exception e )
		{
			Logger.getDebugger( "Xpoint" ).error( "Colour scheme " + path + " not read: " + e );
		}
		Map<String, Color> colors = new HashMap<String, Color>();
		for ( Map.Entry<String, String> e : DEFAULTS.entrySet() )
		{
			colors.put( e.getKey(), parse( props.getProperty( e.getKey(), e.getValue() ), e.getValue() ) );
		}
		return new ColorScheme( colors );
	}

	private static Color parse( String value, String fallback )
	{
		try
		{
			String hex = value.trim();
			if ( hex.startsWith( "#" ) )
			{
				hex = hex.substring( 1 );
			}
			long v = Long.parseLong( hex, 16 );
			// More than six digits means an alpha byte: "A0FFFFFF" gives 0xA0FFFFFF, and the int
			// cast keeps the bits, so Color(int, true) is white with alpha 160; six digits give an
			// opaque colour.
			return hex.length() > 6 ? new Color( (int) v, true ) : new Color( (int) v );
		}
		catch ( RuntimeException e )
		{
			// An unparsable value falls back to the role's default, and a failing default falls
			// back to opaque black.
			return parse( fallback, "000000" );
		}
	}
}
