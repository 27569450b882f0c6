package axs.interfaces.visible;

import java.rmi.Remote;

/**
 * Commands that every remote object shows to operators.
 */
public interface BaseVisibleCommand extends Remote {
}
