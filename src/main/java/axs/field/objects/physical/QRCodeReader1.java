/*
 * Same lazy, reused CrLfEmbeddedReader as QRCodeReader0, built with different constructor
 * arguments.
 */
package axs.field.objects.physical;

public class QRCodeReader1 extends SerialReader {

	private EmbeddedReader reader;

	@Override
	protected EmbeddedReader getReader() {
		if (reader == null)
			reader = new CrLfEmbeddedReader(this, 0x1c, 1, 8192);
		return reader;
	}
}
