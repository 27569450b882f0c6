/*
 * Base for HTTP handlers that serve a fixed set of URL prefixes and write replies that subclasses
 * produce. processUrl decodes the URI and takes the first prefix from getRequest that the decoded
 * URI starts with. It builds a per-call logger from the class name and the mac parameter and wraps
 * the response so header calls are logged and flush does nothing. getReply then supplies a
 * SenderReply whose text goes to send, and onSuccess or onError reports the outcome. Any throwable
 * ends in onThrowable with a false return, and after shutdown every request is refused.
 */
package axs.field.bridge.http;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.tables.TableUtils;
import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.CoreUtils;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.ProxyOutputStream;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManagerExtended;
import axs.util.URLManagerRequest;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;

public abstract class BasicUrlManager
        implements URLManagerExtended, Finishable, URLManagerRequest {

    /**
     * Set only by shutdown and never reset; once true, processUrl returns false before looking at
     * the URI.
     */
    private boolean finished = false;

    protected static final String CRLF = "\r\n";

    @Override
    public abstract String[] getRequest();

    protected abstract SenderReply getReply(Debugger logger, String[] params, int idx, OutputStream os);

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }

    @Override
    public void shutdown() {
        this.finished = true;
    }

    @Override
    public boolean isFinished() {
        return this.finished;
    }

    /**
     * Subclasses override this to choose the charset for decoding and encoding non-ASCII replies;
     * this base returns null.
     */
    protected String getCharset() {
        return null;
    }

    /**
     * Text that passes the 7-bit ASCII check is encoded with the platform default charset. Any
     * other text is first decoded by TableUtils and then encoded in the charset resolved from
     * getCharset. A failure is rethrown unchecked.
     */
    protected final byte[] getReply(Debugger logger, String params) {
        try {
            if (CoreUtils.isAscii127(params)) {
                String aux = params;
                byte[] ret = aux.getBytes();
                // A char count that differs from the byte count means the default charset is not
                // one byte per char, for example a two-letter reply producing more than 2 bytes;
                // this is logged as an error, but the bytes are still returned.
                if (aux.length() == ret.length) {
                    logger.debug("REPLY.UNCODED(" + ret.length + "): " + BridgeUtils.toString(logger, ret));
                } else {
                    logger.error("REPLY.UNCODED(" + aux.length() + "," + ret.length + "): " + BridgeUtils.toString(logger, ret));
                }
                return ret;
            } else {
                String aux = TableUtils.decode(logger, params, getCharset());
                byte[] ret = aux.getBytes(TableUtils.getCharset(getCharset()));
                logger.debug("REPLY.DECODED(" + aux.length() + "," + ret.length + "): " + BridgeUtils.toString(logger, ret));
                return ret;
            }
        } catch (Throwable th) {
            throw Logger.getRuntimeException(th);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class, so any two instances of the same handler class are equal, and a
        // set keeps at most one per class; hashCode follows the same rule.
        return ObjectUtils.classEquals(this, other);
    }

    @Override
    public int hashCode() {
        return HashCode.classEquals(this);
    }

    /**
     * Returning false keeps the URI undecoded; the same flag is used when parsing parameters, so
     * both stay consistent.
     */
    protected boolean isDecode(String uri) {
        return true;
    }

    /**
     * The default logs and swallows the throwable; an override may rethrow it, and then it escapes
     * processUrl.
     */
    protected void onThrowable(Debugger logger, Throwable th)
            throws Throwable {
        logger.error(th);
    }

    @Override
    public final boolean processUrl(final String uri, final BasicServletResponseInterface response)
            throws Throwable {
        if (isFinished()) {
            return false;
        }
        boolean decode = isDecode(uri);
        String dec = HttpUtils.decode(uri, decode);
        // A null decoding is treated as a URI this handler does not serve.
        if (dec == null) {
            return false;
        } else {
            int selectedIndex = -1;
            String[] handled = getRequest();
            // The first match wins, so order matters: with prefixes "/a" then "/ab", a request for
            // "/abc" selects "/a".
            for (int i = 0; i < handled.length; i++) {
                if (dec.startsWith(handled[i])) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex == -1) {
                return false;
            } else {
                // Parameters come from the raw uri with the same decode flag, not from the already
                // decoded string.
                String[] params = HttpUtils.getParameters(uri, decode);
                final Debugger logger = getLogger(params);
                try {
                    long init = System.nanoTime();
                    logger.debug("Handler : " + handled[selectedIndex]);
                    logger.debug("Params.B: " + HttpUtils.toString(params));
                    // Wraps the real response so each header and length call is logged before it
                    // is forwarded.
                    BasicServletResponseInterface iResponse = new BasicServletResponseInterface() {
                        @Override
                        public void setHeader(String key, String value) {
                            logger.debug("setHeader(" + key + "," + value + ")");
                            response.setHeader(key, value);
                        }

                        @Override
                        public void setContentLength(int length) {
                            logger.debug("setContentLength(" + length + ")");
                            response.setContentLength(length);
                        }

                        @Override
                        public OutputStream getOutputStream()
                                throws IOException {
                            // flushing is left to the underlying response
                            return new ProxyOutputStream(response.getOutputStream()) {
                                @Override
                                public void flush()
                                        throws IOException {
                                }
                            };
                        }
                    };

                    // The stream passed to getReply is the non-flushing wrapper, so a subclass
                    // writing to it directly leaves flushing to the underlying response.
                    SenderReply ret = getReply(logger, params, selectedIndex, iResponse.getOutputStream());
                    // A null reply means this handler declines the request: nothing is sent and
                    // false is returned.
                    if (SenderReply.isNull(ret)) {
                        return false;
                    } else {
                        try {
                            this.send(logger, params, iResponse, ret.getReply());
                            ret.onSuccess();
                        } catch (Throwable th) {
                            // onError is called before rethrowing so the reply learns of the
                            // failure; the outer catch then routes the throwable to onThrowable
                            // and returns false.
                            ret.onError(th);
                            throw th;
                        }
                    }

                    long time = TimeUtils.nanosToMillis(System.nanoTime() - init);
                    // Durations that round to 0 ms are not logged.
                    if (time > 0) {
                        logger.debug("Completed in " + new TimeDelta(time));
                    }
                    logger.debug(ProxyDebugger.line());
                    return true;
                } catch (Throwable th) {
                    onThrowable(logger, th);
                    return false;
                }
            }
        }
    }

    @Override
    public final boolean processUrl(final String uri, final OutputStream outStream)
            throws Throwable {
        // Adapts a bare output stream to the response interface. Header and content-length calls
        // are only logged as errors, because a raw stream has nowhere to put them.
        final Debugger logger = getLogger(HttpUtils.getParameters(uri, isDecode(uri)));
        return processUrl(uri, new BasicServletResponseInterface() {
            @Override
            public OutputStream getOutputStream()
                    throws IOException {
                return outStream;
            }

            @Override
            public void setHeader(String key, String value) {
                logger.error("fake(" + uri + ") - NOT IMPLEMENTED: setHeader(" + key + "," + value + ")");
            }

            @Override
            public void setContentLength(int length) {
                logger.error("fake(" + uri + ") - NOT IMPLEMENTED: setContentLength(" + length + ")");
            }
        });
    }

    protected abstract boolean send(Debugger logger, String[] params, BasicServletResponseInterface response, String reply)
            throws IOException;

    /**
     * The logger name is the class name, plus "." and the value found for "mac=" in params when it
     * is non-empty; for example, mac=AB12 gives name + ".AB12", so each device logs separately.
     */
    private final Debugger getLogger(String[] params) {
        String id = TextUtils.getString(params, "mac=", "");
        String name = TextUtils.getName(this);
        return Logger.getDebugger(name + (StringUtils.isEmptyString(id) ? "" : "." + id));
    }
}
