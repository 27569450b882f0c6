package axs.gui.layout.common.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Turns an image by a multiple of a quarter turn, on a grey or a clear background.
 */
public class Rotation {

	private static final Color GREY = new Color(192, 192, 192);

	private final Image image;
	private final boolean greyBackground;

	public Rotation(Image image, boolean greyBackground) {
		this.image = image;
		this.greyBackground = greyBackground;
	}

	/**
	 * The image turned clockwise by the angle (in radians, rounded to a quarter turn); a quarter
	 * or three quarter turn swaps width and height.
	 */
	public BufferedImage getImage(double radians) {
		// getWidth and getHeight return -1 while unknown, and a BufferedImage needs at least 1
		// pixel.
		int w = Math.max(1, image.getWidth(null));
		int h = Math.max(1, image.getHeight(null));
		// Normalises negative turns. For example, -π/2 rounds to -1, and (-1 % 4 + 4) % 4 gives 3
		// quarters.
		int quarters = ((int) Math.round(radians / (Math.PI / 2)) % 4 + 4) % 4;
		// An odd number of quarters swaps the sides; for example, 100×40 turned once gives 40×100.
		int rw = quarters % 2 == 0 ? w : h;
		int rh = quarters % 2 == 0 ? h : w;
		// ARGB starts fully transparent, which gives the clear background when grey is off.
		BufferedImage out = new BufferedImage(rw, rh, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = out.createGraphics();
		try {
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			if (greyBackground) {
				g.setColor(GREY);
				g.fillRect(0, 0, rw, rh);
			}
			AffineTransform t = new AffineTransform();
			// Applied to points last-first: the image centre moves to the origin, turns, then
			// moves to the centre of the output.
			t.translate(rw / 2.0, rh / 2.0);
			t.quadrantRotate(quarters);
			t.translate(-w / 2.0, -h / 2.0);
			g.drawImage(image, t, null);
		} finally {
			// Released even when drawing throws.
			g.dispose();
		}
		return out;
	}
}
