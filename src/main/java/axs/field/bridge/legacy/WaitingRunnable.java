/*
 * Task a WaitQueue reruns: waitFor gives milliseconds left; isFinished stops reruns.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;

public interface WaitingRunnable extends Runnable, Debugger, Identifiable {
	long waitFor();
	boolean isFinished();
}
