package axs.util.classloader;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

/**
 * Loading classes and resources by name through the class loader of the program, creating
 * objects of a class named in the configuration, and calling a method named in a command.
 */
public final class ClassUtils {

	private ClassUtils() {
	}

	/**
	 * The context class loader of the current thread, or the one that loaded this class.
	 */
	public static ClassLoader getClassLoader() {
		// The context loader comes first, since it may see classes that this class's own loader
		// cannot; it is null on threads that have none.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ClassUtils.class.getClassLoader();
	}

	public static Class<?> forName(String className) throws ClassNotFoundException {
		// true initializes the class, running its static initializers on first load.
		return Class.forName(className, true, getClassLoader());
	}

	/**
	 * A new object of the named class, made with its constructor without arguments.
	 */
	public static Object newInstance(String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		Class<?> c = forName(className);
		try {
			// getDeclaredConstructor also finds a non-public constructor, which newInstance then
			// refuses with IllegalAccessException.
			return c.getDeclaredConstructor().newInstance();
		} catch (NoSuchMethodException e) {
			throw new InstantiationException(className + ": no constructor without arguments");
		} catch (InvocationTargetException e) {
			// A throwing constructor becomes an InstantiationException, and the constructor's own
			// exception is kept as the cause.
			InstantiationException ie = new InstantiationException(className + ": " + e.getCause());
			ie.initCause(e.getCause());
			throw ie;
		}
	}

	public static URL getResource(String name) {
		return getClassLoader().getResource(name);
	}

	public static InputStream getResourceAsStream(String name) {
		return getClassLoader().getResourceAsStream(name);
	}

	/**
	 * Calls the public method of the given name on the object, with the arguments (none when
	 * null); the parameter types are those of the arguments.
	 */
	public static Object executeCommand(Object target, String command, Object[] args) throws SecurityException,
			IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException,
			ClassNotFoundException {
		Class<?>[] types = new Class<?>[args == null ? 0 : args.length];
		for (int i = 0; i < types.length; i++)
			types[i] = args[i] == null ? Object.class : args[i].getClass();
		return executeCommand(target, command, args, types);
	}

	public static Object executeCommand(Object target, String command, Object[] args, Class<?>[] types)
			throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException,
			InvocationTargetException, ClassNotFoundException {
		Class<?>[] t = types == null ? new Class<?>[0] : types;
		Method m;
		try {
			// getMethod matches types exactly: an Integer argument does not find a method that
			// takes int, hence the fallback.
			m = target.getClass().getMethod(command, t);
		} catch (NoSuchMethodException e) {
			// With several matching overloads, the first in getMethods order is taken, and that
			// order is not fixed.
			m = findCompatible(target.getClass(), command, args);
			if (m == null)
				throw e;
		}
		return m.invoke(target, args == null ? new Object[0] : args);
	}

	private static Method findCompatible(Class<?> c, String name, Object[] args) {
		int n = args == null ? 0 : args.length;
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != n)
				continue;
			Class<?>[] p = m.getParameterTypes();
			boolean ok = true;
			for (int i = 0; i < n && ok; i++)
				ok = args[i] == null ? !p[i].isPrimitive() : wrap(p[i]).isInstance(args[i]);
			if (ok)
				return m;
		}
		return null;
	}

	/**
	 * @return the wrapper class of a primitive type, the class itself otherwise
	 */
	public static Class<?> wrap(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class) return Integer.class;
		if (c == boolean.class) return Boolean.class;
		if (c == long.class) return Long.class;
		if (c == byte.class) return Byte.class;
		if (c == short.class) return Short.class;
		if (c == char.class) return Character.class;
		if (c == float.class) return Float.class;
		if (c == double.class) return Double.class;
		// Only void is left at this point.
		return Void.class;
	}

	/**
	 * The classes of the object from its own up to the given base, as "A &lt; B &lt; Base".
	 */
	public static String toString(Object o, Class<?> base) {
		if (o == null)
			return "null";
		StringBuilder sb = new StringBuilder();
		// The walk stops at base. If base is not a superclass, it runs up to java.lang.Object, as
		// in "B < A < java.lang.Object".
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			if (sb.length() > 0)
				sb.append(" < ");
			sb.append(c.getName());
			if (c == base)
				break;
		}
		return sb.toString();
	}
}
