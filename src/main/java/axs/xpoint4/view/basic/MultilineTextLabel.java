/*
 * Draws a block of text lines stacked one font line-height apart. The alignment places the block
 * vertically and each line horizontally. Each line goes through PlacedText so it can be drawn
 * plain or outlined. The setters only store state and repaint; paintComponent does all the layout
 * on a copy of the Graphics, which it disposes.
 */
package axs.xpoint4.view.basic;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A text of several lines (split on new lines), aligned in the label, drawn plain or outlined with
 * the outline colour.
 */
public class MultilineTextLabel extends JComponent
{
	private static final long serialVersionUID = 1L;

	private String[] lines = new String[0];
	private int horizontal = SwingConstants.CENTER;
	private int vertical = SwingConstants.CENTER;
	private PlacedText.FontEffect fontEffect = PlacedText.FontEffect.REGULAR;
	private Color textOutline = null;

	public void setText( String text )
	{
		// The -1 limit keeps trailing empty strings, so "a\n" gives two lines and the block keeps
		// the height of the blank row.
		lines = text == null || text.isEmpty() ? new String[0] : text.split( "\n", -1 );
		repaint();
	}

	/** Alignment of the text block: SwingConstants LEFT/CENTER/RIGHT and TOP/CENTER/BOTTOM. */
	public void setAlignment( int horizontal, int vertical )
	{
		this.horizontal = horizontal;
		this.vertical = vertical;
		repaint();
	}

	public void setFontEffect( PlacedText.FontEffect effect )
	{
		this.fontEffect = effect;
		repaint();
	}

	public void setTextOutline( Color outline )
	{
		this.textOutline = outline;
		repaint();
	}

	@Override
	protected void paintComponent( Graphics graphics )
	{
		super.paintComponent( graphics );
		Font font = getFont();
		if ( lines.length == 0 || font == null )
		{
			return;
		}
		Graphics2D g = (Graphics2D) graphics.create();
		try
		{
			g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
			g.setFont( font );
			FontMetrics fm = g.getFontMetrics();
			FontRenderContext frc = g.getFontRenderContext();
			int lineHeight = fm.getHeight();
			int blockHeight = lineHeight * lines.length;
			// Example: a 100 px tall label with 3 lines of 20 px centres the block at top
			// (100-60)/2 = 20; a block taller than the label gives a negative top.
			int top = vertical == SwingConstants.TOP ? 0
					: vertical == SwingConstants.BOTTOM ? getHeight() - blockHeight : ( getHeight() - blockHeight ) / 2;
			// PlacedText draws the outline in the graphics' background colour, so the outline
			// colour is passed there, falling back to the component's background.
			g.setBackground( textOutline != null ? textOutline : getBackground() );
			g.setColor( getForeground() );
			for ( int i = 0; i < lines.length; i++ )
			{
				// An empty line draws nothing but still takes its row, since y comes from the line
				// index.
				if ( lines[i].isEmpty() )
				{
					continue;
				}
				TextLayout layout = new TextLayout( lines[i], font, frc );
				float width = layout.getAdvance();
				float x = horizontal == SwingConstants.LEFT ? 0
						: horizontal == SwingConstants.RIGHT ? getWidth() - width : ( getWidth() - width ) / 2;
				// The ascent moves from the top of the row down to the baseline that TextLayout
				// draws on.
				float y = top + i * lineHeight + fm.getAscent();
				PlacedText.of( x, y, layout ).draw( g, 0, 0, fontEffect );
			}
		}
		finally
		{
			g.dispose();
		}
	}
}
