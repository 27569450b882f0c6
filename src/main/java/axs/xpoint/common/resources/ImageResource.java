package axs.xpoint.common.resources;

import javax.swing.Icon;

/**
 * An image shown on the Xpoint display.
 */
public interface ImageResource
{
	/** The image as an icon; check {@link #hasIcon()} first. */
	Icon getIcon();

	/** True when the image was loaded completely. */
	boolean hasIcon();
}
