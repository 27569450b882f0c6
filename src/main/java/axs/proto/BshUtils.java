package axs.proto;

import bsh.Interpreter;

/**
 * Runs BeanShell scripts.
 */
public final class BshUtils {

	private BshUtils() {
	}

	/** Evaluates the script in a new interpreter and returns its value. */
	public static Object eval(String script) throws Throwable {
		// Each call gets a new interpreter, so no variables or imports carry over from one script
		// to the next.
		return new Interpreter().eval(script);
	}
}
