package axs.xpoint4.resources;

import java.awt.geom.AffineTransform;

/**
 * Size of the touch screen of the Xpoint. Lengths of the layout are given in units of one
 * hundredth of an axis, so that the layout fits every screen; fonts are stretched so that text
 * keeps its proportions on screens wider or narrower than 4:3.
 */
public class DisplayMetrics
{
	/** Width to height ratio the fonts are drawn for. */
	private static final double REFERENCE_RATIO = 4.0 / 3.0;

	/** One axis of the screen. */
	public static final class Axis
	{
		private final int pixelLength;

		Axis( int pixelLength )
		{
			this.pixelLength = pixelLength;
		}

		public int getPixelLength()
		{
			return pixelLength;
		}

		/** Pixels of the given hundredths of the axis, rounded. */
		public int toIntPixels( double units )
		{
			// Example: an axis of 800 pixels and 2.0 units gives 16 pixels.
			return (int) Math.round( pixelLength * units / 100.0 );
		}
	}

	private final Axis horizontal;
	private final Axis vertical;
	private final boolean rotationVertical;

	public DisplayMetrics( int widthPixels, int heightPixels, boolean rotationVertical )
	{
		this.horizontal = new Axis( widthPixels );
		this.vertical = new Axis( heightPixels );
		this.rotationVertical = rotationVertical;
	}

	public Axis horizontal()
	{
		return horizontal;
	}

	public Axis vertical()
	{
		return vertical;
	}

	/** True when the screen is turned a quarter (portrait). */
	public boolean isRotationVertical()
	{
		return rotationVertical;
	}

	/** Horizontal stretch of the fonts for the ratio of this screen. */
	public AffineTransform getWidthNormalization()
	{
		// A zero or negative size gives the identity, which avoids a division by zero.
		if ( vertical.getPixelLength() <= 0 || horizontal.getPixelLength() <= 0 )
		{
			return new AffineTransform();
		}
		double ratio = (double) horizontal.getPixelLength() / vertical.getPixelLength();
		// Example: 1280 by 720 has a ratio of 1.78, so fonts are stretched by 1.33 horizontally; a
		// 4:3 screen gives 1.0.
		return AffineTransform.getScaleInstance( ratio / REFERENCE_RATIO, 1.0 );
	}
}
