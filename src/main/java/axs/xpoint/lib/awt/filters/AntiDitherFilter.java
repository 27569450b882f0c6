package axs.xpoint.lib.awt.filters;

import axs.xpoint.lib.awt.Palettes;

import java.awt.image.RGBImageFilter;

/**
 * Reduces each pixel to the nearest colour of the selected palette, without dithering, so that
 * the images look the same on the indexed displays; pixels more than half transparent become the
 * transparent entry.
 */
public class AntiDitherFilter extends RGBImageFilter
{
	private static final int[] PALETTE = Palettes.getSelectedPalette();

	public AntiDitherFilter()
	{
		// The result depends only on the colour, not on x or y, so the colour model entries can be
		// filtered instead of each pixel.
		canFilterIndexColorModel = true;
	}

	@Override
	public int filterRGB( int x, int y, int rgb )
	{
		return PALETTE[getBestFitIndex( rgb )];
	}

	/** Index in the selected palette of the colour nearest to the given ARGB one. */
	public static int getBestFitIndex( int argb )
	{
		// Alpha below 128 counts as transparent.
		boolean transparent = ( argb >>> 24 ) < 128;
		int r = ( argb >> 16 ) & 0xFF, g = ( argb >> 8 ) & 0xFF, b = argb & 0xFF;
		int best = 0;
		long bestDistance = Long.MAX_VALUE;
		for ( int i = 0; i < PALETTE.length; i++ )
		{
			int c = PALETTE[i];
			if ( ( ( c >>> 24 ) < 128 ) != transparent )
			{
				continue;
			}
			// The first transparent entry wins, 216 in the selected palette.
			if ( transparent )
			{
				return i;
			}
			int dr = ( ( c >> 16 ) & 0xFF ) - r, dg = ( ( c >> 8 ) & 0xFF ) - g, db = ( c & 0xFF ) - b;
			// Squared distance; comparing needs no square root.
			long d = (long) dr * dr + (long) dg * dg + (long) db * db;
			// Strictly less keeps the first of equally near colours.
			if ( d < bestDistance )
			{
				bestDistance = d;
				best = i;
			}
		}
		return best;
	}
}
