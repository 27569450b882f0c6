/*
 * Wraps a three-part request (method, path, XML body) as a message and parses the body into a DOM
 * document, so handlers can test the root tag with is(). An empty body leaves no document, and
 * is() then returns false. toXmlMessage turns any construction failure into a printed trace and a
 * null result.
 */
package axs.field.bridge.isotech;

import axs.util.ArrayUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.http.XmlUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class XmlMessage extends Message {

    private final Document doc;

    public XmlMessage(Object sender, String[] request) throws ParserConfigurationException, SAXException, IOException, InvalidParametersException {
        super(0, sender, request);

        // A request without exactly three parts is rejected before any parsing.
        if (request.length != 3) {
            throw new InvalidParametersException("Expected: {POST,/path,<xml-message>}");
        }

        String xml = request[2];
        doc = StringUtils.isEmptyString(xml) ? null : XmlUtils.getDocumentFromString(xml);

    }

    /**
     * The Logger argument is not used; failures go to the static printTrace.
     */
    public static XmlMessage toXmlMessage(Logger l, Object sender, String[] request) {
        try {
            return new XmlMessage(sender, request);
        } catch (Throwable t) {
            Logger.printTrace(t);
            return null;
        }
    }

    public String parametersToString() {
        return ArrayUtils.getString(getMessage(), false, false);
    }

    public String toString() {

        return TextUtils.getName(this)
                + ":["
                + "dispatcher=" + ThreadUtils.getName(getDispatcher())
                + (getSender() == null ? "" : ",sender=" + getSender())
                + (getMessage() == null ? "" : ",message=" + parametersToString())
                + (getReply() == null ? "" : ",reply=" + getReply())
                + "]";
    }

    public String[] getParameters() {
        return (String[]) getMessage();
    }

    public Element getDocumentElement() {
        return doc == null ? null : doc.getDocumentElement();
    }

    public final boolean is(String id) {
        Element e = getDocumentElement();

        if (e == null) {
            return false;
        }
        // The tag comparison ignores case.
        return id.equalsIgnoreCase(e.getTagName());
    }
}
