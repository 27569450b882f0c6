/*
 * Builds the string tag and the byte-array form that identify a format-id selection in a
 * TaggedMapSelectFilter, both derived through FormatIdCardParameters. With no operative site and
 * sendNoOpSite false only the format ids are used; otherwise the site and the flag are added.
 */
package axs.util;

import axs.db.store.MapRecordKeyFilter;
import axs.db.store.TaggedMapSelectFilter;

public class FormatIdTaggedMapSelectFilter
        extends TaggedMapSelectFilter
{
    private static final long serialVersionUID = 47661892616610861L;

    public FormatIdTaggedMapSelectFilter(MapRecordKeyFilter filter, FormatIdCardRecordFilterParameters fcp) {
        super(filter, getTag(fcp));
    }

    public static String getTag(FormatIdCardRecordFilterParameters fcp) {
        FormatIdCardRecordFilter.FormatIdCardParameters fc = new FormatIdCardRecordFilter.FormatIdCardParameters(fcp);

        // For example, ids {3,1} with site 0 and flag false give "FORMATID=1_3"; with site 7 and
        // flag true they give "FORMATID=1_3_OPSITE=7_SNDNOS=true".
        if (fc.opSite == 0 && !fc.sendNoOpSite)
            return "FORMATID=" + FormatIdCardRecordFilter.FormatIdCardParameters.cmp(fc.formatId);
        else
            return "FORMATID=" + FormatIdCardRecordFilter.FormatIdCardParameters.cmp(fc.formatId) + "_OPSITE=" + fc.opSite + "_SNDNOS=" + fc.sendNoOpSite;
    }

    public static byte[] getArray(FormatIdCardRecordFilterParameters fcp) {
        FormatIdCardRecordFilter.FormatIdCardParameters fc = new FormatIdCardRecordFilter.FormatIdCardParameters(fcp);

        if (fc.opSite == 0 && !fc.sendNoOpSite)
            return fc.formatId;
        else {
            // Capacity covers the format-id bytes plus a 4-byte int and a 1-byte boolean, written
            // in that order.
            ByteStore bs = new ByteStore(fc.formatId.length + 4 + 1);

            bs.write(fc.formatId);
            bs.putInt(fc.opSite);
            bs.putBoolean(fc.sendNoOpSite);

            return bs.array();
        }
    }
}
