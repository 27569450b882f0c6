package axs.field.bridge.security.citel;

import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.cei.CeiDevice;

/**
 * A CEI panel of the Citel family. Subclasses choose its message parser and the logic of the
 * disarm of its zones; the status changes go through that logic, then to the zones of the inputs.
 * Its link settings not in the bean are the "cei.*" settings of its properties.
 */
public abstract class Novax extends CeiDevice {

    /**
     * Made on first use, not at construction, so the factory overrides of a subclass run with its
     * fields already set.
     */
    private SecMessageParser parser;
    private StatusChangeTrapper trapper;

    /** The parser of the panel's events, made once. */
    protected SecMessageParser newMessageParser() {
        return new SecMessageParser(this);
    }

    /** The logic of the disarm of a zone, made once. */
    protected StatusChangeTrapper newZoneDisarmLogic() {
        return new ZoneDisarmLogic(this);
    }

    @Override
    protected final MessageParser getMessageParser() {
        if (parser == null) {
            parser = newMessageParser();
        }
        return parser;
    }

    @Override
    public int getRequestStatusType() {
        // Defaults when unset: global status request, CSC address 1, protection level 0, type A,
        // first packet valid and not forced, version 1.
        return props().get("cei.request.status.type", REQUEST_STATUS_GLOBAL);
    }

    @Override
    public int getCeiAddressCSC() {
        return props().get("cei.address.csc", 1);
    }

    @Override
    public byte getProtectionLevel() {
        // The int setting is narrowed to a byte: 256 would become 0.
        return (byte) props().get("cei.protection.level", 0);
    }

    @Override
    public boolean isTypeA() {
        return props().get("cei.type.a", true);
    }

    @Override
    public boolean isFirstPacketValid() {
        return props().get("cei.first.packet.valid", true);
    }

    @Override
    public boolean isFirstPacketForced() {
        return props().get("cei.first.packet.forced", false);
    }

    @Override
    public byte getProtocolVersion() {
        // Narrowed to a byte like the protection level.
        return (byte) props().get("cei.protocol.version", 1);
    }

    @Override
    public boolean isSendElementNumberOnMainUnit() {
        return props().get("cei.element.number.on.main.unit", false);
    }

    @Override
    public StatusChangeTrapper getStatusChangeTrapper() {
        if (trapper == null) {
            // The disarm logic comes first in the array, then ZoneInputLogic; both are made once
            // and shared by every later call.
            trapper = new LogicArray(this, new StatusChangeTrapper[] { newZoneDisarmLogic(), new ZoneInputLogic(this) });
        }
        return trapper;
    }
}
