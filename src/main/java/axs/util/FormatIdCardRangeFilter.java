/*
 * Narrows the card-record filter to card ranges. A range must pass the inherited format and
 * location checks, and must also start or end with one of the configured format ids. Keys are only
 * checked for being non-null, not by format id.
 */
package axs.util;

import axs.db.CardRange;
import axs.db.store.MapRecord;
import axs.db.store.NotNullKeys;

public class FormatIdCardRangeFilter extends FormatIdCardRecordFilter
{
    /**
     * serialVersionUID di questa classe
     */
    private static final long serialVersionUID = 3126997972285710710L;
  //---
    private final FormatIdCardRecordFilterParameters fcp;
  //-------------------------------------------------------------------------------------------------------------------------------------------------------

    public FormatIdCardRangeFilter(final FormatIdCardRecordFilterParameters fcp) {
        // The raw parameters are also kept so filter can read the full format-id array.
        super(new FormatIdCardParameters(fcp));
        //---
        this.fcp   = fcp;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }

    @Override
    public boolean filter(final MapRecord record) {
        // super.filter rejects null records and applies the format-id and location checks before
        // the cast to CardRange.
        if (super.filter(record))
        {
            final CardRange range = (CardRange) record;
            final byte[] formatId = fcp.getFormatIdArray();

            for(int i = 0; i < formatId.length; i ++)
            {
                // Zero entries are skipped, so a range whose start and end format ids are both 0
                // never matches.
                if (formatId[i] != 0) {
                    if (
                            range.getStartCardFormatId() == formatId[i] ||
                                    range.getEndCardFormatId() == formatId[i]
                    ) {
                        return true;
                    }
                }
            }
        }
        //---
        return false;
    }

    @Override
    public boolean filterKey(Object k) {
        return NotNullKeys.notNull(k);
    }
}
