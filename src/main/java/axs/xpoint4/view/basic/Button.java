/*
 * Paints a flat touch-screen button by filling its whole bounds itself in paintComponent, using a
 * separate colour while the button is pressed, in place of the look-and-feel fill.
 */
package axs.xpoint4.view.basic;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * A button of the touch screen: flat, with its own background while pressed.
 */
public class Button extends JButton
{
	private static final long serialVersionUID = 1L;

	private Color pressedBackground;

	Button( String text )
	{
		super( text );
		setFocusPainted( false );
		setContentAreaFilled( false );
		setOpaque( false );
	}

	void setPressedBackground( Color color )
	{
		this.pressedBackground = color;
	}

	@Override
	protected void paintComponent( Graphics g )
	{
		// The ordinary background is used when no pressed colour was set; a null background leaves
		// the area unfilled.
		Color bg = getModel().isPressed() && pressedBackground != null ? pressedBackground : getBackground();
		if ( bg != null )
		{
			g.setColor( bg );
			g.fillRect( 0, 0, getWidth(), getHeight() );
		}
		super.paintComponent( g );
	}
}
