/*
 * Serves the camera's HTTP callback, with GET and POST on the same path. It parses the multipart
 * "event" part as a JSON PlateEvent and drops events that are elapsed. It then finds the reader
 * registered under the event's sensor provider ID and sends it a PlateMessage with the "image"
 * part, waiting up to that reader's reply time. doIt returns false only when the path does not
 * match. In that case onReturn writes nothing; otherwise it pauses and then closes or flushes the
 * response with status 200.
 */
package axs.field.objects.physical.axisplatereader;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.SenderReply;
import axs.util.ArrayUtils;
import axs.util.BasicServletResponseInterface;
import axs.util.DebugInputStream;
import axs.util.GenericFile;
import axs.util.HttpServletRequestInterface;
import axs.util.HttpServletResponseInterface;
import axs.util.HttpServletToUrlAdapter;
import axs.util.JpegFile;
import axs.util.JsonUtils;
import axs.util.PartInterface;
import axs.util.TextUtils;
import axs.util.URLManagerExtended;
import axs.util.URLManagerRequest;
import axs.util.file.FileUtils;
import axs.util.message.MessageUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.DefaultProperties;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IPropertiesGetter;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

public class AxisPlateReaderUrlManager extends HttpServletToUrlAdapter
implements URLManagerExtended, URLManagerRequest, IPropertiesGetter {
    private final IPropertiesGetter getter;
    private final JsonUtils json;

    { json = new JsonUtils().setFailOnUnknownProperties(false); }

    public AxisPlateReaderUrlManager(IPropertiesGetter getter) {
        this.getter = getter;
    }

    @Override
    public IObfuscatedProperties props() {
        return DefaultProperties.orDefault(getter);
    }

    @Override
    public String[] getRequest() {
        return getRequest(props());
    }

    protected static String[] getRequest(IObfuscatedProperties props) {
        props = DefaultProperties.orDefault(props);
        // Both entries read the same "url.get" key, so the GET and POST paths always match.
        return new String[] {
                    "GET " + props.get("url.get", "/axis/plate/verifier/events"),
                    "POST " + props.get("url.get", "/axis/plate/verifier/events")
                };
    }

    @Override
    public boolean doGet(HttpServletRequestInterface req, HttpServletResponseInterface res) 
            throws Exception, IOException {
        return doMethod(req, res);
    }

    @Override
    public boolean doPost(HttpServletRequestInterface req, HttpServletResponseInterface res) 
            throws Exception, IOException {
        return doMethod(req, res);
    }

    private static final String[] JPEG = new String[] { "jpeg", "jpg" };

    private PlateEvent from(PartInterface part) throws IOException {
        boolean protocolDebug = props().get("protocol.debug", false);
        InputStream inputStream = part.getInputStream();        
        if (protocolDebug) {
            // With protocol.debug on, the part's stream is wrapped so this manager can trace the
            // raw bytes as they are read.
            inputStream = new DebugInputStream(inputStream, this);
        }
        // Parsing is serialised on the shared mapper because requests may be handled at the same
        // time.
        synchronized (json) {
            return json.fromInputStream(inputStream, PlateEvent.class);
        }
    }

    private boolean onError(String msg, boolean value) {
        error(msg);
        return value;
    }

    private boolean onError(Throwable t, boolean value) {
        error(t);
        return value;
    }

    private boolean onError(Throwable t) {
        // The one-argument error helpers log and return true, so the request still counts as
        // handled and still gets the 200 answer from onReturn.
        return onError(t, true);
    }
    
    private boolean onError(String msg) {
        return onError(msg, true);
    }

    private boolean onReturn(HttpServletRequestInterface req, HttpServletResponseInterface res, boolean value) {
        if (value) {
            // Forced pause before answering the camera
            long before = System.nanoTime();           
            // The forced pause defaults to 1000 ms. The measured delay is logged only when suspend
            // reports that it completed.
            boolean ok = ThreadUtils.suspend(props().get("sleep.forced", 1000));
            long after = System.nanoTime();
            if (ok) debug("DELAY: " + TimeUtils.toMs(after - before) + " ms.");  

            // By default the connection is closed after the 200; if the property is off, the
            // response is only flushed.
            if (props().get("connection.close.forced", true)) {
                HttpServletToUrlAdapter.close(this, res, 200);
            } else {
                HttpServletToUrlAdapter.flush(this, res, 200);
            }
        }
        return value;
    }

    private boolean doMethod(HttpServletRequestInterface req, HttpServletResponseInterface res) {
        return onReturn(req, res, doIt(req, res));                
    }

    private boolean doIt(HttpServletRequestInterface req, HttpServletResponseInterface res) {
        try {
            // A false result here means the request is not for this manager, and onReturn then
            // writes no response.
            if (!is(req, this.getRequest())) return false; 

            if (isDeepDebug()) {
                Collection<?> parts = req.getParts();
                debug("Parts: " + parts.size());
                for (Object part : parts) debug("--> " + part);
            }

            PartInterface event = (PartInterface) req.getPart("event");
            // A missing event part, an elapsed event (event.max.delta, default 60000) and an
            // unknown reader are all logged and treated as handled.
            if (event == null) return onError("Unable to find 'event' part", true);

            PlateEvent plateEvent = from(event);
            int maxDelta = props().get("event.max.delta", 60000);
            if (plateEvent.isElapsed(maxDelta)) return onError("ELAPSED EVENT[" + maxDelta + "]: " + plateEvent, true); 

            String id = plateEvent.getSensorProviderID();
            TimedMessageReceiver receiver = AxisPlateReaderHttpServerConfigurator.get(this, id);
            if (receiver == null) return onError("AxisPlateReader" + DataPrinter.toString(id) + " not found.");
            debug("AxisPlateReader" + DataPrinter.toString(id) + " is " + receiver);

            PartInterface image = (PartInterface) req.getPart("image");
            String imageName = image.getHeader("filename");

            byte[] bytes = FileUtils.loadBytes(image.getInputStream());
            // The image type is compared in lower case, so "JPG" or "jpeg" gives a JpegFile. Any
            // other type, such as "png", gives a GenericFile, which the reader's toJpeg then
            // converts.
            GenericFile imageFile = ArrayUtils.contains(JPEG, TextUtils.toLowerCase(plateEvent.getPlateImageType())) 
                    ? new JpegFile()
                    : new GenericFile();
            imageFile.setName(imageName);
            imageFile.setFile(bytes);

            PlateMessage plateMessage = new PlateMessage(this, plateEvent, imageFile);

            debug("Plate message is " + plateMessage);

            // The wait comes from the target reader's own getMaxMessageReply, which defaults to
            // 2000 ms.
            int timeout = receiver.getMaxMessageReply();
            long before = System.nanoTime(); 
            Object response = MessageUtils.send(receiver, plateMessage, timeout);
            SenderReply reply = SenderReply.from(response);
            String elapsed = TimeUtils.toMs(System.nanoTime() - before);

            // A null response is logged with the timeout and the elapsed time, but the request
            // still counts as handled.
            if (response == null) return onError("NO REPLY - timeout=" + timeout + " - elapsed=" + elapsed);

            debug("REPLY: " + reply + " in " + elapsed + " ms.");

            return true;
        } catch (Throwable t) {
            return onError(t);
        }
    }

    @Override
    public boolean processUrl(String url, OutputStream out) throws Throwable {    
        // Both processUrl variants always throw; requests are served only through doGet and
        // doPost.
        throw new UnsupportedOperationException("processUrl(" + url + "," + out + ") is not implemented.");
    }

    @Override
    public boolean processUrl(String url, BasicServletResponseInterface res) throws Throwable {    
        throw new UnsupportedOperationException("processUrl(" + url + "," + res + ") is not implemented.");    
    }
}
