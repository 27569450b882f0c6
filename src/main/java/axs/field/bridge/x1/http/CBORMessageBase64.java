/*
 * Builds a message whose data is a string map encoded as CBOR and then as Base64 text, and offers
 * static helpers to encode and decode such payloads. The constructor encodes once. getDataMessage
 * writes the stored text and getDataLenght reports its length, so the two stay in step.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.Base64;
import axs.util.JsonUtils;
import axs.util.collection.MapUtils;

import java.io.IOException;
import java.util.Map;

public class CBORMessageBase64 extends GenericTty1Msg {
    private final String base64Payload;

    public CBORMessageBase64(String[] args) throws IOException {
        base64Payload = toPayload(args);
    }

    @Override
    public int getDataMessage(byte[] reply, int pos) {
        return MsgUtils.addStr(reply, pos, base64Payload);
    }

    @Override
    public byte getCodeMessage() {
        return 67;
    }

    @Override
    public int getDataLenght() {
        return base64Payload.length();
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
     * Turns the argument array into a map with MapUtils.fromValues, then encodes it through the
     * map overload.
     */
    public static String toPayload(String[] values) throws IOException {
        return toPayload(MapUtils.fromValues(values, true));
    }

    public static String toPayload(Map<String, String> tags) throws IOException {
        byte[] data = JsonUtils.forCBOR().toByteArray(tags);
        return Base64.byteArrayToBase64(data);
    }

    /**
     * Reverses toPayload: Base64 text to bytes, then CBOR bytes to a map.
     */
    public static Map<String, String> toMap(String base64Payload) throws IOException {
        byte[] data = Base64.base64ToByteArray(base64Payload);
        return JsonUtils.forCBOR().toMap(data);
    }

    /**
     * Decodes the whole payload on every call and returns null when the tag is absent.
     */
    public static String getValue(String tag, String base64Payload) throws IOException {
        Map<String, String> tags = toMap(base64Payload);
        return tags.get(tag);
    }
}
