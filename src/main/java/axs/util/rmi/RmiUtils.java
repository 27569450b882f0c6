package axs.util.rmi;

import java.rmi.UnmarshalException;

/**
 * Reading RMI failures.
 */
public final class RmiUtils {

	private RmiUtils() {
	}

	/**
	 * True when the failure (or one of its causes) says the remote side does not know the method
	 * called: an older version of the program.
	 */
	public static boolean isUnsupported(Throwable t) {
		// The cause chain is followed until it ends or a throwable names itself as its cause, so a
		// self-referencing chain cannot loop forever.
		for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
			if (c instanceof UnmarshalException && String.valueOf(c.getMessage()).contains("unrecognized method hash"))
				return true;
			if (c instanceof NoSuchMethodError || c instanceof AbstractMethodError || c instanceof UnsupportedOperationException)
				return true;
		}
		return false;
	}
}
