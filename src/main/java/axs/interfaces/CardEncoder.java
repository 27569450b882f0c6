package axs.interfaces;

import axs.util.GroupCardEncodingSettings;

/**
 * Reader settings that tell how card codes are encoded: the group encoding and the card formats
 * tried in order.
 */
public interface CardEncoder {

    /**
     * Formats are tried in index order; getFormatId gives 0 where none is set.
     */
    GroupCardEncodingSettings getGroupCardEncoding();

    /**
     * The card format id at the given position, 0 when none.
     */
    byte getFormatId(int index);
}
