/*
 * Carries a set of tags as one semicolon-separated string, both as message data and, through
 * TaggableMessage, as CRLF-separated text. The constructor normalises its arguments once into
 * three forms: the semicolon string sent by getDataMessage, the CRLF copy returned by toTags, and
 * the split list searched by isOpenGate. Static helpers convert between the two separators and
 * build tag messages from other taggable messages.
 */
package axs.field.bridge.x1.http;

import axs.db.util.DataPrinter;
import axs.field.bridge.cantor.protocol.messages.OpenGateMessage;
import axs.field.bridge.cantor.protocol.messages.TaggableMessage;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class TagsMsg extends GenericTty1Msg implements OpenGateMessage, TaggableMessage {
    private final String tags;
    private final String crlf;
    private final String[] list;

    /**
     * Example: arguments "a=1\r\nb=2" and "c=3" give "a=1;b=2;c=3". No separator is added before
     * the first argument or after one already ending in a semicolon, and an empty first argument
     * leaves the next one unprefixed.
     */
    public TagsMsg(String... args) {
        String all = "";
        for (String arg : args) {
            if (TextUtils.isEmpty(all)) {
                // go on
            } else if (all.endsWith(";")) {
                // go on
            } else {
                // Add separator:
                all += ";";
            }
            all += arg.replace("\r\n", ";");
        }

        tags = all;
        crlf = tags.replace(";", "\r\n");
        list = TextUtils.toStrings(tags, ";");
    }

    @Override
    public int getDataMessage(byte[] reply, int pos) {
        return MsgUtils.addStr(reply, pos, tags);
    }

    @Override
    public byte getCodeMessage() {
        return 89;
    }

    @Override
    public byte[] getReply() {
        return DONT_CARE_REPLY_ARRAY;
    }

    @Override
    public int getDataLenght() {
        return tags.length();
    }

    @Override
    public boolean useExtendedCrc() {
        return true;
    }

    @Override
    public boolean isOpenGate() {
        // Looks up the TAG_TRANSACTION entry in the split list with "0" as the default. Only the
        // exact value "1" opens the gate.
        return toBoolean(TextUtils.getString(tags(), TAG_TRANSACTION, "0"));
    }

    public String[] tags() {
        return list;
    }

    private static final String TAG_TRANSACTION = "trnsaction=";

    public static boolean toBoolean(String text) {
        return "1".equals(text);
    }

    public static String toString(boolean requested) {
        return requested ? "1" : "0";
    }

    public static String open(boolean requested) {
        return TAG_TRANSACTION + toString(requested);
    }

    /**
     * Builds a new message holding only the transaction tag; this instance's tags are not carried
     * over.
     */
    public TagsMsg toOpen(boolean open) {
        return new TagsMsg(open(open));
    }

    // --- TaggableMessage

    @Override
    public String toTags(Debugger debugger) {
        return crlf;
    }

    /**
     * Returns null for empty text or text not starting with "$Y". Otherwise it drops the first
     * four characters and the last one and turns semicolons into CRLF, so the response needs at
     * least five characters for the substring to be valid.
     */
    public static String toTags(Debugger debugger, String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        } else if (!response.startsWith("$Y")) {
            return null;
        }

        String separator = ";";

        String content = response.substring(4, response.length() - 1).replace(separator, "\r\n");

        if (debugger.isDeepDebug()) {
            debugger.debug("toTags(" + DataPrinter.toString(content, false) + ")");
        }
        return content;
    }

    /**
     * Turns CRLF back into semicolons, the opposite of what toTags produces, and returns null for
     * empty input.
     */
    public static String fromTags(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return null;
        } else {
            return tags.replace("\r\n", ";");
        }
    }

    /**
     * The taggable's CRLF text comes first, followed by the extra tags; the constructor then turns
     * the CRLF into semicolons again.
     */
    public static TagsMsg from(Debugger debugger, TaggableMessage taggable, String... extra) {
        String taggedText = taggable.toTags(debugger);
        String[] str = (String[]) ArrayUtils.merge(taggedText, extra);
        return new TagsMsg(str);
    }
}
