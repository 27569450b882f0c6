package axs.proto;

import java.lang.reflect.InvocationTargetException;

/**
 * Runs BeanShell scripts; the BeanShell library (bsh.Interpreter) is looked up at run time.
 */
public final class BshUtils {

	static final String INTERPRETER = "bsh.Interpreter";

	private BshUtils() {
	}

	/** A new BeanShell interpreter; fails when the library is not installed. */
	static Object newInterpreter() throws ReflectiveOperationException {
		return Class.forName(INTERPRETER).getDeclaredConstructor().newInstance();
	}

	/** Evaluates the script in a new interpreter and returns its value. */
	public static Object eval(String script) throws Throwable {
		final Object interpreter = newInterpreter();
		try {
			return interpreter.getClass().getMethod("eval", String.class).invoke(interpreter, script);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
