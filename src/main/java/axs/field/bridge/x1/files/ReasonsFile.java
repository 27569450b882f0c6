/*
 * Builds REASONS.TXT from the reason manager's menu reasons. The array is sorted by code with
 * nulls last, and each non-null reason is then written as "code,shortText" in the terminal
 * charset. Null is returned when reasons are not to be sent, the size estimate exceeds the limit,
 * nothing was written or anything throws.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ReasonManager;
import axs.object.beans.ReasonBean;
import axs.util.ByteStore;
import axs.util.MathUtils;

import java.util.Arrays;
import java.util.Comparator;

public class ReasonsFile extends BaseFile {

    private final ChorusLike terminal;

    public ReasonsFile(ChorusLike terminal) {
        super(terminal);
        this.terminal = terminal;
    }

    @Override
    public String getName() {
        return "REASONS.TXT";
    }

    @Override
    public byte[] getData(int maxDataSize) {
        try {
            if (!terminal.isReasonSend()) {
                error("NO REASON TO SEND.");
                return null;
            }

            ReasonBean[] reasonBeans = terminal.getReasonManager().getReasonsForMenu();
            // Arrays.sort reorders the returned array in place.
            Arrays.sort(reasonBeans, new ReasonCodeComparator());
            report("SORTED REASON: " + ReasonManager.toString(reasonBeans));

            // Each reason is budgeted at 41 characters plus CR LF, so 10 reasons give a 430-byte
            // estimate; null slots still count toward it.
            int recLen = 41 + "\r\n".length();
            int dataLength = reasonBeans.length * recLen;
            if (dataLength > maxDataSize) {
                onFileOverload(dataLength);
                error("TOO MANY DATA: " + dataLength);
                return null;
            }

            ByteStore bs = new ByteStore(dataLength);
            for (int n = 0; n < reasonBeans.length; n++) {
                // Nulls, which the sort places last, are skipped.
                if (reasonBeans[n] != null) {
                    String str = reasonBeans[n].getCode() + "," + reasonBeans[n].getShortText() + "\r\n";
                    bs.putByteString(str, str.length(), terminal.getCharset());
                }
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




    // Orders reasons by code, nulls last
    static class ReasonCodeComparator implements Comparator {

        @Override
        public int compare(Object obj1, Object obj2) {
            // Returns 0 for two nulls, 1 when only the first is null and -1 when only the second
            // is; otherwise the codes are compared with MathUtils.compareTo.
            if (obj1 == null) {
                return (obj2 == null) ? 0 : 1;
            }
            if (obj2 == null) {
                return -1;
            }
            ReasonBean b1 = (ReasonBean)obj1;
            ReasonBean b2 = (ReasonBean)obj2;
            return MathUtils.compareTo(b1.getCode(), b2.getCode());
        }

    }




}
