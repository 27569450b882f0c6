/*
 * Applies a status packet from a Siku terminal to the device's stored status, logging mainly on
 * change. The packet's six flags are written through the device setters, and the status bits read
 * before and after are compared. A change is logged at error level followed by a separator, while
 * an unchanged status is logged only in deep debug. Packets that do not decode as a status message
 * return null.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.StatusMsg;

/**
 * Handle status packet.
 */
public class SikuStatusPacketHandler
extends PacketHandler
{
   public SikuStatusPacketHandler(Siku siku) { super(siku); }
   public GenericSikuMsg handlePacket(SikuPacket packet) {
      StatusMsg msg = StatusMsg.fromPacket(packet);
      if(msg == null) return null;

      // CHANGES TRIGGER LOGGING
      final long oldStatusBits = siku.getStatus().getBits();
      {
         // APPLY INCOMING STATUS
         siku.setFailure        (msg.isFailure());
         siku.setOutOfOrder     (msg.isOutOfOrder());
         siku.setPowerFailure   (msg.isPowerFailure());
         siku.setHasTransactions(msg.isHasTransactions());
         siku.setInputStatus    (msg.isInputClosed());
         siku.setOutput         (msg.isOutputActivated());
      }
      // Read after all six setters, so a change in any of the flags shows up in the comparison.
      final long newStatusBits = siku.getStatus().getBits();

      // ANALYZE CHANGES FOR LOGGING
      final boolean statusChanged = oldStatusBits != newStatusBits;
      if(statusChanged)
      {
         // STATUS CHANGE IS IMPORTANT - LOG.
         error("RECEIVED STATUS CHANGE: " + siku.getStatus());
         // In deep debug mode the separator is left out.
         if(!isDeepDebug())
            Siku.line();
      }
      else
      {
         if(isDeepDebug())
            debug("CURRENT STATUS: " + siku.getStatus());
      }
      return msg;
   }
}
