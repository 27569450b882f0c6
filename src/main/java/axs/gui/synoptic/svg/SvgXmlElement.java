package axs.gui.synoptic.svg;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Ints;

import java.util.Optional;
import java.util.function.Consumer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.svg.SVGDocument;

/**
 * Thin fluent wrapper over a DOM Element bound to its owning SVGDocument; every element created
 * through it is in the SVG namespace.
 */
public final class SvgXmlElement
{
  private final SVGDocument document;
  private final Element element;

  public SvgXmlElement(SVGDocument document)
  {
    this(document.getDocumentElement());
  }
  
  public SvgXmlElement(Element element)
  {
    // The cast throws ClassCastException when the element belongs to a non-SVG document.
    this((SVGDocument)element.getOwnerDocument(), element);
  }
  
  private SvgXmlElement(SVGDocument document, Element element)
  {
    this.document = document;
    this.element = element;
  }
  
  public SvgXmlElement create(String tagName)
  {
    Element e = document.createElementNS("http://www.w3.org/2000/svg", tagName);
    return new SvgXmlElement(document, e);
  }

  /**
   * Creates and adds new element to this element. 
   * 
   * @param tagName New element tag name.
   * @param initialization Initialization block for new element.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement add(String tagName, Consumer<SvgXmlElement> initialization)
  {
    SvgXmlElement e = create(tagName);
    initialization.accept(e);
    return add(e);
  }

  /**
   * Adds element to this element. 
   * 
   * @param e New element.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement add(SvgXmlElement e)
  {
    // Elements from another document cannot be appended without importing them, so a mismatch is
    // rejected up front with IllegalArgumentException.
    Preconditions.checkArgument(document == e.document);
    element.appendChild(e.element);
    return this;
  }

  /**
   * Creates and prepends new element to this element. 
   * 
   * @param tagName New element tag name.
   * @param initialization Initialization block for new element.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement addFirst(String tagName, Consumer<SvgXmlElement> initialization)
  {
    SvgXmlElement e = create(tagName);
    initialization.accept(e);
    return addFirst(e);
  }
  
  /**
   * Prepends element to this element. 
   * 
   * @param e New element.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement addFirst(SvgXmlElement e)
  {
    Preconditions.checkArgument(document == e.document);
    // When there are no children, getFirstChild is null and insertBefore appends, so this works on
    // an empty element too.
    element.insertBefore(e.element, element.getFirstChild());
    return this;
  }
  
  /**
   * Creates and adds new element to this element. 
   * 
   * @param tagName New element tag name.
   * @param initialization Initialization block for new element.
   * @return newly created {@link SvgXmlElement}.
   */
  public SvgXmlElement newChild(String tagName, Consumer<SvgXmlElement> initialization)
  {
    SvgXmlElement e = create(tagName);
    // Initialization runs before attachment, so the consumer sees an element that has no parent
    // yet.
    initialization.accept(e);
    add(e);
    return e;
  }

  /**
   * Creates new element and inserts it into parent node right after this element. 
   * 
   * @param tagName New element tag name.
   * @param initialization Initialization block for new element.
   * @return newly created {@link SvgXmlElement}.
   */
  public SvgXmlElement newNextSibling(String tagName, Consumer<SvgXmlElement> initialization)
  {
    SvgXmlElement e = create(tagName);
    initialization.accept(e);
    // When this element is the last child, getNextSibling is null and the new element is appended
    // at the end. This throws if this element has no parent.
    element.getParentNode().insertBefore(e.element, element.getNextSibling());
    return e;
  }
  
  public boolean hasParent()
  {
    return element.getParentNode() != null;
  }
  
  /**
   * Removes this element from the parent.
   */
  public void detachParent()
  {
    element.getParentNode().removeChild(element);
  }

  public SvgXmlElement insertAfter(Element node)
  {
    node.getParentNode().insertBefore(element, node.getNextSibling());
    return this;
  }
  
