package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote object whose clock can be set.
 */
public interface TimeSetterRemote extends IProxy {

    /**
     * Takes a shift, not an absolute time: a delta of 1500 moves the clock by 1.5 s.
     */
    boolean setTime(long deltaMillis) throws RemoteException;
}
