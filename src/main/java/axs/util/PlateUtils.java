/*
 * Derives a trimmed plate string from a card key when the key's format id is in a cached set of
 * card formats whose technology type counts as a plate. A null key, any other format, or any
 * throwable raised on the way yields null.
 */
package axs.util;

import axs.db.CardFormat;
import axs.db.store.CachedMapRecords;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.types.CardKey;

public class PlateUtils {
    /**
     * Cache named "plates" that keeps only CardFormat records accepted by isPlate.
     */
    private final static CachedMapRecords plates = new CachedMapRecords("plates", 7, new MapRecordFilter() {
        private static final long serialVersionUID = -1428769492195467062L;
        
        @Override
        public boolean filter(MapRecord cf) {
            return isPlate( ((CardFormat)cf).getTechnologyType());
        }
    });
    
    public static String from(CardKey cardKey) {
        try {
            return cardKey == null ? null : 
                    plates.contains(cardKey.getFormatId()) ? PlateTable.plateFromCardCode(cardKey.getCode()).trim() : null; 
        } catch (Throwable ex) {
            //ignore
        }
        return null;
    }
    
    public static boolean isPlate(byte techType) {
        // Technology types 11 and 8 are the only ones treated as plates.
        return techType == 11 || techType == 8;        
    }
}
