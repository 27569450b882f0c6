/*
 * A reader bound to /dev/uxwieg1 as channel 1 that creates its embedded reader on first use.
 */
package axs.field.objects.physical;

public class UXWiegReader1 extends UxReader
{
	private EmbeddedReader reader;

	@Override
	protected EmbeddedReader getReader()
	{
		if(reader == null)
			reader = new UxEmbeddedReader(this, getReaderBean(), "/dev/uxwieg1", 1);

		return reader;
	}
}
