/*
 * Builds a face-enrollment operation from a terminal outcome. The constructor registers an
 * observer-based ender as the terminator's action. It then reports a result to the observer right
 * away, carrying the outcome's user id and pass flag.
 */
package axs.xpoint4.internal;

import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.FaceEnrollOperationResult;
import axs.xpoint.common.objects.FaceEnrollSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import com.google.common.base.Preconditions;

import java.util.Set;

public class FaceEnrollManager implements Runnable, MapStoreFunctor {

    private final TerminationList.Terminator terminator;
    private final XpointTerminal terminal;
    private final OperationSupport support;
    private final OperationObserver<FaceEnrollOperationResult> observer;
    private boolean authorized;
    private int userId = 0;

    public FaceEnrollManager(OperationSupport support, Outcome outcome, TerminationList.Terminator terminator, OperationObserver<FaceEnrollOperationResult> observer,
        XpointTerminal terminal, FaceEnrollSetUp setup) {
        this.terminator = Preconditions.checkNotNull(terminator);
        this.terminal = Preconditions.checkNotNull(terminal);
        this.support = Preconditions.checkNotNull(support);
        this.observer = Preconditions.checkNotNull( observer );
        // authorized is true only when the outcome's result passes. userId is taken from the
        // outcome's transaction, replacing the 0 default.
        authorized = outcome.getResult().isPass();
        userId = outcome.getTransaction().getUserId();
        // The termination action is in place before the observer receives the result below.
        this.terminator.set( Operations.ender( this.observer ) );
        this.observer.operationResult( new FaceEnrollOperationResultImpl(userId, authorized));
    }

    @Override
    public Object function(MapStore store, Set set) {
        return null;
    }

    @Override
    public void run() {

    }
}
