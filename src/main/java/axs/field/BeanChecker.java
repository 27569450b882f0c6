package axs.field;

import axs.util.logger.Logger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Objects;

/**
 * Logs which properties (public getters) differ between an old and a new bean, going into bean
 * valued properties up to a depth.
 */
public class BeanChecker {

	/**
	 * @param indent spaces in front of each reported line
	 * @param depth how many levels of nested beans are compared
	 * @return the number of differing properties
	 */
	public int different(Object oldBean, Object newBean, int indent, int depth) {
		return different("", oldBean, newBean, indent, depth);
	}

	private int different(String path, Object a, Object b, int indent, int depth) {
		// Nulls and objects of different classes are compared as whole values and count as at most
		// one difference.
		if (a == null || b == null || a.getClass() != b.getClass()) {
			if (!Objects.equals(a, b)) {
				report(indent, path + ": " + a + " -> " + b);
				return 1;
			}
			return 0;
		}
		int count = 0;
		final Method[] methods = a.getClass().getMethods();
		// getMethods returns methods in no set order, so sorting by name keeps the report order
		// stable.
		Arrays.sort(methods, (m1, m2) -> m1.getName().compareTo(m2.getName()));
		for (Method m : methods) {
			if (!isGetter(m))
				continue;
			try {
				final Object va = m.invoke(a);
				final Object vb = m.invoke(b);
				// Arrays are equal when their contents are equal, nested arrays included.
				if (deepEquals(va, vb))
					continue;
				final String name = path + (path.isEmpty() ? "" : ".") + m.getName();
				// Only same-class beans from axs packages are descended into. At depth 1 a changed
				// bean is reported as one value.
				if (depth > 1 && va != null && vb != null && va.getClass() == vb.getClass() && isBean(va))
					count += different(name, va, vb, indent, depth - 1);
				else {
					report(indent, name + ": " + toString(va) + " -> " + toString(vb));
					count++;
				}
			} catch (Throwable t) {
				// a getter that fails is not comparable
			}
		}
		return count;
	}

	private static boolean isGetter(Method m) {
		final String n = m.getName();
		// No arguments, not static, not declared by Object (so getClass is out), named getX or
		// isX, and returning a value.
		return m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers()) && m.getDeclaringClass() != Object.class
				&& ((n.startsWith("get") && n.length() > 3) || (n.startsWith("is") && n.length() > 2)) && m.getReturnType() != void.class;
	}

	private static boolean isBean(Object o) {
		final Package p = o.getClass().getPackage();
		return p != null && p.getName().startsWith("axs.") && !o.getClass().isEnum();
	}

	private static boolean deepEquals(Object a, Object b) {
		return Objects.deepEquals(a, b);
	}

	private static String toString(Object o) {
		if (o == null)
			return "null";
		if (o.getClass().isArray())
			return Arrays.deepToString(new Object[] { o });
		return String.valueOf(o);
	}

	private static void report(int indent, String line) {
		if (Logger.isEnabled())
			Logger.containerReport(" ".repeat(Math.max(0, indent)) + line);
	}

}
