package axs.interfaces.getter;

import java.rmi.Remote;

/**
 * Status flags of the reader of an Xio.
 */
public interface XioReaderGetter extends Remote {
}
