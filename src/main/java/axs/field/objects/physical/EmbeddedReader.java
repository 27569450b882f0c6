package axs.field.objects.physical;

/**
 * A reader head driven locally (embedded driver or serial line); reads come as text.
 */
public interface EmbeddedReader {

	/**
	 * False when the reader head cannot be used.
	 */
	public boolean open();

	public void close();

	/**
	 * Greater than 0 when a read is waiting.
	 */
	public int isDataAvail();

	/**
	 * The waiting read, or null.
	 */
	public String readDevice();

	/**
	 * True when the reader configuration changed and must be sent again.
	 */
	public boolean isDataChanged();

	public int getInternalReaderIdentifier();

}
