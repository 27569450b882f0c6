package axs.field.objects.physical.osdp;

import axs.field.objects.physical.SppParseException;
import axs.field.protocol.NACKException;
import axs.field.protocol.WACKException;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;

/**
 * OSDP link to a reader that speaks SPP inside OSDP: every SPP message goes out whole in a
 * manufacturer command (osdp_MFG with the SPP signature), and the SPP replies come back in
 * manufacturer replies. Standard OSDP replies are translated as usual.
 */
public class SppOverOsdpTranslator extends OsdpTranslator {

    public SppOverOsdpTranslator(OsdpDevice device, Channel channel) {
        super(device, channel);
    }

    @Override
    protected OsdpCommand[] translateSppToOsdp(byte[] message) {
        // A message of one byte or less produces no OSDP command.
        if (message == null || message.length <= 1)
            return null;
        return new OsdpCommand[] { protocol.sppToOsdp(message, 0, message.length) };
    }

    @Override
    protected SppPacket[] translateOsdpToSpp(OsdpPacket packet) throws SppParseException, WACKException, NACKException {
        final byte[] spp = protocol.toSpp(packet);
        // A null result means this is not an SPP-carrying manufacturer reply, so the standard OSDP
        // translation applies.
        if (spp == null)
            return super.translateOsdpToSpp(packet);
        // An empty SPP payload forwards nothing.
        if (spp.length == 0)
            return null;
        return new SppPacket[] { new SppPacket(new ByteStore(spp)) };
    }
}
