/*
 * Acts as the TCP server end of a TTY1-framed link for a ChorusMaster. open listens on the
 * configured ip and port, accepts one client, and wraps the socket in a SocketBridge and a
 * ChannelAdapter. A non-null adapter is the connected state. receive reads one frame delimited by
 * SOM and EOM1, checks its address against the master or a valid slave and checks its CRC, then
 * returns the frame without the CRC byte. send writes raw bytes. Any I/O error closes both the
 * socket and the server, so the next open binds again.
 */
package axs.field.bridge.export;

import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Crc;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.TimeoutException;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

class ConnectionManager extends ProxyDebugger {

    /**
     * accept waits at most this long, so each open call returns to its caller within about a
     * second when nobody connects.
     */
    private static final int OPEN_TIMEOUT = 1000;
    private static final int RECV_TIMEOUT = 1000;
    
    private final ChorusMaster master;
    /**
     * Reused by every receive call.
     */
    private final ByteStore buffer = TTY1Utils.newBuffer(1000);
    private ServerSocket server;
    private Socket socket;
    private ChannelAdapter adapter;
    
    ConnectionManager(ChorusMaster master) {
        super(master.debugger);
        this.master = master;
    }
    
    public boolean isConnected() {
        return adapter != null;
    }
    
    public boolean open() {
        if (!isConnected()) {
            try {
                if (server == null) {
                    int port = master.configuration.port;
                    // Only one pending connection is queued while the server waits.
                    int backlog = 1;
                    InetAddress address = InetAddress.getByName(master.configuration.ip);
                    server = new ServerSocket(port, backlog, address);
                    server.setSoTimeout(OPEN_TIMEOUT);
                }
                socket = server.accept(); //bloccante, raise SocketTimeoutException in accordo col socket timeout.
                socket.setSoTimeout(RECV_TIMEOUT);
                SocketBridge bridge = new SocketBridge(socket, master.debugger);
                adapter = new ChannelAdapter(this, master.getAddress(), bridge);
                debug("A new connection was received: " + adapter);
            
            } catch (SocketTimeoutException ex) {
                debug("No incoming connection.");
                // A timeout also closes the server socket, so each open attempt binds the port
                // again.
                close();
                
            } catch (Throwable x) {
                error(x);
                close();
            }
        }
        return isConnected();
    }

    public void close() {
        closeSocket();
        closeServer();
        // Clearing the adapter last is what makes isConnected report false.
        adapter = null;
    }
    
    private void closeSocket() {
        try {
            if (socket != null) socket.close();
                        
        } catch (Throwable x) {
            error(x);
        }
        socket = null;
    }

     private void closeServer() {
        try {
            if (server != null) server.close();
                        
        } catch (Throwable x) {
            error(x);
        }
        server = null;
    }

    public ByteStore receive(boolean wait) {
        if (socket != null) {
            try {
                int av = available();
                
                // With wait false and no bytes available, it returns null without reading from the
                // adapter.
                if (wait || av > 0) {
                    debug("AVAILABLE: " + av);

                    int sz = adapter.receive(
                        buffer
                        , TTY1Constants.SOM
                        , TTY1Constants.EOM1
                        , -1 //timeout
                        , buffer.array().length - 1
                    );

                    debug("<<[" + sz + "] " + buffer.toCharString(sz));

                    // Four bytes is the least that holds the start byte, the two address bytes
                    // read from offset 1, and the trailing CRC byte.
                    if (sz >= 4) {
                        byte[] bs = buffer.array();

                        int ad = TTY1Utils.getAddress(bs, 1);
                        if (ad == master.getAddress() || master.configuration.slaveConfiguration.isValidAddress(ad)) { 
                            byte bc = TTY1Crc.crcModulus10Extended(1, sz - 1, bs);
                            byte tc = bs[sz - 1];
                            // The frame's last byte carries the CRC computed over the bytes after
                            // the start byte.
                            if (bc == tc) {
                                // The result spans sz-1 bytes from index 0, dropping the CRC; e.g.
                                // a 20-byte frame yields 19 bytes.
                                return new ByteStore(bs, 0, sz - 1); 
                            }
                            // These exceptions are caught below, logged, and close the connection.
                            throw new IOException("INVALID CRC: " + tc + "!=" + bc); 
                        }
                        throw new IOException("INVALID ADDRESS: " + bs[1] + bs[2]);
                    }
                    throw new IOException("INVALID MESSAGE LENGTH: " + sz);
                }
                        
            } catch (TimeoutException | SocketTimeoutException ex) {
                //nessun dato ricevuto entro il timeout.
            
            } catch (Throwable x) {
                error(x);
                close();
            }
        }
        return null;
    }
    
    public boolean send(ByteStore bs) {
        if (socket != null) {
            try {
                int sz = bs.size();
                
                if (isDeepDebug()) debug("TO.SEND: " + sz + " - " + bs.toCharString(sz));
                
                socket.getOutputStream().write(bs.array(), 0, sz);
                socket.getOutputStream().flush();
                
                debug(">>[" +  sz + "] " + bs.toCharString(sz));
                return true;
                    
            } catch (Throwable x) {
                error(x);
                close();
            }
        }
        return false;
    }
    
    public String getReport() {
        try {
            if (!isConnected()) return "[UNCONNECTED]";
            return "[" + socket.getRemoteSocketAddress() + "]";
        
        } catch (Throwable x) {
            error(x);
        }
        return "[UNCONNECTED]";
    }
    
    private int available() {
        try {
            // Returns -1 with no socket and -2 on error; neither is positive, so the checks for
            // available data treat both as no data.
            return socket == null ? -1 : adapter.available();
        
        } catch (Throwable x) {
            error(x);
        }
        return -2;
    }
    
    public long controlledSleep(int connMsec, int disconnMsec) {
        long start = System.nanoTime();
        
        if (isConnected()) {
            // While connected, polls ten times at connMsec/10 intervals, e.g. 500 gives 50 ms
            // steps, and stops early once data is waiting.
            int p = connMsec / 10;
            for (int i = 0; i < 10; i++) {
                if (available() > 0) break;
                ThreadUtils.suspend(p);
            }
        
        } else {
            ThreadUtils.suspend(disconnMsec);
        }
        
        // Returns the time actually spent, which can be shorter than requested if data arrived.
        return TimeUtils.nanosToMillis(System.nanoTime() - start); 
    }
}
