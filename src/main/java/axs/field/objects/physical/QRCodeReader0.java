/*
 * Serial reader that builds its CrLfEmbeddedReader lazily on first request and reuses it.
 */
package axs.field.objects.physical;

public class QRCodeReader0 extends SerialReader {

	private EmbeddedReader reader;

	@Override
	protected EmbeddedReader getReader() {
		if (reader == null)
			reader = new CrLfEmbeddedReader(this, 0x1b, 0, 8192);
		return reader;
	}
}
