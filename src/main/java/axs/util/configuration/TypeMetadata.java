package axs.util.configuration;

import axs.util.configuration.meta.Type;

/**
 * The type of a property, written in the file as a comment line {@code #@key=spec}, where spec is
 * the {@link Type#toSpec() spec} of the type.
 */
public class TypeMetadata implements KeyedElement {

    private static final long serialVersionUID = 1L;

    /** What starts a type line. */
    public static final String PREFIX = "#@";

    private String key;
    private Type type;

    public TypeMetadata(final String key, final Type type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public String getKey() { return key; }

    public Type getType() { return type; }

    public void setKeyType(final String key, final Type type) {
        this.key = key;
        this.type = type;
    }

    /**
     * The type line read from a file, or null when the line is not a type line or its spec is not
     * known.
     */
    public static TypeMetadata parse(final String line) {
        if (line == null || !line.startsWith(PREFIX)) {
            return null;
        }
        final int eq = line.indexOf('=');
        // No '=' (index -1), or '=' right after the prefix as in "#@=boolean", is not a type line.
        if (eq <= PREFIX.length()) {
            return null;
        }
        // An unknown spec gives null, so the reader keeps the line as a plain comment.
        final Type t = Type.parse(line.substring(eq + 1).trim());
        return t == null ? null : new TypeMetadata(line.substring(PREFIX.length(), eq).trim(), t);
    }

    @Override
    public Element copy() { return new TypeMetadata(key, type); }

    /**
     * A null type writes an empty spec, which parse does not know, so the line is read back as a
     * comment.
     */
    @Override
    public String toText() { return PREFIX + key + "=" + (type == null ? "" : type.toSpec()); }

    @Override
    public String toString() { return toText(); }
}
