package axs.xpoint4.resources;

import axs.interfaces.db.ISystemUser;
import axs.xpoint.common.resources.ImageResource;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Helpers of the touch screen resources: texts, colours, fonts and images.
 */
public final class ResourceUtils
{
	/** The image resource of no image. */
	private static final ImageResource NULL_IMAGE = new ImageResource()
	{
		@Override
		public Icon getIcon()
		{
			return null;
		}

		@Override
		public boolean hasIcon()
		{
			return false;
		}

		@Override
		public String toString()
		{
			return "NullImageResource";
		}
	};

	private ResourceUtils()
	{
	}

	public static ImageResource nullImageResource()
	{
		return NULL_IMAGE;
	}

	/**
	 * A text written for the small displays of the readers (rows padded with blanks) as lines for
	 * the touch screen: each row trimmed, its blanks collapsed, empty rows dropped.
	 */
	public static String reformatDisplayString( String text )
	{
		if ( text == null )
		{
			return "";
		}
		List<String> lines = new ArrayList<String>();
		// "\r\n" becomes two breaks, and the empty row between them is dropped below, so every
		// line ending style gives the same lines.
		for ( String row : text.replace( '\r', '\n' ).split( "\n" ) )
		{
			// Runs of two or more blanks become one, but a single tab stays. Example: "  IN   OUT
			// " gives "IN OUT".
			String line = row.trim().replaceAll( "\\s{2,}", " " );
			if ( !line.isEmpty() )
			{
				lines.add( line );
			}
		}
		return mergeLines( lines );
	}

	/** The lines one under the other. */
	public static String mergeLines( Iterable<String> lines )
	{
		StringBuilder sb = new StringBuilder();
		for ( String line : lines )
		{
			if ( sb.length() > 0 )
			{
				sb.append( '\n' );
			}
			sb.append( line );
		}
		return sb.toString();
	}

	/** The values of a property holding a list (comma separated), trimmed. */
	public static String[] splitArrayProperty( String value )
	{
		// A null value throws. split drops trailing empty parts before trimming, so "a,b," gives
		// two values while "a, " gives "a" and an empty one. An empty value gives one empty
		// string.
		String[] parts = value.split( "," );
		for ( int i = 0; i < parts.length; i++ )
		{
			parts[i] = parts[i].trim();
		}
		return parts;
	}

	/** The font with the transform applied after its own (a scaled font scaled again). */
	public static Font transform( Font font, AffineTransform transform )
	{
		// Copied so that concatenate does not change the caller's transform; the font's own
		// transform is applied first.
		AffineTransform t = new AffineTransform( transform );
		t.concatenate( font.getTransform() );
		return font.deriveFont( t );
	}

	/** The colour that lets the background through. */
	public static Color transparent()
	{
		return new Color( 0, 0, 0, 0 );
	}

	/** Sets the background; the component is opaque only when the colour is. */
	public static void setBackground( JComponent component, Color color )
	{
		component.setBackground( color );
		// An opaque Swing component must paint every pixel, so a translucent or null colour leaves
		// it non-opaque and the parent shows through.
		component.setOpaque( color != null && color.getAlpha() == 255 );
	}

	/**
	 * Colour of the text drawn next: the foreground; when there is an outline colour the text is
	 * drawn on a background of another colour, and the outline is used when the foreground would
	 * not stand out on it (a background that lets the one below through does not count).
	 */
	public static void setTextColor( Graphics2D g, Color foreground, Color outline, Color background )
	{
		// A translucent background never switches the text to the outline, because what shows
		// through it is unknown.
		if ( outline != null && background != null && background.getAlpha() == 255 && similar( foreground, background ) )
		{
			g.setColor( outline );
		}
		else
		{
			g.setColor( foreground );
		}
	}

	private static boolean similar( Color a, Color b )
	{
		// This is the sum of the RGB differences, with alpha ignored. Example: FFFFFF against
		// F0F0F0 gives 45 (similar), and against 000000 gives 765.
		int d = Math.abs( a.getRed() - b.getRed() ) + Math.abs( a.getGreen() - b.getGreen() ) + Math.abs( a.getBlue() - b.getBlue() );
		return d < 96;
	}

	/** Key of the user type in the resources ("internal", "visitor"...). */
	public static String getUserTypeLabel( int type )
	{
		// An index outside the table gives "unknown" instead of throwing.
		return type >= 0 && type < ISystemUser.TYPES.length ? ISystemUser.TYPES[type].toLowerCase() : "unknown";
	}
}
