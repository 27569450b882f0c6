package axs.wsm.descriptor;

import axs.object.beans.FileArchiveBean;

/**
 * Descriptor of a file kept in the archive (type 161).
 */
public class FileArchiveDescriptor extends Descriptor
{
	private static final long serialVersionUID = -3362285840917063745L;

	public FileArchiveDescriptor()
	{
		// The type is taken from the bean class, so the two cannot drift apart.
		super(FileArchiveBean.TYPE);
	}
}
