package axs.util.reflection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lists method names of the interfaces a class implements.
 */
public class InterfaceIntrospector {

    /**
     * The sorted, distinct names of the methods of the interfaces of cls (its superclasses and
     * super-interfaces included) that the interface filter accepts, keeping the methods the method
     * filter accepts. A null filter accepts everything.
     */
    public String[] getMethods(final Class<?> cls, final MatchInterface interfaces, final NoParametersFilter methods) {
        // The tree set sorts the names and drops duplicates from overloads or from a method
        // reached through several interfaces.
        final Set<String> names = new TreeSet<String>();
        for (Class<?> i : allInterfaces(cls)) {
            if (interfaces == null || interfaces.accept(i)) {
                // On an interface, getMethods includes the methods of its super-interfaces.
                for (Method m : i.getMethods()) {
                    if (methods == null || methods.accept(m)) {
                        names.add(m.getName());
                    }
                }
            }
        }
        return names.toArray(new String[0]);
    }

    /** Every interface of cls, its superclasses and their super-interfaces. */
    public static List<Class<?>> allInterfaces(final Class<?> cls) {
        // Insertion order keeps the first-found order; each interface appears once even when
        // reached by several paths.
        final Set<Class<?>> seen = new LinkedHashSet<Class<?>>();
        // For an interface or a null class no superclass exists, so only its own super-interfaces
        // are listed, not itself.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            add(c.getInterfaces(), seen);
        }
        return new ArrayList<Class<?>>(seen);
    }

    private static void add(final Class<?>[] is, final Set<Class<?>> seen) {
        for (Class<?> i : is) {
            // add returns false for an interface already seen, which stops walking it twice in a
            // diamond of interfaces.
            if (seen.add(i)) {
                add(i.getInterfaces(), seen);
            }
        }
    }

    /**
     * The sorted, distinct names of the public methods without parameters of cls (inherited ones
     * included, those of Object left out); empty for null.
     */
    public static String[] getSortedEmptyMethods(final Class<?> cls) {
        if (cls == null) {
            return new String[0];
        }
        final Set<String> names = new TreeSet<String>();
        for (Method m : cls.getMethods()) {
            // Object's methods are left out by declaring class, so a toString overridden in cls is
            // still listed.
            if (m.getParameterTypes().length == 0 && m.getDeclaringClass() != Object.class) {
                names.add(m.getName());
            }
        }
        final List<String> l = new ArrayList<String>(names);
        Collections.sort(l);
        return l.toArray(new String[0]);
    }
}
