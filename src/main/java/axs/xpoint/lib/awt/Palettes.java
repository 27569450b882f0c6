package axs.xpoint.lib.awt;

/**
 * Colour palettes (ARGB) of the indexed images of the Xpoint displays.
 */
public final class Palettes
{
	/** The 16 colours of the VGA palette, opaque. */
	private static final int[] VGA = {
		0xFF000000, 0xFF000080, 0xFF008000, 0xFF008080, 0xFF800000, 0xFF800080, 0xFF808000, 0xFFC0C0C0,
		0xFF808080, 0xFF0000FF, 0xFF00FF00, 0xFF00FFFF, 0xFFFF0000, 0xFFFF00FF, 0xFFFFFF00, 0xFFFFFFFF };

	/** Fully transparent entry. */
	private static final int TRANSPARENT = 0x00000000;

	private static final int[] VGA_WHITE_SAFE;
	private static final int[] SELECTED;

	static
	{
		// the VGA colours and a transparent entry, so that transparent pixels never turn white
		VGA_WHITE_SAFE = new int[VGA.length + 1];
		System.arraycopy( VGA, 0, VGA_WHITE_SAFE, 0, VGA.length );
		// Index 16 is the transparent entry.
		VGA_WHITE_SAFE[VGA.length] = TRANSPARENT;

		// the 216 web colours (6 levels a channel) and a transparent entry
		SELECTED = new int[217];
		int i = 0;
		// Levels 0, 51, …, 255 (5 × 51 = 255); 6 × 6 × 6 = 216 colours at 0 to 215, transparent at
		// 216.
		for ( int r = 0; r < 6; r++ )
			for ( int g = 0; g < 6; g++ )
				for ( int b = 0; b < 6; b++ )
					SELECTED[i++] = 0xFF000000 | ( r * 51 << 16 ) | ( g * 51 << 8 ) | ( b * 51 );
		SELECTED[i] = TRANSPARENT;
	}

	private Palettes()
	{
	}

	public static int[] getVgaWhiteSafePalette()
	{
		// A copy, so callers cannot change the shared palette.
		return VGA_WHITE_SAFE.clone();
	}

	/** The palette the images are reduced to. */
	public static int[] getSelectedPalette()
	{
		return SELECTED.clone();
	}
}
