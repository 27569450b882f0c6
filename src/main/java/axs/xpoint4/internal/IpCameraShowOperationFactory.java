/*
 * Builds an IpCameraShowSetUp from the params string at construction. Each create call returns a
 * new IpCameraShowManager bound to the shared support and to that call's terminator and observer.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;
import axs.xpoint.common.objects.IpCameraShowSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

public class IpCameraShowOperationFactory implements OperationFactory<IpCameraShowOperationResult> {

	private final OperationSupport support;
	private IpCameraShowSetUp setup;

	public IpCameraShowOperationFactory(OperationSupport support, TerminalBean terminalBean, String params) {
		this.support = Preconditions.checkNotNull(support);
		setup = new IpCameraShowSetUp();
		setup.setParameters(params);

	}

	@Override
	public Runnable create(Outcome outcome, TerminationList.Terminator terminator,
			OperationObserver<IpCameraShowOperationResult> observer) {
		// The manager's constructor registers its trigger and sends the first result, so this
		// happens when create is called, before the runnable runs.
		return new IpCameraShowManager(support, terminator, observer);
	}

}
