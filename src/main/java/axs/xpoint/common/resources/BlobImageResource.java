/*
 * Wraps stored image bytes as a Swing icon that is built on the first request and then reused;
 * hasIcon reports whether decoding finished completely. Two instances are equal when their id and
 * version match, whatever their bytes, so the hash mixes only those two numbers.
 */
package axs.xpoint.common.resources;

import java.awt.MediaTracker;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Image stored in the image table of the database, identified by its record id and version.
 */
public class BlobImageResource implements ImageResource
{
	private final int id;
	private final int version;
	private final byte[] data;
	private ImageIcon icon = null;

	public BlobImageResource(int id, int version, byte[] data)
	{
		this.id = id;
		this.version = version;
		this.data = data;
	}

	public synchronized Icon getIcon()
	{
		if (icon == null)
		{
			// A null array becomes an empty one so the icon can still be built, and hasIcon then
			// reports false.
			icon = new ImageIcon(data == null ? new byte[0] : data);
		}
		return icon;
	}

	public boolean hasIcon()
	{
		return data != null && ((ImageIcon) getIcon()).getImageLoadStatus() == MediaTracker.COMPLETE;
	}

	public boolean equals(Object o)
	{
		return o instanceof BlobImageResource && ((BlobImageResource) o).id == id && ((BlobImageResource) o).version == version;
	}

	public int hashCode()
	{
		// For example, id 2 with version 5 hashes to 67.
		return id * 31 + version;
	}

	public String toString()
	{
		return "BlobImage[id=" + id + ",version=" + version + ",bytes=" + (data == null ? 0 : data.length) + "]";
	}
}
