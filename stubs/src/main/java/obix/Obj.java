// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An oBIX object: element kind, name, href, contract list, facets and child objects.
 */
public class Obj {
    private final String element;
    private String name;
    private Uri href;
    private String is;
    private String display;
    private String status;
    private final List<Obj> children = new ArrayList<Obj>();

    /**
     * @param element the oBIX element name (obj, ref, err, list, op, bool, int, str, ...)
     */
    public Obj(String element) {
        this.element = element;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getHref() {
        return href;
    }

    public void setHref(Uri href) {
        this.href = href;
    }

    public void setIs(String is) {
        this.is = is;
    }

    /**
     * The status facet ("ok" when the server sends none).
     */
    public String getStatus() {
        return status == null ? "ok" : status;
    }

    public boolean isErr() {
        return "err".equals(element);
    }

    public void add(Obj child) {
        children.add(child);
    }

    /**
     * The child objects, in document order.
     */
    public Obj[] list() {
        return children.toArray(new Obj[children.size()]);
    }

    /**
     * The child with the given name, or null.
     */
    public Obj get(String childName) {
        for (Obj c : children)
            if (childName.equals(c.name))
                return c;
        return null;
    }

    /**
     * Text for people: the display facet, else the value, else the element and href.
     */
    public String toDisplayString() {
        if (display != null)
            return display;
        if (this instanceof Val && ((Val) this).getVal() != null)
            return ((Val) this).getVal();
        return element + (href == null ? "" : " " + href);
    }

    /**
     * Builds the object tree of an oBIX document element.
     */
    public static Obj decode(Element e) {
        String tag = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
        Obj obj;
        if ("ref".equals(tag))
            obj = new Ref();
        else if (Val.isValElement(tag))
            obj = new Val(tag, attr(e, "val"));
        else
            obj = new Obj(tag);
        obj.name = attr(e, "name");
        String h = attr(e, "href");
        obj.href = h == null ? null : new Uri(h);
        obj.is = attr(e, "is");
        obj.display = attr(e, "display");
        if (obj.display == null)
            obj.display = attr(e, "displayName");
        obj.status = attr(e, "status");
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                obj.children.add(decode((Element) n));
        return obj;
    }

    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    /**
     * The oBIX XML of this object and its children.
     */
    public String encode() {
        StringBuilder b = new StringBuilder();
        encode(b);
        return b.toString();
    }

    private void encode(StringBuilder b) {
        b.append('<').append(element);
        attr(b, "name", name);
        attr(b, "href", href == null ? null : href.get());
        attr(b, "is", is);
        if (this instanceof Val)
            attr(b, "val", ((Val) this).getVal());
        if (children.isEmpty()) {
            b.append("/>");
            return;
        }
        b.append('>');
        for (Obj c : children)
            c.encode(b);
        b.append("</").append(element).append('>');
    }

    private static void attr(StringBuilder b, String name, String value) {
        if (value == null)
            return;
        b.append(' ').append(name).append("=\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        b.append('"');
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("<").append(element);
        attr(b, "name", name);
        attr(b, "href", href == null ? null : href.get());
        attr(b, "is", is);
        if (this instanceof Val)
            attr(b, "val", ((Val) this).getVal());
        attr(b, "status", status);
        return b.append(children.isEmpty() ? "/>" : "> (" + children.size() + " children)").toString();
    }
}
