/*
 * A reader bound to /dev/uxwieg0 as channel 0 that creates its embedded reader on first use.
 */
package axs.field.objects.physical;

public class UXWiegReader0 extends UxReader
{
	private EmbeddedReader reader;

	@Override
	protected EmbeddedReader getReader()
	{
		if(reader == null)
			reader = new UxEmbeddedReader(this, getReaderBean(), "/dev/uxwieg0", 0);

		return reader;
	}
}
