// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix.net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obix.Obj;
import obix.Uri;

/**
 * A server watch of an ObixSession: the uris it holds and a thread that polls its changes.
 */
public class SessionWatch implements Runnable {
    private final ObixSession session;
    private final String name;
    private final Obj watch;
    private final Uri href;
    private final long pollPeriod;
    private final WatchListener listener;
    private final List<Uri> uris = new ArrayList<Uri>();
    private volatile boolean running;
    private Thread poller;

    SessionWatch(ObixSession session, String name, Obj watch, Uri href, long pollPeriod, WatchListener listener) {
        this.session = session;
        this.name = name;
        this.watch = watch;
        this.href = href;
        this.pollPeriod = Math.max(100, pollPeriod);
        this.listener = listener;
    }

    String getName() {
        return name;
    }

    /**
     * Number of uris in the watch.
     */
    public synchronized int size() {
        return uris.size();
    }

    /**
     * Adds the uris and returns their current objects (err objects for uris the server refused).
     */
    public Obj[] add(Uri[] add) throws Exception {
        Obj out = call("add", Arrays.asList(add));
        List<Obj> values = ObixSession.watchOut(out);
        synchronized (this) {
            for (Uri u : add)
                if (!uris.contains(u))
                    uris.add(u);
        }
        return values.toArray(new Obj[values.size()]);
    }

    public void remove(Uri[] remove) throws Exception {
        call("remove", Arrays.asList(remove));
        synchronized (this) {
            uris.removeAll(Arrays.asList(remove));
        }
    }

    /**
     * Removes the uris at the given positions of the watch.
     */
    public void remove(int[] indexes) throws Exception {
        List<Uri> rm = new ArrayList<Uri>();
        synchronized (this) {
            for (int i : indexes)
                rm.add(uris.get(i));
        }
        remove(rm.toArray(new Uri[rm.size()]));
    }

    /**
     * Stops polling and deletes the watch on the server.
     */
    public void delete() throws Exception {
        stop();
        session.forget(this);
        Obj r = session.invoke(ObixSession.opUri(watch, href, "delete"), null);
        if (r.isErr())
            throw new ErrException("delete " + href, r);
    }

    synchronized void start() {
        running = true;
        poller = new Thread(this, "ObixWatch(" + name + ")");
        poller.setDaemon(true);
        poller.start();
    }

    void stop() {
        Thread t;
        synchronized (this) {
            running = false;
            t = poller;
            poller = null;
        }
        if (t != null && t != Thread.currentThread())
            t.interrupt();
    }

    @Override
    public void run() {
        try {
            while (running) {
                Thread.sleep(pollPeriod);
                if (!running)
                    break;
                Obj out = session.invoke(ObixSession.opUri(watch, href, "pollChanges"), null);
                if (out.isErr())
                    throw new ErrException("pollChanges " + href, out);
                if (listener != null)
                    for (Obj o : ObixSession.watchOut(out))
                        listener.changed(o);
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (Exception e) {
            running = false;
            session.forget(this);
        }
        if (listener != null)
            listener.closed(this);
    }

    private Obj call(String op, List<Uri> list) throws Exception {
        Obj out = session.invoke(ObixSession.opUri(watch, href, op), ObixSession.watchIn(list));
        if (out.isErr())
            throw new ErrException(op + " " + href, out);
        return out;
    }

    @Override
    public String toString() {
        return "SessionWatch[" + name + " " + href + "]";
    }
}
