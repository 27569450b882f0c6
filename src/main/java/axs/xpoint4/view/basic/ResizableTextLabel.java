package axs.xpoint4.view.basic;

import axs.xpoint4.model.basic.TextModel;

import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A line of text whose font follows the height of the label; it may show the text of a model,
 * following its changes.
 */
public class ResizableTextLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	public ResizableTextLabel()
	{
		setHorizontalAlignment( SwingConstants.CENTER );
		addComponentListener( new ComponentAdapter()
		{
			@Override
			public void componentResized( ComponentEvent e )
			{
				fitFont();
			}
		} );
	}

	public ResizableTextLabel( final TextModel model )
	{
		this();
		setText( model.getText() );
		// Model changes may come on any thread; the text is set later on the event thread.
		model.addPropertyChangeListener( evt -> SwingUtilities.invokeLater( () -> setText( model.getText() ) ) );
	}

	private void fitFont()
	{
		int height = getHeight();
		Font font = getFont();
		if ( height <= 0 || font == null )
		{
			return;
		}
		// The font is 70% of the height: 40 pixels give 28. It is never under 8.
		float size = Math.max( 8f, height * 0.7f );
		// A change under half a point keeps the font, so small resizes don't reset it.
		if ( Math.abs( font.getSize2D() - size ) > 0.5f )
		{
			setFont( font.deriveFont( size ) );
		}
	}
}
