package axs.field.objects.physical.osdp;

import axs.field.protocol.BasicPacket;
import axs.util.ByteStore;

/**
 * An SPP message translated from an OSDP reply.
 */
public class SppPacket extends BasicPacket {

    public SppPacket(ByteStore message) {
        // The message bytes are handled as an ordinary BasicPacket.
        super(message);
    }
}
