/*
 * Builds ENQUIRY.TXT from the terminal's function keys of type 56. init collects up to eight index
 * and description pairs into an EnquiryInfo, and getData writes them as "index,description" lines
 * in the terminal charset. Five specific local enquiry ids are remapped to the fixed indices 99 to
 * 103 before writing. A disabled enquiry feature, no keys, an oversized estimate and any thrown
 * error all end in null, and only the oversized case raises the overload alarm.
 */
package axs.field.bridge.x1.files;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.chorus.ChorusLike;
import axs.object.beans.FunctionKey;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class EnquiryFile extends BaseFile {

    private final ChorusLike terminal;

    public EnquiryFile(ChorusLike terminal) {
        super(terminal);
        this.terminal = terminal;
    }

    @Override
    public String getName() {
        return "ENQUIRY.TXT";
    }

    /**
     * Collects enquiry keys in key order; position m counts only enquiry keys, and entries past
     * EnquiryInfo's eight slots are silently dropped and the length is capped at eight.
     */
    private EnquiryInfo init() {
        // f walks all function keys, while m counts only the enquiry keys and serves as the next
        // slot position.
        int f, m = 0;
        EnquiryInfo enquiryInfo = new EnquiryInfo();
        FunctionKey[] functions = terminal.getBean().getFunctions();
        for (f = 0; f < functions.length; f++) {
            // 56: enquiry function key
            if (functions[f].getFunctionType() == 56) {
                int id;
                int n = functions[f].getFunctionId();
                int code = EnquiryUtils.getEnquiryIndexFromId(n);
                // For local ids, a small table maps negative ids to indices 99 to 103; for
                // example, -86 gives 100. An unlisted local id keeps the index from EnquiryUtils
                // and logs an error.
                if (EnquiryUtils.isAllTransitsLocalFromId(n)) {
                    debug("ENQUIRY[" + f + "] IS LOCAL ENQUIRY (" + EnquiryUtils.getEnquiryTagFromId(n) + ")");
                    switch (n) {
                        case -98:
                            id = 99;
                            break;
                        case -86:
                            id = 100;
                            break;
                        case -85:
                            id = 101;
                            break;
                        case -84:
                            id = 102;
                            break;
                        case -83:
                            id = 103;
                            break;
                        default:
                            id = code;
                            error("Unable to map local enquiry code: " + n);
                            break;
                    }
                } else {
                    id = code;
                }
                // The description is looked up by the raw function id n, not by the remapped
                // index.
                String description = TextUtils.cleanFromSpaces(terminal.getChorusSettings().getEnquiryDescription(n));
                debug("ENQUIRY[" + f + "].EnquiryDescription[" + EnquiryUtils.getEnquiryTagFromId(n) + "]: (POSITION:" + m + ",DESCRIPTION:" + description + ",INDEX:" + id + ")");
                enquiryInfo.setEnquiry(m++, description, id);
            }
        }
        debug("Enabled enquiries: " + m);
        // The length is capped at eight even if more enquiry keys are configured, so the
        // loop in getData stays within the arrays.
        enquiryInfo.setLength(Math.min(m, EnquiryInfo.ENQUIRY_NUMBER));
        return enquiryInfo;
    }

    @Override
    public byte[] getData(int maxDataSize) {
        try {
            if (!terminal.getChorusSettings().isEnquiryEnabled()) {
                error("ENQUIRY IS DISABLED.");
                return null;
            }
            EnquiryInfo enqInfo = init();
            int len = enqInfo.getLength();
            if (len == 0) {
                error("NO ENQUIRY CONFIGURED.");
                return null;
            }
            // 80 bytes are budgeted per line, so five enquiries give 400, and that total must not
            // exceed maxDataSize.
            int dataLength = len * 80;
            if (dataLength > maxDataSize) {
                onFileOverload(dataLength);
                error("TOO MANY DATA: " + dataLength);
                return null;
            }
            ByteStore bs = new ByteStore(dataLength);
            for (int n = 0; n < len; n++) {
                // Lines follow the key order collected by init, for example "100,Description\r\n".
                String str = enqInfo.getIndex(n) + "," + enqInfo.getDescription(n) + "\r\n";
                bs.putByteString(str, str.length(), terminal.getCharset());
                debug("ENQUIRY[" + (n + 1) + "/" + len + "] " + BridgeUtils.toString(this, str));
            }
            if (bs.getPosition() <= 0) {
                error("NO DATA STORED ON BUFFER.");
                return null;
            }
            return ByteStore.getByteArray(bs.array(), bs.getPosition());
        } catch (Throwable th) {
            error(th);
        }
        return null;
    }




    /**
     * Fixed-capacity holder of up to eight parallel description and index pairs, plus the count to
     * use. getDescription and getIndex read the arrays directly, so callers must keep n below
     * length.
     */
    static class EnquiryInfo {

        public static final byte ENQUIRY_NUMBER = 8;

        private final String[] description = new String[ENQUIRY_NUMBER];
        private final int[] index = new int[ENQUIRY_NUMBER];
        private int length;

        public void setEnquiry(int n, String data, int idx) {
            // Out-of-range positions are ignored rather than raising an error.
            if (n >= 0 && n < ENQUIRY_NUMBER) {
                description[n] = data;
                index[n] = idx;
            }
        }

        public void setLength(int len) {
            length = len;
        }

        public int getLength() {
            return length;
        }

        public String getDescription(int n) {
            return description[n];
        }

        public int getIndex(int n) {
            return index[n];
        }

    }




}
