/*
 * Id slot tied to table code 87, with a required size of 2048.
 */
package axs.db.store;

import axs.db.IdSlot;

public class EnrollInformationSlot extends IdSlot {

    @Override
    protected int getRequiredSize() {
        return 2048;
    }
    
    @Override
    protected int getRelatedTableCode() {
        return 87;
    }
}
