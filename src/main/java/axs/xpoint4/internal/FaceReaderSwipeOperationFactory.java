/*
 * Creates face-reader swipe managers. A setup parsed from the parameter string at construction is
 * passed to every manager. Each create call wires that setup to the caller's terminator and
 * observer; the outcome is not used.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;
import axs.xpoint.common.objects.FaceReaderSwipeSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

public class FaceReaderSwipeOperationFactory implements OperationFactory<FaceReaderSwipeOperationResult> {

    private final OperationSupport support;
    private FaceReaderSwipeSetUp setup;

    public FaceReaderSwipeOperationFactory(OperationSupport support, TerminalBean bean, String parameters) {
        this.support = Preconditions.checkNotNull(support);
        // A single setup instance built here goes to every manager this factory creates.
        setup = new FaceReaderSwipeSetUp();
        setup.setParameters( parameters );
    }

    @Override
    public Runnable create( Outcome outcome, TerminationList.Terminator terminator, OperationObserver<FaceReaderSwipeOperationResult> observer ) {
        return new FaceReaderSwipeManager( support, terminator, observer, setup );
    }
}
