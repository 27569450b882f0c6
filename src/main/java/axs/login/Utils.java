/*
 * Builds the visibility type lists that VisibilityConstants exposes, from one table that pairs
 * each type code with a marker saying whether it is direct or derived. getAll returns every code
 * in table order, while getDirect and getDerived keep only the rows with the matching marker. Each
 * call builds and returns a new array.
 */
package axs.login;

import static axs.login.VisibilityConstants.*;

class Utils {
    
    /**
     * The markers are only compared with entry[1] and never returned, so they need only differ
     * from each other.
     */
    private static final byte DIRECT  = (byte)0xFF;
    private static final byte DERIVED = (byte)0xFE;
    
    /**
     * Each row is {code, marker}, and row order sets the order of every returned array. A new
     * visibility type needs a row here to appear in any list.
     */
    private static final byte[][] TYPES = new byte[][] {{COMPANY,DIRECT},
                                                        {SITE,DIRECT},
                                                        {LAYER,DIRECT},
                                                        {EVENT,DIRECT},
                                                        {TRANSACTION,DIRECT},
                                                        {DEPARTMENT,DIRECT},
                                                        {LOCATION,DIRECT},
                                                        {AREA,DIRECT},
                                                        {SUB_LAYER,DIRECT},
                                                        {EXT_COMPANY,DIRECT},
                                                        {EXT_COMPANY_FILTERED,DERIVED},
                                                        {SCOPE,DIRECT},
                                                        {SCOPE_WITH_ANCESTORS,DERIVED}}; 
    // #########################################################
    // #########################################################
    // #########################################################
    static byte[] getAll() {
        // No filtering, so the length always equals the number of rows, 13.
        final byte[] ret = new byte[TYPES.length];
        int cnt = 0;
        for(byte[] entry : TYPES) {
            ret[cnt++] = entry[0];
        }
        return ret;
    }
    
    // #########################################################
    // #########################################################
    // #########################################################
    static byte[] getDirect() {
        return getFiltered(DIRECT);
    }
    
    // #########################################################
    // #########################################################
    // #########################################################
    static byte[] getDerived() {
        return getFiltered(DERIVED);
    }
    
    // #########################################################
    // #########################################################
    // #########################################################
    private static byte[] getFiltered(byte type) {
        // Sized for the case where every row matches, then trimmed to the count. With 13 rows and
        // 2 marked DERIVED, getDerived returns 2 codes and getDirect returns 11.
        byte[] ret = new byte[TYPES.length];
        int cnt = 0;
        for(byte[] entry : TYPES) {
            if(entry[1]==type) {
                ret[cnt++] = entry[0];
            }
        }
        
        // When every row matches, the array is returned without copying. When none match, an empty
        // array is returned.
        if(cnt<ret.length) {
            byte[] tmp = new byte[cnt];
            System.arraycopy(ret,0,tmp,0,cnt);
            
            ret = tmp;
        }
        return ret;
    }

    // #########################################################
    // #########################################################
    // #########################################################
}
