package axs.xpoint.lib.awt.filters;

import java.awt.image.RGBImageFilter;

/**
 * The colour filter applied to the images loaded for the Xpoint displays.
 */
public final class FilterFactory
{
	private FilterFactory()
	{
	}

	public static RGBImageFilter getFilter()
	{
		// A new filter on each call, so images never share one.
		return new AntiDitherFilter();
	}
}
