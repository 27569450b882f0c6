package axs.xpoint.common.resources;

import java.awt.MediaTracker;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Image read from a resource of the class path, loaded on first use.
 */
public class ClasspathImageResource implements ImageResource
{
	private final URL url;
	private ImageIcon icon = null;

	public ClasspathImageResource(URL url)
	{
		this.url = url;
	}

	public synchronized Icon getIcon()
	{
		if (icon == null)
		{
			// Built once, on the first call; the ImageIcon constructor waits for the image to
			// load, so hasIcon sees its final status.
			icon = new ImageIcon(url);
		}
		return icon;
	}

	public boolean hasIcon()
	{
		return ((ImageIcon) getIcon()).getImageLoadStatus() == MediaTracker.COMPLETE;
	}

	public String toString()
	{
		return "ClasspathImage[" + url + "]";
	}
}
