package axs.interfaces.setter;

import java.rmi.Remote;

/**
 * Status setters of the reader of an Xio.
 */
public interface XioReaderSetter extends Remote {
}
