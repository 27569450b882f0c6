/*
 * Builds FKEY.TXT in two stages. First, each terminal function key is translated into a
 * Conftab1.FKey as a reason, enquiry, swipe conversion, arbitrary reason or disabled key. Then the
 * first ten keys are rendered as "Fn=..." lines, and the result is prefixed with a "[Functions]"
 * header. Reason keys are matched by id against the reason manager's key reasons. Enquiry keys are
 * numbered 1, 2, 3 in key order, the same order in which EnquiryFile lists them. Null is returned
 * when there are no keys, the size estimate exceeds the limit or nothing is written.
 */
package axs.field.bridge.x1.files;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ReasonManager;
import axs.object.beans.FunctionKey;
import axs.object.beans.ReasonBean;
import axs.object.beans.chorus.Conftab1;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class FkeyFile extends BaseFile {

    private final ChorusLike terminal;

    public FkeyFile(ChorusLike terminal) {
        super(terminal);
        this.terminal = terminal;
    }

    @Override
    public String getName() {
        return "FKEY.TXT";
    }

    @Override
    public byte[] getData(int maxDataSize) {
        // e counts the enquiry keys seen so far and supplies the codes 1, 2, and so on.
        int k, e = 0;
        byte r;
        ReasonManager mng = terminal.getReasonManager();
        FunctionKey[] keys = terminal.getBean().getFunctions();
        if (keys == null || keys.length <= 0) {
            error("NO FUNCTION KEYS!");
            return null;
        } else {
            // One FKey is created per configured key before the switch runs, so every slot is
            // non-null when it is filled and later read.
            Conftab1.FKey[] fkeys = new Conftab1.FKey[keys.length];
            for (k = 0; k < fkeys.length; k++) {
                fkeys[k] = new Conftab1.FKey();
            }
            ReasonBean[] reasonBeans = mng.getReasonsForKeys();
            for (k = 0; k < keys.length; k++) {
                switch (keys[k].getFunctionType()) {

                    // reason key
                    case 9:
                        r = 0;
                        // Only the first 15 reason slots are searched. r becomes the 1-based slot
                        // of the last matching id, so a match at index 2 gives 3; with no match r
                        // stays 0.
                        for (byte i = 0; i < Math.min(15, reasonBeans.length); i++) {
                            if (reasonBeans[i] != null) {
                                if (reasonBeans[i].getId() == keys[k].getFunctionId()) {
                                    r = (byte) (i + 1);
                                }
                            }
                        }
                        fkeys[k].setReason(r);
                    break;

                    // enquiry key
                    case 56:
                        // When enquiries are disabled, the key is disabled and e is not advanced.
                        if (terminal.getChorusSettings().isEnquiryEnabled()) {
                            int n = keys[k].getFunctionId();
                            e = e + 1;
                            fkeys[k].setEnquiry(e);
                            String local = EnquiryUtils.isAllTransitsLocalFromId(n) ? "LOCAL " : "";
                            debug("Key[" + (k + 1) + "]: " + local + "ENQUIRY --> CODE#" + e);
                        } else {
                            fkeys[k].setDisabled();
                        }
                    break;

                    // swipe conversion key
                    case 60:
                        error("Key[" + (k + 1) + "]: SWIPE CONVERSION -> " + keys[k]);
                        // Function id 1 enables swipe conversion, and any other id disables it.
                        boolean enabled = keys[k].getFunctionId() == 1;
                        fkeys[k].setSwipeConversion(enabled);
                    break;

                    // arbitrary reason key
                    case 96:
                        error("Key[" + (k + 1) + "]: ARBITRARY REASON -> " + keys[k]);
                        fkeys[k].setArbitraryReason();
                    break;

                    default:
                        fkeys[k].setDisabled();
                    break;

                }
            }
            // Each line is budgeted at 14 characters including CR LF. The estimate counts every
            // key, even though at most ten are written.
            int recLen = "Fn=Rcccccccc\r\n".length();
            int dataLength = fkeys.length * recLen;
            if (dataLength > maxDataSize) {
                onFileOverload(dataLength);
                error("TOO MANY DATA: " + dataLength);
                return null;
            }
            ByteStore bs = new ByteStore(dataLength);
            String str;
            for (k = 0; k < Math.min(10, fkeys.length); k++) {
                int n, type, fKey;
                n = fkeys[k].getReasonEnquiryCode();
                String tag = "FKEY[" + TextUtils.dec(k + 1) + "/" + fkeys.length + "]";
                // A key whose code is 0 is written only when its type is 5 or 7; any other type
                // with code 0 is logged as dropped.
                if (n == 0) {
                    type = fkeys[k].getType();
                    if (type != 5 && type != 7) {
                        debug(tag + ": DROPPED - " + fkeys[k]);
                        continue;
                    }
                }
                str = null;
                // Keys 1 to 9 are labelled F1 to F9, and the tenth key is labelled F0.
                fKey = (k + 1) % 10;
                switch (fkeys[k].getType()) {

                    // reason
                    case 4:
                        // n is the 1-based reason slot, so n - 1 indexes reasonBeans; n = 3 reads
                        // reasonBeans[2].
                        str = "F" + fKey + "=R" + reasonBeans[n - 1].getCode() + "\r\n";
                    break;

                    // arbitrary
                    case 5:
                        str = "F" + fKey + "=D" + n + "\r\n";
                    break;

                    // none
                    case 7:
                        str = "F" + fKey + "=N" + "\r\n";
                    break;

                    // enquiry
                    case 8:
                        str = "F" + fKey + "=E" + n + "\r\n";
                    break;

                    default:
                        error("UNHANDLED TYPE ON KEY[" + (k + 1) + "]: " + fkeys[k]);
                    break;
                }
                // str is still null for an unhandled type; it is logged but not written.
                debug(tag + ": " + BridgeUtils.toString(this, str));
                if (str != null) {
                    bs.putByteString(str, str.length());
                }
            }
            if (bs.getPosition() <= 0) {
                error("NO DATA STORED ON BUFFER.");
                return null;
            } else {
                // The header goes into a second buffer sized exactly for the header plus the body,
                // so the header appears only when at least one line was written.
                String f = "[Functions]\r\n";
                ByteStore bs2 = new ByteStore(f.length() + bs.getPosition());
                bs2.putByteString(f, f.length());
                bs2.write(bs.array(), 0, bs.getPosition());
                return ByteStore.getByteArray(bs2.array(), bs2.getPosition());
            }
        }
    }




}
