package axs.util.file;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import axs.util.classloader.ClassUtils;

/**
 * Calls methods and reads fields by name, for classes that may be absent at build time. The
 * calls report a failure as an unchecked exception holding its cause; the "unsafe" one throws
 * the failure itself.
 */
public final class MethodUtils {

	private MethodUtils() {
	}

	/**
	 * Walks from c up through its superclasses. It returns the first declared method with the name
	 * and argument count whose parameters accept the arguments, so a subclass method wins over an
	 * inherited one.
	 */
	private static Method find(Class<?> c, String name, Object[] args) throws NoSuchMethodException {
		// A null args array counts as no arguments.
		int n = args == null ? 0 : args.length;
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			for (Method m : k.getDeclaredMethods()) {
				if (!m.getName().equals(name) || m.getParameterCount() != n)
					continue;
				Class<?>[] p = m.getParameterTypes();
				boolean ok = true;
				for (int i = 0; i < n && ok; i++)
					ok = args[i] == null ? !p[i].isPrimitive() : ClassUtils.wrap(p[i]).isInstance(args[i]);
				if (ok) {
					// Lets private and protected methods be called.
					m.setAccessible(true);
					return m;
				}
			}
		}
		// Overloads are told apart only by argument count in this message.
		throw new NoSuchMethodException(c.getName() + "." + name + "(" + n + " args)");
	}

	private static IllegalStateException failure(String what, Throwable t) {
		// Unwraps InvocationTargetException, so the message and cause show what the called method
		// threw.
		Throwable cause = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause() : t;
		return new IllegalStateException(what + ": " + cause, cause);
	}

	/**
	 * Calls the method of the object (public or not, of its class or a superclass).
	 */
	public static Object invoke(Object target, String method, Object... args) {
		try {
			// Uses the runtime class of target, so a null target fails inside the try and is
			// reported through failure.
			return find(target.getClass(), method, args).invoke(target, args);
		} catch (Exception e) {
			throw failure(method, e);
		}
	}

	public static Object invokeStatic(Class<?> c, String method, Object... args) {
		try {
			// A null receiver only works for static methods; an instance method found here fails
			// and is reported.
			return find(c, method, args).invoke(null, args);
		} catch (Exception e) {
			throw failure(method, e);
		}
	}

	public static Object invokeStatic(String className, String method, Object... args) {
		try {
			return invokeStatic(ClassUtils.forName(className), method, args);
		} catch (ClassNotFoundException e) {
			throw failure(className, e);
		}
	}

	/**
	 * Like {@link #invokeStatic(String, String, Object...)}, but the failure of the method is
	 * thrown as it is.
	 */
	public static Object invokeStaticUnsafe(String className, String method, Object[] args) throws Exception {
		try {
			// Only the method's own exception is unwrapped. Lookup and other reflection failures
			// pass through as they are.
			return find(ClassUtils.forName(className), method, args).invoke(null, args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			// An Error thrown by the method stays wrapped in the InvocationTargetException.
			if (c instanceof Exception)
				throw (Exception) c;
			throw e;
		}
	}

	/**
	 * The value of a static final field of the named class.
	 */
	public static Object getStaticFinalValue(String className, String field) {
		try {
			Field f = ClassUtils.forName(className).getDeclaredField(field);
			// Only this class's declared fields are searched. Only static is required, not final.
			if (!Modifier.isStatic(f.getModifiers()))
				throw new NoSuchFieldException(field + " is not static");
			f.setAccessible(true);
			return f.get(null);
		} catch (Exception e) {
			throw failure(className + "." + field, e);
		}
	}

	/**
	 * The value of a field of the object (public or not, of its class or a superclass).
	 */
	public static Object getInstance(Object target, String field) {
		for (Class<?> k = target.getClass(); k != null; k = k.getSuperclass()) {
			try {
				// getDeclaredField sees one class at a time, hence the walk upward. A subclass
				// field hides a superclass field of the same name.
				Field f = k.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (Exception e) {
				throw failure(field, e);
			}
		}
		// Reached only when no class in the chain declares the field.
		throw failure(field, new NoSuchFieldException(target.getClass().getName() + "." + field));
	}
}
