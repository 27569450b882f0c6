/*
 * Derives a greyed copy of another resource's icon, computes it once on the first request and
 * caches it. An icon that is not an ImageIcon has no Image to filter, so it passes through
 * unchanged; load status always comes from the source.
 */
package axs.xpoint.common.resources;

import java.awt.Image;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The greyed variant of an image, shown for disabled items.
 */
public class DisabledImageResource implements ImageResource
{
	private final ImageResource source;
	private Icon icon = null;

	public DisabledImageResource(ImageResource source)
	{
		this.source = source;
	}

	public synchronized Icon getIcon()
	{
		if (icon == null)
		{
			final Icon original = source.getIcon();
			if (original instanceof ImageIcon)
			{
				final Image image = ((ImageIcon) original).getImage();
				icon = new ImageIcon(GrayFilter.createDisabledImage(image));
			}
			else
			{
				icon = original;
			}
		}
		return icon;
	}

	public boolean hasIcon()
	{
		return source.hasIcon();
	}

	public String toString()
	{
		return "Disabled[" + source + "]";
	}
}
