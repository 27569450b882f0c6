package axs.interfaces.setter;

import java.rmi.Remote;

/**
 * Status setters of the gate of an Xio.
 */
public interface XioGateSetter extends Remote {
}
