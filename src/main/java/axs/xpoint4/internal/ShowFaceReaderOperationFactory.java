/*
 * Builds show-face-reader operations from a setup string parsed once in the constructor.
 * ShowFaceReaderManager subscribes to the database and reports its first result while being
 * constructed. So each call to create already starts the operation, before the returned Runnable
 * is run.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;
import axs.xpoint.common.objects.ShowFaceReaderSetUp;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Creates an operation that reports face reader results.
 *
 */
public class ShowFaceReaderOperationFactory implements OperationFactory<ShowFaceReaderOperationResult> {
	private final OperationSupport support;
	private ShowFaceReaderSetUp shwf;

	public ShowFaceReaderOperationFactory(OperationSupport support, TerminalBean terminal, String setup) {
		this.support = checkNotNull(support);
		// The parsed setup is shared by every manager this factory creates.
		this.shwf = new ShowFaceReaderSetUp();
		this.shwf.setParameters(setup);
	}

	@Override
	public Runnable create(Outcome outcome, Terminator terminator, OperationObserver<ShowFaceReaderOperationResult> observer) {
		return new ShowFaceReaderManager(support, terminator, observer, shwf);
	}
}
