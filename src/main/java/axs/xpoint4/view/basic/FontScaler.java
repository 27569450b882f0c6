package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.Font;

/**
 * Gives a font the size that fits a height in pixels (the height of a table row, a button...).
 */
public class FontScaler
{
	/** Part of the height the font size takes, the rest is the room above and below the text. */
	private static final float FILL = 0.7f;

	private final Font font;

	public FontScaler( Font base, int heightPixels )
	{
		// For example a height of 40 pixels gives a size of 28. The size is never below 6, so a
		// height of 5 still gives 6.
		this.font = base.deriveFont( Math.max( 6f, heightPixels * FILL ) );
	}

	/** Sets the scaled font on the component. */
	public void wire( Component component )
	{
		component.setFont( font );
	}
}
