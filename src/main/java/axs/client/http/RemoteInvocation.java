package axs.client.http;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A call of a method of the ClientManagerFactory or ClientManager sent over HTTP: the method name,
 * its parameter types and the arguments. The server runs it on its object with invoke.
 */
public class RemoteInvocation implements Serializable {

	private static final long serialVersionUID = 6876024250231820554L;

	private final String methodName;
	private final Class<?>[] parameterTypes;
	private final Object[] arguments;

	/** a call of a method without parameters */
	public RemoteInvocation(String methodName) {
		this(methodName, new Class<?>[0], new Object[0]);
	}

	public RemoteInvocation(String methodName, Class<?>[] parameterTypes, Object[] arguments) {
		if (methodName == null)
			throw new IllegalArgumentException("no method name");
		// Checked here so invoke never receives types and arguments that differ in number.
		if (parameterTypes == null || arguments == null || parameterTypes.length != arguments.length)
			throw new IllegalArgumentException("parameter types and arguments differ in number for " + methodName);
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
		this.arguments = arguments;
	}

	public String getMethodName() {
		return methodName;
	}

	public Class<?>[] getParameterTypes() {
		// The stored arrays themselves; changing them changes the call.
		return parameterTypes;
	}

	public Object[] getArguments() {
		return arguments;
	}

	/**
	 * Runs the call on target.
	 *
	 * @throws InvocationTargetException carrying what the method threw
	 */
	public Object invoke(Object target) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// getMethod finds only public methods, and the declared types must match exactly; a
		// subclass of a parameter type does not match.
		Method m = target.getClass().getMethod(methodName, parameterTypes);
		// What the method throws comes back wrapped in InvocationTargetException.
		return m.invoke(target, arguments);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(methodName).append('(');
		for (int i = 0; i < parameterTypes.length; i++) {
			if (i > 0)
				sb.append(',');
			// Simple names only, so the text does not tell apart same-named classes of different
			// packages.
			sb.append(parameterTypes[i].getSimpleName());
		}
		return sb.append(')').toString();
	}
}
