/*
 * Paints an image resource scaled by a single factor for both axes, the largest at which it fits
 * the component, then places it in the spare room by the alignment. The setters only store and
 * repaint.
 */
package axs.xpoint4.view.basic;

import axs.xpoint.common.resources.ImageResource;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Shows an image scaled to fit the component, keeping its proportions, aligned as set.
 */
public class ResizableIconComponent extends JComponent
{
	private static final long serialVersionUID = 1L;

	private ImageResource image = null;
	private int horizontal = SwingConstants.CENTER;
	private int vertical = SwingConstants.CENTER;

	public void setAlignment( int horizontal, int vertical )
	{
		this.horizontal = horizontal;
		this.vertical = vertical;
		repaint();
	}

	/** The image to show; null or an image not loaded shows nothing. */
	public void setImage( ImageResource image )
	{
		this.image = image;
		repaint();
	}

	@Override
	protected void paintComponent( Graphics graphics )
	{
		super.paintComponent( graphics );
		ImageResource current = image;
		if ( current == null || !current.hasIcon() )
		{
			return;
		}
		Icon icon = current.getIcon();
		// A zero or negative size would give an infinite or zero scale, so painting stops there.
		if ( icon == null || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0 || getWidth() <= 0 || getHeight() <= 0 )
		{
			return;
		}
		int iw = icon.getIconWidth(), ih = icon.getIconHeight();
		// Example: a 200x100 icon in a 100x100 component gives scale min(0.5, 1.0) = 0.5, so
		// 100x50, which is centred at y = 25.
		double scale = Math.min( (double) getWidth() / iw, (double) getHeight() / ih );
		int w = (int) ( iw * scale ), h = (int) ( ih * scale );
		int x = horizontal == SwingConstants.LEFT ? 0 : horizontal == SwingConstants.RIGHT ? getWidth() - w : ( getWidth() - w ) / 2;
		int y = vertical == SwingConstants.TOP ? 0 : vertical == SwingConstants.BOTTOM ? getHeight() - h : ( getHeight() - h ) / 2;
		Graphics2D g = (Graphics2D) graphics.create();
		try
		{
			g.setRenderingHint( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
			// Translating before scaling keeps x and y in component pixels while the icon paints
			// at its own size from the origin.
			g.translate( x, y );
			g.scale( scale, scale );
			icon.paintIcon( this, g, 0, 0 );
		}
		finally
		{
			g.dispose();
		}
	}
}
