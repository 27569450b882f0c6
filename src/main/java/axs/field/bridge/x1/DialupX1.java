/*
 * Lets a dial-up terminal fill the X1 device command interfaces: it reports itself as an X1 device
 * but refuses the management operations. Methods declaring RemoteException throw one whose message
 * names the refused feature, so remote callers see a failure, not a silent no-op. download and
 * sendFile return false, getFwVersion returns a fixed UNSUPPORTED text, and firmwareUpdate throws
 * UnsupportedOperationException.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.DialupFT;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;

import java.rmi.RemoteException;

/**
 * Dial-up X1 terminal; device management operations are not available.
 */
public class DialupX1 extends DialupFT implements X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand {
	public void resetTables() throws RemoteException {
		throw new RemoteException("No table send for dial-up terminals.");
	}

	/**
	 * Returns true even though the device operations in this class are refused, so callers cannot
	 * infer from it that those operations work.
	 */
	public boolean isX1Device() {
		return true;
	}

	/**
	 * Reports refusal through the false result, not an exception, and the same holds for sendFile.
	 */
	public boolean download(byte[] code) {
		return false;
	}

	public boolean sendFile(String fileName, byte[] content) {
		return false;
	}

	/**
	 * Returns a fixed text instead of throwing, so callers asking for a version still get a value.
	 */
	public String getFwVersion() {
		return "UNSUPPORTED";
	}

	public void setOpen() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	public void setLock() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	public void setEmergency() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	public void openEntryOneShot() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	public void openExitOneShot() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	public void setGateControlOff() throws RemoteException {
		throw new RemoteException("No gate management for dial-up terminals.");
	}

	public void reboot() throws RemoteException {
		throw new RemoteException("No reboot for dial-up terminals.");
	}

	public boolean recover() throws RemoteException {
		throw new RemoteException("No recover for dial-up terminals.");
	}

	public String getHardwareInfo() throws RemoteException {
		throw new RemoteException("No hardware info for dial-up terminals.");
	}

	public String memoryDump() throws RemoteException {
		throw new RemoteException("No ftp for dial-up terminals.");
	}

	public String logDump() throws RemoteException {
		throw new RemoteException("No ftp for dial-up terminals.");
	}

	public String getResolvedIpAddress() throws RemoteException {
		throw new RemoteException("No resolved ip for dial-up terminals.");
	}

	public void clearMemory() throws RemoteException {
		throw new RemoteException("No bio management for dial-up terminals.");
	}

    /**
     * This method declares no RemoteException, so it throws an unchecked exception instead. The
     * message includes the argument, so a value of 3 gives "Method firmwareUpdate(3) is
     * unsupported."
     */
    public boolean firmwareUpdate(Integer value) {
        throw new UnsupportedOperationException("Method firmwareUpdate(" + value + ") is unsupported.");
    }

    public String logDumpAndSaveEvent() throws RemoteException {
        throw new RemoteException("No ftp for dial-up terminals.");
    }

    public String memoryDumpAndSaveEvent() throws RemoteException {
        throw new RemoteException("No ftp for dial-up terminals.");
    }

    public boolean deleteLogs() throws RemoteException {
        throw new RemoteException("No log delete for dial-up terminals.");
    }
}
