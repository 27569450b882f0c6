package axs.field.bridge.security.cei;

import axs.field.bridge.sec.cei.SocketChannelAdapter;
import axs.field.bridge.sec.cei.protocol.CeiServerStack;
import axs.util.properties.Properties;

import java.io.IOException;
import java.net.Socket;

/**
 * CEI over TCP: the device is reached at its socket address; the stack runs on the socket with
 * the CEI addresses, timeouts and levels of the device. Stack options come from the device
 * properties: "protocol.chained.packets", "protocol.chunk.cutter",
 * "protocol.confirm.message.on.request.status" (all false by default) and the queue sizes
 * "protocol.read.queue.size" / "protocol.write.queue.size".
 */
public class CeiSocketProtocol extends CeiProtocol {

    private final CeiDevice device;

    public CeiSocketProtocol(CeiDevice device) {
        super(device);
        this.device = device;
    }

    @Override
    protected Throwable tryConnectionFinal() {
        // The socket is made outside the try so the catch can close it whatever step fails,
        // connect included.
        Socket socket = new Socket();
        try {
            socket.connect(device.getSocketAddress(), device.getConnectionTimeout());
            Properties p = device.props();
            SocketChannelAdapter stream = new SocketChannelAdapter(socket, device.getPacketTimeout(),
                    p.get("protocol.read.queue.size", 4096), p.get("protocol.write.queue.size", 4096),
                    device.getLogDebugger());
            CeiServerStack stack = getNewPacketManager(stream,
                    device.getCeiAddressCA(),
                    device.getCeiAddressCSC(),
                    device.getIdentificationTimeout(),
                    device.getProtectionLevel(),
                    p.get("protocol.chained.packets", false),
                    p.get("protocol.chunk.cutter", false),
                    p.get("protocol.confirm.message.on.request.status", false),
                    device.getFlowModality(),
                    device.getProtocolVersion());
            // With no stack none is set; the socket is closed here and the failure is returned as
            // an IOException, not thrown.
            if (stack == null) {
                socket.close();
                return new IOException("NO CEI STACK FOR " + device.getSocketAddress());
            }
            setCeiStack(stack);
            debug("CONNECTED TO " + device.getSocketAddress());
            // null means connected; any other return is the cause of the failure.
            return null;
        } catch (Throwable t) {
            try {
                socket.close();
            } catch (IOException e) {
                error(e);
            }
            // A close error is only logged; the original cause is the one returned.
            return t;
        }
    }
}
