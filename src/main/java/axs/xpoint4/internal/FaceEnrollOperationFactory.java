/*
 * Creates face-enrollment managers for one terminal. The support, the terminal and a setup parsed
 * from the parameter string are fixed at construction. Every manager that create builds gets them,
 * together with the outcome, terminator and observer of that call.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.FaceEnrollOperationResult;
import axs.xpoint.common.objects.FaceEnrollSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

public class FaceEnrollOperationFactory implements OperationFactory<FaceEnrollOperationResult> {

    private final OperationSupport support;
    private final XpointTerminal terminal;
    private final FaceEnrollSetUp setup;

    public FaceEnrollOperationFactory(OperationSupport support, XpointTerminal terminal, String parameters) {
        this.support = Preconditions.checkNotNull(support);
        this.terminal = Preconditions.checkNotNull(terminal);
        // One setup object is built here and is shared by every manager this factory creates.
        setup = new FaceEnrollSetUp();
        setup.setParameters( parameters );
    }

    @Override
    public Runnable create( Outcome outcome, TerminationList.Terminator terminator, OperationObserver<FaceEnrollOperationResult> observer ) {
        return new FaceEnrollManager( support, outcome, terminator, observer, terminal, setup );
    }
}
