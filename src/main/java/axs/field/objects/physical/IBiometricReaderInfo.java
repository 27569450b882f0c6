/*
 * Read-only reader details: terminal and operative location ids, the location authorization flag,
 * biometric parameters and format ids.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.util.BioPar;

import java.util.List;

public interface IBiometricReaderInfo extends Debugger {
	int getTerminalId();

	int getOperativeLocationId();
	boolean isAuthorizeNonSignificativeOperativeLocation();

	List<BioPar> getBioPars();

    byte[] getFormatIds();
}
