/*
 * Tunnels one socket connection over HTTP POST requests sent through a Commons HttpClient. Each
 * socket operation (connect, put data, get data, skip, status change) becomes one POST to a URI
 * translated from the remote address. The request body starts with an operation magic byte, and a
 * Socket-ID header ties all requests of the connection together. The outward constructor performs
 * a CONNECT round trip before building the sender and receiver, while the accepting constructor
 * takes an existing id and sends nothing; both then register with HttpClientRegistry. The sender
 * buffers writes and posts PUT_DATA, resending whatever the remote side reports as discarded. The
 * receiver posts GET_DATA or SKIP_DATA and keeps surplus bytes locally, and PostStrategy sets the
 * timeout and headers for each kind of request.
 */
package axs.tunnel.http.client;

import axs.util.CloneUtils;
import axs.util.http.HttpClientUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.AbstractReceiver;
import axs.util.net.tunnel.AbstractSender;
import axs.util.net.tunnel.ConnectionOrigin;
import axs.util.net.tunnel.ElementState;
import axs.util.net.tunnel.Receiver;
import axs.util.net.tunnel.Sender;
import axs.util.net.tunnel.SocketElement;
import axs.util.net.tunnel.SocketOperation;
import axs.util.net.tunnel.SocketSettings;
import axs.util.net.tunnel.http.HttpConnection;
import axs.util.properties.BaseSettings;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;

final class HttpClientConnection implements HttpConnection
{
    private final HttpClientBinding binding;
    /**
     * Target of every POST this connection makes, computed once by getBaseUri from the binding's
     * connector and connectedAddress.
     */
    private final URI httpUri;
    private final InetSocketAddress connectedAddress;
    private final Sender sender;
    private final Receiver receiver;

    private final SocketSettings settings;

    /**
     * Flips to true exactly once, in close. From then on getState reports CLOSED.
     */
    private final AtomicBoolean socketClosed = new AtomicBoolean();

    /**
     * Used only by the CONNECTION strategy, so it bounds the initial CONNECT request alone.
     */
    private final int connectTimeout;
    /**
     * Read once from BaseSettings when the instance is built. Status updates, writes and shutdown
     * use it as their socket timeout.
     */
    private final int sendTimeout = BaseSettings.getSocketHttpTunnelSendTimeout();

    private final String socketId;

    /**
     * Every request of this connection runs on this client. close also asks its connection manager
     * to drop idle connections.
     */
    private final HttpClient httpClient = HttpClientFactory.get();
    private final ConnectionOrigin origin;

//---------------------------------------------------
// Constructor
//---------------------------------------------------

    HttpClientConnection(HttpClientBinding binding, InetSocketAddress endPoint, int connectTimeout, SocketSettings settings) throws IOException
    {
        this.origin = ConnectionOrigin.CONNECT;
        this.binding = binding;
        this.connectedAddress = endPoint;
        this.settings = settings;
        this.connectTimeout = connectTimeout;
        // getBaseUri reads binding and connectedAddress, so those two must be assigned before this
        // line.
        this.httpUri = getBaseUri();
        this.socketId = UUID.randomUUID().toString();

        // Runs before the sender and receiver exist. If the server refuses or fails, the
        // constructor throws and the connection is never registered.
        connectToServer();

        this.sender = new HttpClientSender();
        this.receiver = new HttpClientReceiver();

        // Registration comes last, so only a connection that has finished its handshake and built
        // both halves is handed to the registry.
        HttpClientRegistry.instance().connect(this);

        Logger.netReport("HttpClientConnection open");
    }

