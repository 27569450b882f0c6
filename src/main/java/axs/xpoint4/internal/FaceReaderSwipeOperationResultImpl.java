/*
 * Carries one flag, set at construction, telling whether a face-reader swipe result is a
 * transaction.
 */
package axs.xpoint4.internal;

import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;

public class FaceReaderSwipeOperationResultImpl implements FaceReaderSwipeOperationResult {

    private boolean isTransaction;

    public FaceReaderSwipeOperationResultImpl(boolean isTransaction) {
        this.isTransaction = isTransaction;
    }

    @Override
    public boolean isTransaction() {
        return isTransaction;
    }
}
