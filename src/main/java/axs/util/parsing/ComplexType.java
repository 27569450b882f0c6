package axs.util.parsing;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message made of named fields ({@link SimpleType}), kept in the order they were added.
 * <p>
 * The XML form is {@code <tag><field>value</field>...</tag>} and the URL form is
 * {@code ?field=value&...}. When a message is read only the fields already added are filled;
 * unknown tags are ignored.
 */
public class ComplexType implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int MAX_SHOWN = 64;

    private final String tag;
    private final Map<String, SimpleType> fields = new LinkedHashMap<String, SimpleType>();

    public ComplexType(final String tag) {
        // With an empty tag setFromMessage reads the whole message from the start index.
        this.tag = tag == null ? "" : tag;
    }

    /** A deep copy: the fields of the copy are independent of the original ones. */
    public ComplexType(final ComplexType that) {
        this.tag = that.tag;
        for (SimpleType f : that.fields.values()) {
            // The copy keeps the insertion order, so both write their fields in the same order.
            this.fields.put(f.getId(), f.copy());
        }
    }

    public final String getTag() { return tag; }

    /** Adds the field, replacing a field with the same id; returns it. */
    public <T extends SimpleType> T add(final T field) {
        // A replaced field keeps the position of the one it replaces; only the object changes.
        fields.put(field.getId(), field);
        return field;
    }

    /** The field with the given id, or null. */
    public SimpleType get(final String id) { return fields.get(id); }

    /**
     * ClassCastException when the field with that id has another type; null when absent.
     */
    protected final StringType string(final String id) { return (StringType) fields.get(id); }

    protected final IntType integer(final String id) { return (IntType) fields.get(id); }

    protected final BooleanType bool(final String id) { return (BooleanType) fields.get(id); }

    /**
     * Fills the fields from the entries of the map whose key is a field id (compared exactly
     * first, then ignoring case). Returns how many fields were set.
     */
    public int addAll(final Map<String, String> map) {
        int n = 0;
        if (map != null) {
            for (SimpleType f : fields.values()) {
                // An exact key wins over one differing only in case; among those, the first in map
                // order is used.
                String v = map.get(f.getId());
                if (v == null) {
                    for (Map.Entry<String, String> e : map.entrySet()) {
                        if (f.getId().equalsIgnoreCase(e.getKey())) {
                            v = e.getValue();
                            break;
                        }
                    }
                }
                // An empty value still counts as set.
                if (v != null) {
                    f.setFromMessage(v);
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Reads the fields from a message, starting the search at index from.
     * <p>
     * When the message holds {@code <tag>} only the body of that element is read; otherwise the
     * whole message from index from is read. A body with XML elements is read element by element
     * ({@code <field/>} gives an empty value); a body without them is read as {@code field=value}
     * pairs separated by '&amp;' or line breaks.
     *
     * @return the index just after the closing {@code </tag>}, the message length when the
     *         element is not closed, or -1 when the message does not hold {@code <tag>}
     */
    public int setFromMessage(final String msg, final int from) {
        if (msg == null) {
            return -1;
        }
        // A negative start is read as 0.
        final int start0 = Math.max(0, from);
        int bodyStart = start0;
        int bodyEnd = msg.length();
        int end = -1;
        if (tag.length() > 0) {
            final int open = msg.indexOf("<" + tag + ">", start0);
            if (open >= 0) {
                // +2 skips '<' and '>': for tag "msg" opened at 10 the body starts at 15.
                bodyStart = open + tag.length() + 2;
                final int close = msg.indexOf("</" + tag + ">", bodyStart);
                bodyEnd = close < 0 ? msg.length() : close;
                // +3 covers "</" and '>': for tag "msg" closed at 20, end is 26.
                end = close < 0 ? msg.length() : close + tag.length() + 3;
            }
        }
        // A start past the message end gives an empty body.
        final String body = bodyStart <= bodyEnd ? msg.substring(bodyStart, bodyEnd) : "";
        // One '<' anywhere selects element reading; field=value pairs in the body are then
        // ignored.
        if (body.indexOf('<') >= 0) {
            for (SimpleType f : fields.values()) {
                // Only the first <id> in the body is used, so a repeated field keeps its first
                // value.
                final String v = element(body, f.getId());
                if (v != null) {
                    // Element text is unescaped; pair values below are passed on as they are.
                    f.setFromMessage(unescape(v));
                }
            }
        } else {
            final Map<String, String> map = new LinkedHashMap<String, String>();
            // Runs of '&', CR and LF count as one separator, so empty pieces drop out.
            for (String p : body.split("[&\r\n]+")) {
                final int eq = p.indexOf('=');
                // Skips pieces without '=' or with an empty name; "a=b=c" gives a the value "b=c".
                if (eq > 0) {
                    // Names are trimmed, values are not; a repeated name keeps its last value.
                    map.put(p.substring(0, eq).trim(), p.substring(eq + 1));
                }
            }
            addAll(map);
        }
        // Stays -1 when the tag is empty or absent, even though fields may have been filled from
        // the whole message.
        return end;
    }

    /** The text of {@code <id>text</id>} in body, "" for {@code <id/>}, null when absent. */
    private static String element(final String body, final String id) {
        final String open = "<" + id + ">";
        final int i = body.indexOf(open);
        if (i >= 0) {
            final int j = body.indexOf("</" + id + ">", i + open.length());
            // An unclosed <id> gives null, and the self-closing forms are then not tried.
            return j < 0 ? null : body.substring(i + open.length(), j);
        }
        // Matches only <id/> and <id />, with no other spacing or attributes.
        if (body.indexOf("<" + id + "/>") >= 0 || body.indexOf("<" + id + " />") >= 0) {
            return "";
        }
        return null;
    }

    /** The XML form of the message. */
    public String getMessage() {
        final StringBuilder sb = new StringBuilder();
        sb.append('<').append(tag).append('>');
        for (SimpleType f : fields.values()) {
            sb.append('<').append(f.getId()).append('>');
            // Only the value is escaped; setFromMessage unescapes it again.
            sb.append(escape(f.toText()));
            sb.append("</").append(f.getId()).append('>');
        }
        sb.append("</").append(tag).append('>');
        return sb.toString();
    }

    /**
     * The URL form of the message, "?" followed by the UTF-8 encoded {@code field=value} pairs;
     * empty text fields are left out. "" when no field is written.
     */
    public String getUrlMessage() {
        final StringBuilder sb = new StringBuilder();
        for (SimpleType f : fields.values()) {
            final String v = f.toText();
            // Only empty text fields are dropped; other types are always written, e.g. a false
            // BooleanType as flag=0.
            if (f instanceof StringType && v.length() == 0) {
                continue;
            }
            // The first pair gets '?', the rest '&', so the result can follow a URL path directly.
            sb.append(sb.length() == 0 ? '?' : '&');
            sb.append(urlEncode(f.getId())).append('=').append(urlEncode(v));
        }
        return sb.toString();
    }

    private static String urlEncode(final String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset of every Java platform, so this is never reached.
            throw new IllegalStateException(e);
        }
    }

    static String escape(final String s) {
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    static String unescape(final String s) {
        // Without '&' nothing can be escaped.
        if (s.indexOf('&') < 0) {
            return s;
        }
        // "&amp;" goes last so "&amp;lt;" becomes "&lt;" and not "<".
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    /** The tag and the fields; values longer than 64 characters are shown cut, with their length. */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(tag).append('[');
        boolean first = true;
        for (SimpleType f : fields.values()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            final String v = f.toText();
            sb.append(f.getId()).append('=');
            // A 100-character value shows its first 64 characters, then "...(100)".
            if (v.length() > MAX_SHOWN) {
                sb.append(v, 0, MAX_SHOWN).append("...(").append(v.length()).append(')');
            } else {
                sb.append(v);
            }
        }
        return sb.append(']').toString();
    }
}