  /**
   * Sets attribute. 
   * 
   * @param name Attribute name.
   * @param value Object's string value.
   *  If <code>value</code> is <code>null</code>, "" is set as the attribute value.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement attr(String name, Object value)
  {
    // A null namespace stores the plain, unprefixed attribute that SVG presentation attributes
    // use.
    return attrNS(null, name, value);
  }
  
  public SvgXmlElement attr(String name, int value)
  {
    return attrNS(null, name, Integer.toString(value));
  }

  public SvgXmlElement attr(String name, float value)
  {
    return attrNS(null, name, Float.toString(value));
  }

  /**
   * Sets namespaced attribute. 
   * 
   * @param ns Namespace URI.
   * @param name Attribute name.
   * @param value Object's string value.
   *  If <code>value</code> is <code>null</code>, "" is set as the attribute value.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement attrNS(String ns, String name, Object value)
  {
    // A null value is stored as "", so the attribute is present but empty rather than removed.
    element.setAttributeNS(ns, name, (value == null) ? "" : value.toString());
    return this;
  }
  
  public SvgXmlElement removeAttr(String name)
  {
    return removeAttrNS(null, name);
  }
  
  public SvgXmlElement removeAttrNS(String ns, String name)
  {
    element.removeAttributeNS(ns, name);
    return this;
  }
  
  public SvgXmlElement text(String text)
  {
    element.setTextContent(text);
    return this;
  }
  
  /**
   * Finds first direct child element with given tag name. 
   * 
   * @param name Child element tag name.
   * @return First child element with given tag name or {@link Optional#empty()}.
   */
  public Optional<SvgXmlElement> findChild(String name)
  {
    NodeList children = element.getChildNodes();
    for(int i = 0; i < children.getLength(); ++i)
    {
      Node node = children.item(i);
      if(node.getNodeType() == Node.ELEMENT_NODE)
      {
        // Matches on the local name, so a prefixed tag is found by its unprefixed name;
        // non-element nodes such as text are skipped.
        if(name.equals(node.getLocalName()))
        {
          return Optional.of(new SvgXmlElement(document, (Element)node));
        }
      }
    }
    return Optional.empty();
  }

  /**
   * Pass itself to consumer.
   * 
   * @param consumer Consumer.
   * @return <code>this</code> to allow method chaining.
   */
  public SvgXmlElement onIt(Consumer<SvgXmlElement> consumer)
  {
    consumer.accept(this);
    return this;
  }
 
  /**
   * @param name Attribute name.
   * @return Attribute value or "" if there is no such attribute.
   */
  public String getAttr(String name)
  {
    return element.getAttributeNS(null, name);
  }

  /**
   * @param name Attribute name.
   * @param defValue Default value.
   * @return Float value of attribute or <code>defValue</code>
   *  if there is no such attribute or failed to parse the attribute value as float.
   */
  public float getAttr(String name, float defValue)
  {
    // Text such as "24px" does not parse and yields defValue.
    Float value = Floats.tryParse(Strings.nullToEmpty(getAttr(name)));
    return (value != null) ? value : defValue;
  }
  
  /**
   * @param name Attribute name.
   * @param defValue Default value.
   * @return Integer value of attribute or <code>defValue</code>
   *  if there is no such attribute or failed to parse the attribute value as integer.
   */
  public int getAttr(String name, int defValue)
  {
    return getAttrNS(null, name, defValue);
  }
  
  public boolean isAttr(String name, String value)
  {
    // The argument must be non-null; comparing "" to a missing attribute returns true, because
    // getAttr yields "" for one.
    return value.equals(getAttr(name));
  }
  
  /**
   * @param ns Namespace URI.
   * @param name Attribute name.
   * @return Attribute value or "" if there is no such attribute.
   */
  public String getAttrNS(String ns, String name)
  {
    return element.getAttributeNS(ns, name);
  }
  
  /**
   * @param ns Namespace URI.
   * @param name Attribute name.
   * @param defValue Default value.
   * @return Integer value of attribute or <code>defValue</code>
   *  if there is no such attribute or failed to parse the attribute value as integer.
   */
  public int getAttrNS(String ns, String name, int defValue)
  {
    Integer value = Ints.tryParse(Strings.nullToEmpty(getAttrNS(ns, name)));
    return (value != null) ? value : defValue;
  }

  public boolean isAttrNS(String ns, String name, String value)
  {
    return value.equals(getAttrNS(ns, name));
  }

  /**
   * @return Element's text content.
   */
  public String getText()
  {
    return element.getTextContent();
  }

  public SVGDocument getDocument()
  {
    return document;
  }
  
  public Element getElement()
  {
    return element;
  }
}
