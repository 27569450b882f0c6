package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;

/**
 * A reader whose file reads can be tickets, turned into swipes of its card format.
 */
public interface TicketReader extends Debugger {

	public String getName();

	public boolean isEntry();

	/**
	 * @param index 0 the first card format of the reader, 1 the second
	 */
	public byte getFormatId(int index);

	/**
	 * Format of a read code: the one the device sent with it (externalId) if any, else the reader's.
	 */
	public byte getFormatId(String code, int key, byte externalId);

	public ReaderBean getReaderBean();

}
