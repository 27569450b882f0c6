package axs.wsm.beans;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * A command method of a bean type: the type code, the method name and its parameter types. Two
 * instances are equal when all three are, so they can be looked up in sets of managed commands.
 */
public final class CommandMethod implements Serializable {

    private static final long serialVersionUID = -3107563311932260716L;

    private final short type;
    private final String name;
    private final Class<?>[] params;

    public CommandMethod(short type, String name, Class<?>[] params) {
        this.type = type;
        // A null name throws NullPointerException here, so equals and hashCode use name without
        // checks.
        this.name = Preconditions.checkNotNull(name);
        // Null means no parameters, so it equals a method taking none. The copy keeps later
        // changes to the caller's array out of equality and the hash.
        this.params = params == null ? new Class<?>[0] : params.clone();
    }

    public CommandMethod(short type, Method method) {
        this(type, method.getName(), method.getParameterTypes());
    }

    public short getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /** a copy of the parameter types */
    public Class<?>[] getParameterArray() {
        // Copied so callers cannot change an instance already used as a set key.
        return params.clone();
    }

    /**
     * Appends name(arg1, arg2, ...) to sb.
     */
    public void appendString(StringBuilder sb, List<? extends Serializable> arguments) {
        sb.append(name).append('(');
        // An empty list gives name(), and each argument prints with its own toString.
        for (int i = 0; i < arguments.size(); i++) {
            if (i > 0)
                sb.append(", ");
            sb.append(arguments.get(i));
        }
        sb.append(')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CommandMethod))
            return false;
        CommandMethod other = (CommandMethod) obj;
        return type == other.type && name.equals(other.name) && Arrays.equals(params, other.params);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * type + name.hashCode()) + Arrays.hashCode(params);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(BeanUtils.getTypeName(type)).append('.').append(name).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0)
                sb.append(", ");
            // Simple names only, so types with the same name in different packages print alike.
            sb.append(params[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
