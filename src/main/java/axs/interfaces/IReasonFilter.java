package axs.interfaces;

import axs.util.TransactionMask;

/**
 * Device settings that tell which transit reasons are sent and which are filtered.
 */
public interface IReasonFilter {

    boolean isReasonSend();

    boolean isReasonFilterEnabled();

    /**
     * This is the mask used by the filter that isReasonFilterEnabled switches on.
     */
    TransactionMask getReasonFilter();
}
