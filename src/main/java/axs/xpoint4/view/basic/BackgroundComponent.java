/*
 * Swing component that paints an optional background colour, a wallpaper image and a colour
 * overlay, in that order. The wallpaper is either drawn as is or scaled to the component, and the
 * overlay is drawn only when a wallpaper was drawn. Each setter repaints and fires a property
 * change only when the value actually changes. Objects.equal makes those comparisons
 * null-tolerant.
 */
package axs.xpoint4.view.basic;

import axs.util.logger.Logger;
import axs.xpoint.common.resources.ImageResource;

import com.google.common.base.Objects;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class BackgroundComponent extends JComponent
{
	
	private static final long serialVersionUID = 1L;

	/**
	 * When the component is not opaque, this makes the background colour get painted anyway,
	 * blended over whatever lies beneath.
	 */
	private boolean translucentBackground;
	
	private boolean stretchWallpaper;
	
	private ImageResource wallpaper;
	
	private Color overlay;
	
	public BackgroundComponent()
	{
		setDoubleBuffered(true);
	}
	
	public boolean isTranslucentBackground()
	{
		return this.translucentBackground;
	}
	
	public void setTranslucentBackground(boolean translucentBackground)
	{
		if (this.translucentBackground != translucentBackground)
		{
			this.translucentBackground = translucentBackground;
			repaint();
			firePropertyChange("translucentBackground", !translucentBackground, translucentBackground);
		}
	}
	
	public ImageResource getWallpaper()
	{
		return this.wallpaper;
	}
	
	public void setWallpaper(ImageResource wallpaper)
	{
		if (!Objects.equal(this.wallpaper, wallpaper))
		{
			ImageResource oldWallpoaper = this.wallpaper;
			this.wallpaper = wallpaper;
			repaint();
			firePropertyChange("wallpaper", oldWallpoaper, wallpaper);
		}
	}
	
	public boolean isStretchWallpaper()
	{
		return this.stretchWallpaper;
	}
	
	public void setStretchWallpaper(boolean stretchWallpaper)
	{
		if (this.stretchWallpaper != stretchWallpaper)
		{
			this.stretchWallpaper = stretchWallpaper;
			repaint();
			firePropertyChange("stretchWallpaper", !stretchWallpaper, stretchWallpaper);
		}
	}
	
	public Color getOverlay()
	{
		return this.overlay;
	}
	
	public void setOverlay(Color overlay)
	{
		if (!Objects.equal(overlay, this.overlay))
		{
			Color oldOverlay = this.overlay;
			this.overlay = overlay;
			repaint();
			firePropertyChange("overlay", oldOverlay, overlay);
		}
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		Dimension d = getSize();
		// A zero width or height paints nothing; it would also lead to zero scale factors below.
		if ((d.width != 0) && (d.height != 0))
		{
			// Works on a copy of the graphics, so clips, transforms and hints never leak to the
			// caller. The finally block disposes that copy.
			Graphics2D g2d = (Graphics2D) g.create();
			try
			{
				if ((getBorder() != null) && getBorder().isBorderOpaque())
				{
					// With an opaque border, painting is clipped to the inner area so the border
					// is not overdrawn.
					g2d.clip(SwingUtilities.calculateInnerArea(this, null));
				}
				
				if (isOpaque() && (getBackground() != null))
				{
					g2d.setBackground(getBackground());
					// An opaque component is cleared with its background. Otherwise a translucent
					// one is filled with SrcOver, so the colour's alpha shows what lies
					// underneath.
					g2d.clearRect(0, 0, d.width, d.height);
				}
				else if (isTranslucentBackground() && (getBackground() != null))
				{
					g2d.setColor(getBackground());
					g2d.setComposite(AlphaComposite.SrcOver);
					g2d.fillRect(0, 0, d.width, d.height);					
				}
				
				if ((this.wallpaper != null) && this.wallpaper.hasIcon())
				{
					Icon wallpaper = this.wallpaper.getIcon();
					if ((wallpaper.getIconWidth() > 0) && (wallpaper.getIconHeight() > 0))
					{
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
						g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
						g2d.setComposite(AlphaComposite.SrcOver);
						if ((d.getWidth() == wallpaper.getIconWidth()) && (d.getHeight() == wallpaper.getIconHeight()))
						{
							wallpaper.paintIcon(this, g2d, 0, 0);
						}
						else
						{
							// The transform is saved so it can be restored after the scaled draw.
							AffineTransform t = g2d.getTransform();
							double scaleX = d.getWidth() / wallpaper.getIconWidth();
							double scaleY = d.getHeight() / wallpaper.getIconHeight();
							if (this.stretchWallpaper)
							{
								g2d.scale(scaleX, scaleY);
							}
							else
							{
								// Keeps the aspect ratio by using the smaller scale factor and
								// centring along the other axis. For example, 800x600 with a
								// 400x400 icon gives scaleX 2 and scaleY 1.5. It scales by 1.5 to
								// 600x600 and shifts x by (800 - 600) / 2 = 100.
								if (scaleY > scaleX)
								{
									g2d.translate(0, (d.getHeight() - wallpaper.getIconHeight() * scaleX) / 2d);
									g2d.scale(scaleX, scaleX);
								}
								else
								{
									g2d.translate((d.getWidth() - wallpaper.getIconWidth() * scaleY) / 2d, 0);
									g2d.scale(scaleY, scaleY);
								}
							}
							wallpaper.paintIcon(this, g2d, 0, 0);
							g2d.setTransform(t);
						}
						
						if (this.overlay != null)
						{
							g2d.setColor(this.overlay);
							g2d.fillRect(0, 0, d.width, d.height);
						}
					}
				}
			}
			catch (Throwable ex)
			{
				// Any painting error is logged and swallowed, so one bad image does not break the
				// repaint cycle.
				Logger.printTrace(ex);
			}
			finally
			{
				g2d.dispose();
			}			
		}	
	}
	
}
