/*
 * Lists what the updaters need from the device they update: the WSM address and HTTPS URI, the
 * maintenance flag, pulse recording with optional data, running commands, the event-info switch
 * and sending a named file.
 */
package axs.proto;

import axs.util.ExtDbType;
import axs.util.properties.IProperties;
import axs.util.thread.Finishable;

import java.io.IOException;
import java.rmi.RemoteException;

import org.buildobjects.process.ProcResult;

public interface Updatable extends Finishable {

	String getWsmHttpsUri();

	String getWsmIp();
  
	boolean isMaintenance();
  
	void setMaintenance(boolean value);
  
	void savePulse(final short code, final ExtDbType data);
  
	ProcResult run(String command, String ... args) throws IOException, InterruptedException;
  
	boolean isUpdateAddEventInfo(IProperties rb);

	boolean sendFile(String name, byte[] buffer) throws RemoteException;

}
