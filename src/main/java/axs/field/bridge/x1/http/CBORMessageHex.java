/*
 * Builds a message whose data is a string map encoded as CBOR and then as hex text, with static
 * helpers to encode and decode such payloads. It returns the same code, 67, as CBORMessageBase64
 * and differs only in how the bytes become text. The payload is computed once in the constructor
 * and reused for data and length.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.JsonUtils;
import axs.util.Stringifier;
import axs.util.collection.MapUtils;

import java.io.IOException;
import java.util.Map;

public class CBORMessageHex extends GenericTty1Msg {
    private final String hexPayload;

    public CBORMessageHex(String[] args) throws IOException {
        hexPayload = toPayload(args);
    }

    @Override
    public int getDataMessage(byte[] reply, int pos) {
        return MsgUtils.addStr(reply, pos, hexPayload);
    }

    @Override
    public byte getCodeMessage() {
        return 67;
    }

    @Override
    public int getDataLenght() {
        return hexPayload.length();
    }

    @Override
    public byte[] getReply() {
        return DONT_CARE_REPLY_ARRAY;
    }

    @Override
    public boolean useExtendedCrc() {
        return true;
    }

    /**
     * Converts the arguments to a map with MapUtils.fromValues, then encodes it through the map
     * overload.
     */
    public static String toPayload(String[] values) throws IOException {
        return toPayload(MapUtils.fromValues(values, true));
    }

    public static String toPayload(Map<String, String> tags) throws IOException {
        byte[] data = JsonUtils.forCBOR().toByteArray(tags);
        return Stringifier.hex(data);
    }

    /**
     * Reverses toPayload: hex text to bytes, then CBOR bytes to a map.
     */
    public static Map<String, String> toMap(String hexPayload) throws IOException {
        byte[] data = Stringifier.hex(hexPayload);
        return JsonUtils.forCBOR().toMap(data);
    }

    /**
     * Decodes the full payload on each call and yields null when the tag is missing.
     */
    public static String getValue(String tag, String hexPayload) throws IOException {
        Map<String, String> tags = toMap(hexPayload);
        return tags.get(tag);
    }
}
