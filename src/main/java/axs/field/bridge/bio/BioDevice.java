/*
 * A device that also logs, and reports its card format ids and supported biometric parameters.
 */
package axs.field.bridge.bio;

import axs.interfaces.Debugger;
import axs.util.BioPar;

import java.util.List;

public interface BioDevice extends Debugger
{
	byte [] getFormatdIds();
	List<BioPar> getBioPars();
}
