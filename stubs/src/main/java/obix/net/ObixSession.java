// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix.net;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import obix.Obj;
import obix.Uri;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHeaders;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * An oBIX client session over HTTP with basic authentication: reads objects, invokes operations
 * and manages the watches of the server's watch service.
 */
public class ObixSession {
    private static final int DEFAULT_TIMEOUT = 10000;

    private final Uri lobby;
    private final String authorization;
    private final int timeout;
    private final Map<String, SessionWatch> watches = new LinkedHashMap<String, SessionWatch>();
    private CloseableHttpClient client;
    private Uri watchService;

    public ObixSession(Uri lobby, String user, String password) {
        this(lobby, user, password, DEFAULT_TIMEOUT);
    }

    /**
     * @param lobby   the lobby uri (the server's oBIX root)
     * @param timeout connect and read timeout in milliseconds
     */
    public ObixSession(Uri lobby, String user, String password, int timeout) {
        this.lobby = lobby;
        this.authorization = "Basic " + Base64.getEncoder().encodeToString(
                ((user == null ? "" : user) + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8));
        this.timeout = timeout > 0 ? timeout : DEFAULT_TIMEOUT;
    }

    /**
     * Reads the lobby and finds the watch service.
     */
    public void open() throws Exception {
        Obj root = read(lobby);
        if (root.isErr())
            throw new ErrException("read " + lobby, root);
        Uri service = null;
        for (Obj c : root.list())
            if ("watchService".equals(c.getName()) && c.getHref() != null)
                service = c.getHref().normalize(lobby);
        synchronized (this) {
            watchService = service != null ? service : new Uri("watchService/").normalize(lobby);
        }
    }

    /**
     * Stops the remaining watches' polling and releases the connection.
     */
    public void close() throws IOException {
        SessionWatch[] all = getWatches();
        for (SessionWatch w : all)
            w.stop();
        synchronized (this) {
            watches.clear();
            if (client != null)
                client.close();
            client = null;
        }
    }

    /**
     * Reads the object at uri; a relative href of the result is resolved against uri.
     */
    public Obj read(Uri uri) throws Exception {
        return send(new HttpGet(uri.get()), uri);
    }

    /**
     * Invokes the operation at uri with the given input (null for none).
     */
    public Obj invoke(Uri uri, Obj in) throws Exception {
        HttpPost post = new HttpPost(uri.get());
        post.setEntity(new StringEntity(in == null ? "<obj/>" : in.encode(), ContentType.create("text/xml", StandardCharsets.UTF_8)));
        return send(post, uri);
    }

    /**
     * Writes value to the object at its href and returns the object as the server now holds it.
     */
    public Obj write(Obj value) throws Exception {
        Uri uri = value.getHref();
        if (uri == null)
            throw new IllegalArgumentException("write needs an href: " + value);
        HttpPut put = new HttpPut(uri.get());
        put.setEntity(new StringEntity(value.encode(), ContentType.create("text/xml", StandardCharsets.UTF_8)));
        return send(put, uri);
    }

    public synchronized SessionWatch getWatch(String name) {
        return watches.get(name);
    }

    public synchronized SessionWatch[] getWatches() {
        return watches.values().toArray(new SessionWatch[watches.size()]);
    }

    /**
     * Makes a watch on the server and starts polling its changes every pollPeriod milliseconds.
     */
    public SessionWatch makeWatch(String name, long pollPeriod, WatchListener listener) throws Exception {
        Uri service;
        synchronized (this) {
            if (watchService == null)
                open();
            service = watchService;
        }
        Obj ws = read(service);
        if (ws.isErr())
            throw new ErrException("read " + service, ws);
        Obj watch = invoke(opUri(ws, service, "make"), null);
        if (watch.isErr() || watch.getHref() == null)
            throw new ErrException("make watch " + name, watch);
        SessionWatch sw = new SessionWatch(this, name, watch, watch.getHref().normalize(service), pollPeriod, listener);
        synchronized (this) {
            watches.put(name, sw);
        }
        sw.start();
        return sw;
    }

    synchronized void forget(SessionWatch watch) {
        if (watches.get(watch.getName()) == watch)
            watches.remove(watch.getName());
    }

    /**
     * The href of the operation child named op of obj, or op relative to base.
     */
    static Uri opUri(Obj obj, Uri base, String op) {
        Obj o = obj.get(op);
        return (o != null && o.getHref() != null ? o.getHref() : new Uri(op)).normalize(base);
    }

    private synchronized CloseableHttpClient client() {
        if (client == null) {
            RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout)
                    .setConnectionRequestTimeout(timeout).build();
            client = HttpClients.custom().setDefaultRequestConfig(config).build();
        }
        return client;
    }

    private Obj send(HttpRequestBase request, Uri uri) throws Exception {
        request.setHeader(HttpHeaders.AUTHORIZATION, authorization);
        try (CloseableHttpResponse response = client().execute(request)) {
            int code = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();
            if (code / 100 != 2 || entity == null)
                throw new IOException(request.getMethod() + " " + uri + ": " + response.getStatusLine());
            Obj obj;
            try (InputStream in = entity.getContent()) {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                f.setExpandEntityReferences(false);
                f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                DocumentBuilder b = f.newDocumentBuilder();
                obj = Obj.decode(b.parse(in).getDocumentElement());
            }
            if (obj.getHref() != null)
                obj.setHref(obj.getHref().normalize(uri));
            return obj;
        }
    }

    /**
     * The oBIX WatchIn object listing the given uris.
     */
    static Obj watchIn(List<Uri> uris) {
        Obj in = new Obj("obj");
        in.setIs("obix:WatchIn");
        Obj hrefs = new Obj("list");
        hrefs.setName("hrefs");
        for (Uri u : uris)
            hrefs.add(new obix.Val("uri", u.get()));
        in.add(hrefs);
        return in;
    }

    /**
     * The objects of the values list of an oBIX WatchOut answer.
     */
    static List<Obj> watchOut(Obj out) {
        List<Obj> values = new ArrayList<Obj>();
        Obj list = out.get("values");
        if (list != null)
            for (Obj o : list.list())
                values.add(o);
        return values;
    }

    @Override
    public String toString() {
        return "ObixSession[" + lobby + "]";
    }
}