    /**
     * Used for the accepting side: no CONNECT request is sent, and the caller's id becomes the
     * Socket-ID header so requests join an existing server-side socket.
     */
    HttpClientConnection(HttpClientBinding binding, InetSocketAddress endPoint, int connectTimeout, SocketSettings settings, String id) throws IOException
    {
        this.origin = ConnectionOrigin.ACCEPT;
        this.binding = binding;
        this.connectedAddress = endPoint;
        this.settings = settings;
        this.connectTimeout = connectTimeout;
        this.httpUri = getBaseUri();
        this.socketId = id;

        this.sender = new HttpClientSender();
        this.receiver = new HttpClientReceiver();

        HttpClientRegistry.instance().connect(this);

        Logger.netReport("HttpClientConnection open");
    }

//---------------------------------------------------
// Inherited
//---------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpClientBinding getBinding()
    {
        return binding;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InetSocketAddress getConnectedAddress()
    {
        return connectedAddress;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SocketSettings getSettings()
    {
        return settings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Sender getSender()
    {
        return sender;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Receiver getReceiver()
    {
        return receiver;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ElementState getState()
    {
        // The state depends only on the local closed flag, not on what the remote side last
        // reported.
        return socketClosed.get() ?
                ElementState.CLOSED :
                ElementState.OPEN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionOrigin getOrigin()
    {
        return this.origin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSocketId()
    {
        return socketId;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException
    {
        // compareAndSet lets only the first caller run the shutdown sequence; later or concurrent
        // calls return at once.
        if (socketClosed.compareAndSet(false, true))
        {
            // Unregisters first, then closes the receiver and sender (the sender may still flush
            // or linger pending bytes), and only then posts the final SOCKET CLOSED update.
            HttpClientRegistry.instance().disconnect(this);

            receiver.close();
            sender.close();

            final PostMethod post = newUpdate(SocketElement.SOCKET, ElementState.CLOSED);
            // Asks the server to drop the HTTP connection after this last request.
            post.addRequestHeader("Connection", "close");
            sendUpdate(post);

            // Closes pooled HTTP connections that have been idle for more than 20000 ms.
            httpClient.getHttpConnectionManager().closeIdleConnections(20000);

            Logger.netReport("HTTP connection closed: " + this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "HttpClientConnection["
               + origin
               + ",binding=" + binding.getBoundAddress()
               + ",connection=" + connectedAddress
               + ",state=" + getState()
               + ",socketId=" + socketId
               + ",HTTP URI=" + httpUri
               + "]";
    }

//---------------------------------------------------
// Implementation
//---------------------------------------------------

    private URI getBaseUri() throws IOException
    {
        try
        {
            final URI baseURI = binding.getConnector().translateAddress(connectedAddress);
            return baseURI;
        }
        catch (URISyntaxException e)
        {
            // A bad translation is reported as ConnectException with the URISyntaxException as
            // cause, so callers see an ordinary connect failure.
            final IOException ioe = new ConnectException("Failed to translate " + connectedAddress + " to a valid http URI.");
            ioe.initCause(e);
            throw ioe;
        }
    }

    private void connectToServer() throws IOException
    {
        // The body is 1 magic byte, a 4-byte big-endian length, then the serialized pair [local
        // bound address, remote address]. For example, 300 serialized bytes give a 305-byte
        // request.
        final byte[] addresses = CloneUtils.serialize2byteArray(new InetSocketAddress[]{binding.getBoundAddress(), connectedAddress});
        final ByteBuffer request = ByteBuffer.allocate(1 + 4 + addresses.length);
        request.put(SocketOperation.CONNECT.getMagicNumber());
        request.putInt(addresses.length);
        request.put(addresses);
        final PostMethod post = newPost(httpUri, request.array());
        PostStrategy.CONNECTION.configure(post, this);
        if (Logger.isVerbose())
            Logger.netReport("HTTP request to " + httpUri + ": "
                    + SocketOperation.CONNECT
                    + " from " + binding.getBoundAddress() + " to " + connectedAddress
                    + " with connect timeout " + connectTimeout);

        try
        {
            // Executed without automatic validation, so a 404 can be turned into ConnectException
            // below instead of the generic HttpException. Other statuses of 300 or more still fail
            // in validateResponse.
            executePost(post, false);
            if (post.getStatusCode() == 404)
            {
                throw new ConnectException("Failed to connect to " + connectedAddress + ": " + post.getStatusLine());
            }
            validateResponse(post);
        }
        finally
        {
            // Releasing in finally hands the HTTP connection back to the manager even when the
            // request or the checks throw.
            post.releaseConnection();
        }
    }

    private PostMethod newPost(URI uri, byte[] payload)
    {
        final PostMethod post = new PostMethod(uri.toString());
        post.getParams().setCookiePolicy("compatibility");
        // Every tunnel request carries raw bytes as application/octet-stream.
        post.setRequestEntity(new ByteArrayRequestEntity(payload, "application/octet-stream"));
        return post;
    }

    private byte[] executePost(PostMethod post) throws IOException
    {
        return executePost(post, true);
    }

    private byte[] executePost(PostMethod post, boolean validate) throws IOException
    {
        HttpClientUtils.executeMethod(Logger.getDebugger("Net"), httpClient, post, Integer.MAX_VALUE);
        if (validate)
            validateResponse(post);
        return post.getResponseBody();
    }

    private void validateResponse(PostMethod post) throws IOException
    {
        // Any status of 300 or above fails, including redirects, so responses are never followed.
        if (post.getStatusCode() >= 300)
        {
            throw new HttpException("Did not receive successful HTTP response: status code = "
                                      + post.getStatusCode() + ", status message = [" + post.getStatusText() + "]");
        }
    }

    private PostMethod newUpdate(SocketElement element, ElementState state)
    {
        // Three-byte body: SEND_STATUS, then the element's magic byte, then the state's magic
        // byte.
        final byte[] request = {SocketOperation.SEND_STATUS.getMagicNumber(), element.getMagicNumber(), state.getMagicNumber()};
        if (Logger.isVerbose())
            Logger.netReport("HTTP request to + " + httpUri + ": "
                    + SocketOperation.SEND_STATUS
                    + " " + element
                    + " " + state);
        final PostMethod post = newPost(httpUri, request);
        // Status updates share the WRITE strategy's send timeout and Socket-ID header.
        PostStrategy.WRITE.configure(post, this);
        return post;
    }

    private ElementState sendUpdate(PostMethod post) throws IOException
    {
        final byte[] response;
        try
        {
            response = executePost(post);
        }
        finally
        {
            post.releaseConnection();
        }
        // At least the state byte is required. An empty body counts as a protocol error, not as a
        // state.
        if (response == null || response.length < 1)
            throw new IOException("Missing or truncated response!");

        final ElementState returnedState = ElementState.byMagicNumber(response[0]);
        if (Logger.isVerbose())
            Logger.netReport("HTTP response: " + returnedState);

        return returnedState;
    }

    /**
     * Each constant sets a socket timeout and headers on a POST. validStates lists the connection
     * states under which a retried write may go on, and isRetry is false only for LINGER_ON_CLOSE,
     * where discarded bytes become a write failure.
     */
    private enum PostStrategy
    {
        CONNECTION(EnumSet.allOf(ElementState.class))
        {
            @Override
            public void configure(PostMethod post, HttpClientConnection connection)
            {
                // CONNECTION accepts every ElementState and uses the caller's connect timeout.
                setTimeout(post, connection.connectTimeout);
                post.addRequestHeader("Socket-ID", connection.getSocketId());
            }
        },
        READ(ElementState.OPEN.asSet())
        {
            @Override
            public void configure(PostMethod post, HttpClientConnection connection)
            {
                // Reads use the socket's SO_TIMEOUT setting, read fresh from settings on each
                // request.
                setTimeout(post, connection.settings.getSocketTimeout());
                post.addRequestHeader("Socket-ID", connection.getSocketId());
            }
        },
        WRITE(ElementState.OPEN.asSet())
        {
            @Override
            public void configure(PostMethod post, HttpClientConnection connection)
            {
                setTimeout(post, connection.sendTimeout);
                post.addRequestHeader("Socket-ID", connection.getSocketId());
            }
        },
        SHUTDOWN(ElementState.SHUTDOWN.asSet())
        {
            @Override
            public void configure(PostMethod post, HttpClientConnection connection)
            {
                setTimeout(post, connection.sendTimeout);
                // End-Of-File tells the server that this data is the last the sender will write.
                post.addRequestHeader("End-Of-File", Boolean.TRUE.toString());
                post.addRequestHeader("Socket-ID", connection.getSocketId());
            }
        },
        LINGER_ON_CLOSE(ElementState.closedSet())
        {
            @Override
            public void configure(PostMethod post, HttpClientConnection connection)
            {
                // The linger time is given in seconds and converted to ms. For example, 5 becomes
                // 5000 ms, and the remote side is told 2500.
                final int linger = (int)TimeUnit.SECONDS.toMillis(connection.settings.getLingerTime());
                // Linger may have been disabled after doClose checked isLingerEnabled. This
                // exception sends doClose into its catch block, which seals instead.
                if (linger <= 0)
                    throw new ConcurrentLingerDisablingException();
                setTimeout(post, linger);
                post.addRequestHeader("End-Of-File", Boolean.TRUE.toString());
                post.addRequestHeader("Socket-ID", connection.getSocketId());
            }

            @Override
            public boolean isRetry()
            {
                return false;
            }
        };

        private final Set<ElementState> validStates;

        PostStrategy(Set<ElementState> set)
        {
            this.validStates = set;
        }

        public abstract void configure(PostMethod post, HttpClientConnection connection);

        protected void setTimeout(PostMethod post, int timeout)
        {
            post.getParams().setSoTimeout(timeout);
            // The remote side is told half the local timeout, so 30000 ms sends "15000" and a
            // server honouring it can reply before the local read gives up. A timeout of 0 stays
            // 0, meaning no limit.
            final int remoteTimeout = (timeout == 0 ? 0 : timeout / 2);
            post.addRequestHeader("Request-Timeout", String.valueOf(remoteTimeout));
        }

        public Set<ElementState> validStates()
        {
            return validStates;
        }

        public boolean isRetry()
        {
            return true;
        }
    }

//---------------------------------------------------
// Inner class
//---------------------------------------------------

    private final class HttpClientSender extends AbstractSender
    {
        /**
         * Serializes writes, flushes, urgent data, shutdown and close, which all touch buffer,
         * remoteState and OOBData.
         */
        private final Lock lock = new ReentrantLock();

        /**
         * Volatile because settingChanged may run on another thread. The buffer only takes the new
         * size later, in checkSize, under the lock.
         */
        private volatile int expectedSize;
        private volatile boolean noDelay;

        /**
         * The last state the server reported for this output. Once it is unavailable, sendBuffer
         * throws and seal skips its update.
         */
        private ElementState remoteState = ElementState.UNKNOWN;
        /**
         * Kept in write mode between calls: position is the count of bytes waiting to be sent.
         */
        private ByteBuffer buffer;

        /**
         * -1 means no urgent byte. Otherwise sendBuffer attaches the value as an OOB-Data header.
         */
        private int OOBData = -1;

        private HttpClientSender()
        {
            this.expectedSize = settings.getSendBufferSize();
            this.noDelay = settings.isNoDelay();

            buffer = ByteBuffer.allocate(this.expectedSize);

            // Registers for setting changes so later SO_SNDBUF and TCP_NO_DELAY updates reach
            // expectedSize and noDelay.
            settings.addSettingChangeListener(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void settingChanged(SocketSettings.Option option, int oldValue, int newValue)
        {
            switch (option)
            {
                case SO_SNDBUF:
                    expectedSize = newValue;
                    break;

                case TCP_NO_DELAY:
                    // Converts the listener's int value back to the boolean flag.
                    noDelay = SocketSettings.Option.fromInt(newValue);
                    break;

                default:
                    break;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doWriteArray(byte[] b, int off, int len) throws IOException
        {
            try
            {
                lock.lockInterruptibly();
                try
                {
                    // Applies any pending buffer resize before new bytes are copied in.
                    checkSize();

                    while (len > 0)
                    {
                        checkOpen();

                        // Copies what fits. For example, with capacity 8192, 100 bytes pending and
                        // a 10000-byte write, the first chunk is 8092 and fills the buffer, and
                        // the remaining 1908 go into the emptied buffer on the next pass.
                        final int chunk = Math.min(len, buffer.remaining());
                        buffer.put(b, off, chunk);
                        off += chunk;
                        len -= chunk;

                        // Sends when noDelay is set, when more input is still waiting, or when the
                        // buffer is full. Otherwise the bytes stay buffered until a flush or a
                        // later write.
                        if (noDelay || len > 0 || !buffer.hasRemaining())
                            sendBuffer(PostStrategy.WRITE);
                    }
                }
                finally
                {
                    lock.unlock();
                }
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag before turning it into an IOException.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doSendUrgentData(int data) throws IOException
        {
            try
            {
                lock.lockInterruptibly();
                try
                {
                    checkOpen();

                    // Keeps only the low 8 bits. sendBuffer posts even with an empty buffer, so
                    // the header travels on a PUT_DATA that has no payload or carries the pending
                    // bytes.
                    OOBData = data & 0xff;
                    sendBuffer(PostStrategy.WRITE);
                }
                finally
                {
                    // Cleared in finally so the header never leaks onto a later write, even when
                    // the send throws.
                    OOBData = -1;
                    lock.unlock();
                }
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doFlush() throws IOException
        {
            try
            {
                lock.lockInterruptibly();
                try
                {
                    checkOpen();
                    sendBufferContent(PostStrategy.WRITE);
                }
                finally
                {
                    lock.unlock();
                }
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doShutdown(boolean flush) throws IOException
        {
            // Uses a plain lock, not an interruptible one, so shutdown and close still complete on
            // an interrupted thread.
            lock.lock();
            try
            {
                // With flush and pending bytes, the data goes out with the SHUTDOWN strategy's
                // End-Of-File header. Otherwise seal drops any pending bytes and sends an OUTPUT
                // status update.
                if(flush && buffer.position() > 0)
                    sendBufferContent(PostStrategy.SHUTDOWN);
                else
                    seal();
            }
            finally
            {
                lock.unlock();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doClose(boolean flush) throws IOException
        {
            lock.lock();
            try
            {
                // Lingering sends pending data with a timeout equal to the linger time and no
                // retry. Without linger, flush or pending data, the sender just seals.
                if(flush && settings.isLingerEnabled() && buffer.position() > 0)
                    sendBufferContent(PostStrategy.LINGER_ON_CLOSE);
                else
                    seal();
            }
            catch (ConcurrentLingerDisablingException e)
            {
                // concurrent change of the linger time to disable it, retry not allowed
                seal();
            }
            finally
            {
                lock.unlock();
            }
        }

        private void seal() throws IOException
        {
            // Unsent bytes are dropped here.
            buffer.clear();

            // No update is sent once the remote side has reported itself unavailable.
            if(!remoteState.isUnavailable())
            {
                final PostMethod post = newUpdate(SocketElement.OUTPUT, getState());
                post.addRequestHeader("End-Of-File", Boolean.TRUE.toString());
                remoteState = sendUpdate(post);
            }
        }

        private void sendBufferContent(PostStrategy strategy) throws IOException
        {
            if (buffer.position() > 0)
                sendBuffer(strategy);
            else
                checkSize();
        }

        private void sendBuffer(PostStrategy strategy) throws IOException
        {
            // Switches the buffer to read mode. Each pass below posts every byte from position to
            // limit.
            buffer.flip();
            int discarded = 0;
            do
            {
                if(remoteState.isUnavailable())
                    throw new IOException("Remote endpoint unavailable [" + remoteState + "]");

                final ByteBuffer request = ByteBuffer.allocate(1 + buffer.remaining());
                request.put(SocketOperation.PUT_DATA.getMagicNumber());
                // Advances buffer position to its limit, so the buffer looks fully sent unless the
                // response says otherwise.
                request.put(buffer);
                if (Logger.isVerbose())
                    Logger.netReport("HTTP request to + " + httpUri + ": "
                            + SocketOperation.PUT_DATA
                            + " data[" + (request.position() - 1) + " bytes]");

                final PostMethod post = newPost(httpUri, request.array());
                strategy.configure(post, HttpClientConnection.this);
                if (OOBData >= 0)
                    post.addRequestHeader("OOB-Data", Integer.toString(OOBData));

                final byte[] result;
                try
                {
                    result = executePost(post);
                }
                finally
                {
                    post.releaseConnection();
                }

                if (result == null || result.length < 1)
                    throw new IOException("Missing or truncated response!");

                final ByteBuffer response = ByteBuffer.wrap(result);
                remoteState = ElementState.byMagicNumber(response.get());

                // The response is a state byte plus an optional 4-byte count. A missing count (-1)
                // means everything was accepted; 0 or more means the last that many bytes must be
                // resent.
                discarded = (response.remaining() >= 4 ? response.getInt() : -1);
                // Moves position back over the rejected tail. For example, 1000 bytes sent with
                // 300 discarded gives position 700, and the next pass resends bytes 700 to 999. A
                // count of 0 leaves position at the limit, so the retry posts no payload.
                if (discarded > 0)
                    buffer.position(buffer.limit() - discarded);

                if (Logger.isVerbose())
                    Logger.netReport("HTTP response: " + remoteState
                            + (discarded >= 0 ? " discarded=" + discarded : ""));

                if (discarded >= 0)
                {
                    // The remote side discarded data: resend it if the strategy allows retries
                    if (!strategy.isRetry())
                        throw new SocketException("Write failure; "
                                + discarded + " byte(s) discarded by remote socket.");

                    // Passes the strategy's allowed states to checkState before another attempt.
                    checkState(strategy.validStates());
                }
            }
            while(discarded >= 0); // Retry

            // After the loop, position equals limit, so compact leaves an empty buffer back in
            // write mode.
            buffer.compact();
            checkSize();
        }

        /**
         * Resizes only when the pending bytes fit. Shrinking from 8192 to 4096 with 5000 bytes
         * pending waits until a send has emptied the buffer enough; the flip then put copies the
         * pending bytes over.
         */
        private void checkSize()
        {
            final int size = expectedSize;
            if (buffer.capacity() != size && buffer.position() <= size)
            {
                final ByteBuffer newBuffer = ByteBuffer.allocate(size);
                buffer.flip();
                newBuffer.put(buffer);
                buffer = newBuffer;
            }
        }
    }

    private final class HttpClientReceiver extends AbstractReceiver
    {
        /**
         * Serializes reads, skips, available and seal over buffer, remoteState and remoteEmpty.
         */
        private final Lock lock = new ReentrantLock();

        private volatile int expectedSize;
        private ElementState remoteState = ElementState.UNKNOWN;
        /**
         * Sticky flag: once set, reads return -1 and skips return 0 without asking the server
         * again.
         */
        private boolean remoteEmpty = false;
        
        /**
         * Kept in read mode: remaining is the count of received bytes not yet handed out. The flip
         * at construction makes it start empty.
         */
        private ByteBuffer buffer;

        private HttpClientReceiver()
        {
            this.expectedSize = settings.getReceiveBufferSize();

            buffer = ByteBuffer.allocate(expectedSize);
            buffer.flip();

            settings.addSettingChangeListener(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void settingChanged(SocketSettings.Option option, int oldValue, int newValue)
        {
            switch (option)
            {
                case SO_RCVBUF:
                    expectedSize = newValue;
                    break;

                default:
                    break;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected int doReadArray(byte[] b, int off, int len) throws IOException
        {
            try
            {
                // Waiting for the lock is bounded by the socket timeout, so a reader blocked
                // behind another reader times out like a socket read.
                if (!tryLock(lock, settings.getSocketTimeout()))
                    throw new SocketTimeoutException();
                try
                {
                    checkOpen();

                    // Bytes already held locally are served first, without any HTTP request.
                    if (buffer.hasRemaining())
                    {
                        final int amount = Math.min(buffer.remaining(), len);
                        buffer.get(b, off, amount);
                        checkSize();
                        return amount;
                    }

                    if (remoteEmpty) // A previous request returned empty data, and no new data is expected
                        return -1;

                    // Asks for at least len, or for the whole buffer if that is larger. For
                    // example, capacity 8192 and len 100 gives 8192.
                    final int maxBytes = Math.max(buffer.capacity() - buffer.remaining(), len);

                    // Five-byte body: the GET_DATA magic byte, then the 4-byte maximum.
                    final ByteBuffer request = ByteBuffer.allocate(1 + 4);
                    request.put(SocketOperation.GET_DATA.getMagicNumber());
                    request.putInt(maxBytes);
                    if (Logger.isVerbose())
                        Logger.netReport("HTTP request to + " + httpUri + ": "
                                + SocketOperation.GET_DATA + " " + maxBytes);

                    final PostMethod post = newPost(httpUri, request.array());
                    PostStrategy.READ.configure(post, HttpClientConnection.this);
                    // Asks the server to deliver urgent data within the normal stream when OOB
                    // inline is enabled.
                    if (settings.isOOBInline())
                        post.addRequestHeader("OOB-Data", "inline");

                    final byte[] result;
                    final boolean EOF;
                    final boolean timedOut;
                    try
                    {
                        result = executePost(post);
                        // Response headers are read before releaseConnection.
                        EOF = hasEOF(post);
                        timedOut = hasTimedOut(post);
                    }
                    finally
                    {
                        post.releaseConnection();
                    }

                    if (result == null || result.length < 1)
                        throw new IOException("Missing or truncated response!");

                    final ByteBuffer response = ByteBuffer.wrap(result);
                    remoteState = ElementState.byMagicNumber(response.get());
                    if (Logger.isVerbose())
                        Logger.netReport("HTTP response: " + remoteState
                                    + " data[" + response.remaining() + " bytes]"
                                    + (EOF ? " (end-of-file reached)" : "")
                                    + (timedOut ? " (timeout)" : ""));

                    // If no data is present, returned state is unavailable, and either there is an end-of-file indication,
                    //     or there was no timeout, then transfer the unavailable state to the receiver
                    remoteEmpty |= remoteState.isUnavailable() && (EOF || !timedOut && !response.hasRemaining());

                    if (timedOut)
                        // In case of a timeout, throw an exception
                        throw new SocketTimeoutException();

                    if (remoteState.isUnavailable() && !response.hasRemaining())
                        // If remote state is unavailable, and no data is available, return end of stream
                        return -1;

                    // When the caller's array can take the whole payload, it skips the local
                    // buffer entirely.
                    if (len >= response.remaining())
                    {
                        // Shortcut for when we have enough space for the whole payload
                        final int amount = response.remaining();
                        response.get(b, off, amount);
                        return amount;
                    }

                    // The buffer is empty here, because any local bytes were returned earlier.
                    // compact switches it to write mode, the payload is appended, and flip returns
                    // it to read mode.
                    buffer.compact().put(response).flip();

                    final int amount = Math.min(buffer.remaining(), len);
                    buffer.get(b, off, amount);
                    checkSize();
                    return amount;
                }
                finally
                {
                    lock.unlock();
                }
            }
            catch (ConnectTimeoutException e)
            {
                // A failed HTTP connect during a read is reported as a socket read timeout.
                throw new SocketTimeoutException("HTTP Connect timeout: " + e.getMessage());
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected long doSkip(long n) throws IOException
        {
            try
            {
                if (!tryLock(lock, settings.getSocketTimeout()))
                    throw new SocketTimeoutException();
                try
                {
                    checkOpen();

                    if (buffer.hasRemaining())
                    {
                        // Local bytes are skipped first. At most the buffered count is skipped, so
                        // the result may be smaller than n.
                        final int amount = (int)Math.min(buffer.remaining(), n);
                        buffer.position(buffer.position() + amount);
                        checkSize();
                        return amount;
                    }

                    if (remoteEmpty) // A previous request returned empty data, and no new data is expected
                        return 0;

                    // Nine-byte body: the SKIP_DATA magic byte, then the 8-byte count to skip.
                    final ByteBuffer request = ByteBuffer.allocate(1 + 8);
                    request.put(SocketOperation.SKIP_DATA.getMagicNumber());
                    request.putLong(n);
                    if (Logger.isVerbose())
                        Logger.netReport("HTTP request to + " + httpUri + ": "
                                + SocketOperation.SKIP_DATA + " " + n);

                    final PostMethod post = newPost(httpUri, request.array());
                    PostStrategy.READ.configure(post, HttpClientConnection.this);
                    if (settings.isOOBInline())
                        post.addRequestHeader("OOB-Data", "inline");

                    final byte[] result;
                    final boolean EOF;
                    final boolean timedOut;
                    try
                    {
                        result = executePost(post);
                        EOF = hasEOF(post);
                        timedOut = hasTimedOut(post);
                    }
                    finally
                    {
                        post.releaseConnection();
                    }

                    // A valid response is the state byte plus an 8-byte skipped count, at least 9
                    // bytes.
                    if (result == null || result.length < 1 + Long.SIZE/8)
                        throw new IOException("Missing or truncated response!");

                    final ByteBuffer response = ByteBuffer.wrap(result);
                    remoteState = ElementState.byMagicNumber(response.get());
                    final long skippedSize = response.getLong();

                    if (Logger.isVerbose())
                        Logger.netReport("HTTP response: " + remoteState
                                + " " + skippedSize
                                + (EOF ? " (end-of-file reached)" : "")
                                + (timedOut ? " (timeout)" : ""));

                    // If no data is present, returned state is unavailable, and either there is an end-of-file indication,
                    //     or there was no timeout, then transfer the unavailable state to the receiver
                    remoteEmpty |= remoteState.isUnavailable() && (EOF || !timedOut && skippedSize == 0);

                    if (timedOut)
                        // In case of a timeout, throw an exception
                        throw new SocketTimeoutException();

                    return skippedSize;
                }
                finally
                {
                    lock.unlock();
                }
            }
            catch (ConnectTimeoutException e)
            {
                throw new SocketTimeoutException("HTTP Connect timeout: " + e.getMessage());
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected int doAvailable() throws IOException
        {
            try
            {
                lock.lockInterruptibly();
                try
                {
                    checkOpen();
                    // Counts only bytes held locally. No request is made to learn about data still
                    // on the server.
                    return buffer.remaining();
                }
                finally
                {
                    lock.unlock();
                }
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doShutdown() throws IOException
        {
            seal();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void doClose() throws IOException
        {
            seal();
        }

        private void seal() throws IOException
        {
            // A plain lock lets shutdown and close finish even on an interrupted thread.
            lock.lock();
            try
            {
                // clear then flip leaves an empty buffer in read mode, which discards unread
                // bytes.
                buffer.clear().flip();
                // Reports the INPUT element's state and keeps the server's reply as the new remote
                // state.
                remoteState = sendUpdate(newUpdate(SocketElement.INPUT, getState()));
            }
            finally
            {
                lock.unlock();
            }
        }

        private boolean hasEOF(PostMethod post)
        {
            final Header header = post.getResponseHeader("End-Of-File");
            // Only the exact value "true" counts. A missing header or any other value means no
            // end-of-file.
            return header != null && Boolean.TRUE.toString().equals(header.getValue());
        }

        private boolean hasTimedOut(PostMethod post)
        {
            final Header header = post.getResponseHeader("Request-Timeout");
            // The response reuses the Request-Timeout header name, but here the value is the
            // string "true", not a number.
            return header != null && Boolean.TRUE.toString().equals(header.getValue());
        }

        private void checkSize()
        {
            final int size = expectedSize;
            // Resizes only when the unread bytes fit. put reads the old buffer in read mode, and
            // flip makes the copy readable.
            if (buffer.capacity() != size && buffer.remaining() <= size)
            {
                final ByteBuffer newBuffer = ByteBuffer.allocate(size);
                newBuffer.put(buffer);
                newBuffer.flip();
                buffer = newBuffer;
            }
        }
    }

    /**
     * A timeout of 0 or less waits without limit but stays interruptible. Otherwise it waits up to
     * that many ms, so 5000 gives up to 5 seconds, and returns false if the lock never comes free.
     */
    private static boolean tryLock(Lock lock, int timeout) throws InterruptedException
    {
        if(timeout <= 0)
        {
            lock.lockInterruptibly();
            return true;
        }

        return lock.tryLock(timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Unchecked so it can leave PostStrategy.configure, whose signature declares no checked
     * exceptions. doClose catches it and seals instead.
     */
    private static final class ConcurrentLingerDisablingException extends RuntimeException
    {
        private static final long serialVersionUID = 1L;

        public ConcurrentLingerDisablingException()
        {
        }
    }
}
