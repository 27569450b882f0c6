/*
 * Declares a single boolean query, isTransaction, for implementers to answer.
 */
package axs.xpoint.common.control.internal;

public interface FaceReaderSwipeOperationResult
{
    boolean isTransaction();
}
