package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;

/**
 * A reader whose file reads can be tickets, turned into swipes of its card format.
 */
public interface TicketReader extends Debugger {

	public String getName();

	public boolean isEntry();

	public byte getFormatId();

	public ReaderBean getReaderBean();

}
