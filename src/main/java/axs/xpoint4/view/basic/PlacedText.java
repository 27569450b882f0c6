package axs.xpoint4.view.basic;

import com.google.common.base.Objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

/**
 * A line of text laid out at a position; it draws itself plain or outlined. Two placed texts are
 * equal when they hold the same layout at the same position.
 */
public final class PlacedText
{
	/** How the text is drawn: filled, or filled with an outline of the background colour. */
	public enum FontEffect
	{
		REGULAR, OUTLINED
	}

	/**
	 * With no layout the metrics are zero and nothing is drawn.
	 */
	private static final PlacedText EMPTY = new PlacedText( 0, 0, null );

	private final float x;
	private final float y;
	private final TextLayout layout;

	private PlacedText( float x, float y, TextLayout layout )
	{
		this.x = x;
		this.y = y;
		this.layout = layout;
	}

	public static PlacedText empty()
	{
		return EMPTY;
	}

	public static PlacedText of( float x, float y, TextLayout layout )
	{
		return new PlacedText( x, y, layout );
	}

	public float getAdvance()
	{
		return layout == null ? 0f : layout.getAdvance();
	}

	public float getAscent()
	{
		return layout == null ? 0f : layout.getAscent();
	}

	public float getDescent()
	{
		return layout == null ? 0f : layout.getDescent();
	}

	/** Draws the text at its position moved by dx, dy, in the colour of the graphics. */
	public void draw( Graphics2D g, float dx, float dy, FontEffect effect )
	{
		if ( layout == null )
		{
			return;
		}
		float px = x + dx, py = y + dy;
		if ( effect == FontEffect.OUTLINED )
		{
			Color fill = g.getColor();
			// The outline is stroked in the background colour, then filled with the text colour.
			// The fill covers the inner half of the stroke, so the outline shows only around the
			// letters.
			Shape outline = layout.getOutline( AffineTransform.getTranslateInstance( px, py ) );
			Color background = g.getBackground();
			// With no background the outline is black.
			g.setColor( background != null ? background : Color.BLACK );
			g.draw( outline );
			// Restores the text colour, so the fill and later drawing use it.
			g.setColor( fill );
			g.fill( outline );
		}
		else
		{
			layout.draw( g, px, py );
		}
	}

	@Override
	public boolean equals( Object o )
	{
		if ( !( o instanceof PlacedText ) )
		{
			return false;
		}
		PlacedText p = (PlacedText) o;
		// Layouts are compared with their own equals.
		return x == p.x && y == p.y && Objects.equal( layout, p.layout );
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode( x, y, layout );
	}
}
