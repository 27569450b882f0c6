package axs.interfaces.remote;

import java.io.Serializable;

/**
 * Summary that a remote object gives of itself.
 */
public interface Informations extends Serializable {
}
