package axs.xpoint4.view.basic;

import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JTextArea;

/**
 * A text of several lines, wrapped on words, not editable, whose font grows with the height of
 * the area so that at least the given number of rows fits in it.
 */
public class ResizableTextArea extends JTextArea
{
	private static final long serialVersionUID = 1L;

	private int minimumRowSize = 3;

	public ResizableTextArea()
	{
		setEditable( false );
		setFocusable( false );
		setLineWrap( true );
		setWrapStyleWord( true );
		setOpaque( false );
		addComponentListener( new ComponentAdapter()
		{
			@Override
			public void componentResized( ComponentEvent e )
			{
				fitFont();
			}
		} );
	}

	/** Rows that must fit in the height of the area. */
	public void setMinimumRowSize( int rows )
	{
		// At least one row, so the size computation never divides by zero.
		this.minimumRowSize = Math.max( 1, rows );
		// Does nothing until the area has a height; the resize listener then sets the font.
		fitFont();
	}

	private void fitFont()
	{
		int height = getHeight();
		Font font = getFont();
		if ( height <= 0 || font == null )
		{
			return;
		}
		// For example, height 120 with 3 rows gives 120 / 3.9 ≈ 30.8; the size is never under 8.
		float size = Math.max( 8f, height / ( minimumRowSize * 1.3f ) );
		// A change under half a point keeps the font, so small resizes don't reset it each time.
		if ( Math.abs( font.getSize2D() - size ) > 0.5f )
		{
			setFont( font.deriveFont( size ) );
		}
	}
}
