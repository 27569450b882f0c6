/*
 * Exposes a fixed list of selected users and lets the caller close one user's selection through a
 * selector's remote interface. closeSelection does not call the remote directly. It launches an
 * asynchronous, session-bound operation whose factory yields a Runnable that runs executeCommand.
 * The outcome reaches the given observer as a SelectorResult. The guard id and terminal given at
 * construction go into every close request.
 */
package axs.xpoint4.internal;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionEnd;
import axs.object.beans.SelectionGuard;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import java.rmi.RemoteException;
import java.util.List;

public class SelectorServiceImpl implements SelectorService {
	private final OperationSupport support;
	private final List<SelectedUserBrief> userList;
	private final TerminalBean terminal;
	private final boolean authorized;
	private final int guardId;

	public SelectorServiceImpl(OperationSupport support,
			List<SelectedUserBrief> userList, int guardId,
			TerminalBean terminal, boolean authorized) {
		this.support = checkNotNull(support);
		this.userList = checkNotNull(userList);
		this.terminal = checkNotNull(terminal);
		this.authorized = authorized;
		this.guardId = guardId;
	}

	/**
	 * Value sent to the close observer: the targeted user, and whether the remote call returned
	 * true.
	 */
	private static final class SelectorResultImpl implements SelectorResult {
		private final int userId;
		private final boolean succeded;

		@Override
		public boolean getSucceeded() {
			return succeded;
		}

		public SelectorResultImpl(int userId, boolean succeded) {
			this.userId = userId;
			this.succeded = succeded;
		}

		@Override
		public int getUserId() {
			return userId;
		}
	}

	@Override
	public boolean isAuthorized() {
		return authorized;
	}

	@Override
	public List<SelectedUserBrief> getUserList() {
		// Returns the list passed to the constructor itself, not a copy.
		return userList;
	}

	@Override
	public void closeSelection(int selectorId, int userId,
			SelectionEnd termination, String remark,
			OperationObserver<SelectorResult> obs) {
		// Packs the request arguments with this service's guard id and the close command, so the
		// operation framework can build the Runnable when it launches.
		final SelectorCommandFactory operationFactory = new SelectorCommandFactory(
				selectorId, guardId, userId, termination, remark,
				CLOSE_SELECTION_COMMAND);
		support.newBuilder("closeSelection", TransactionlessSetup.empty())
				.asynchronous().bindToSession().observedBy(obs)
				.createdWith(operationFactory).launch();
	}

	/**
	 * Inner, not static, so the Runnable it creates can reach executeCommand and the outer
	 * terminal.
	 */
	private class SelectorCommandFactory implements
			OperationFactory<SelectorResult> {
		private final int selectorId;
		private final int userId;
		private final SelectionEnd termination;
		private final String remark;
		private final SelectorCommand command;
		private final int guardId;

		public SelectorCommandFactory(int selectorId, int guardId, int userId,
				SelectionEnd termination, String remark, SelectorCommand command) {
			this.selectorId = selectorId;
			this.userId = userId;
			this.termination = termination;
			this.remark = remark;
			this.guardId = guardId;
			this.command = checkNotNull(command);
		}

		@Override
		public Runnable create(Outcome outcome, final Terminator terminator,
				final OperationObserver<SelectorResult> observer) {
			return new Runnable() {
				@Override
				public void run() {
					executeCommand(terminator, selectorId, guardId, userId,
							termination, remark, command, observer);
				}
			};
		}
	}

	private void executeCommand(Terminator terminator, int selectorId,
			int guardId, int userId, SelectionEnd termination, String remark,
			SelectorCommand command, OperationObserver<SelectorResult> observer) {
		// The ender is installed before the remote lookup and call start, so a termination during
		// the call goes through it.
		terminator.set(ender(observer));
		SelectorRemote rmi = RemoteLibs.getSelectorRemote(selectorId);

		// Stays false when no remote interface exists for the selector id or the call throws
		// RemoteException; the observer gets a result in both cases.
		boolean succeded = false;
		try {
			if (rmi != null) {
				SelectionGuard guard = new SelectionGuard(termination);
				guard.setUser(guardId);
				guard.setRemark(remark);
				// The guard records who closes the selection (the guard id), the remark, and the
				// gate and id of the terminal this service was built for.
				guard.setGateTerminal(terminal.getGateId(), terminal.getId());
				succeded = command.apply(rmi, userId, guard);
			}
		} catch (RemoteException e) {
			Logger.printTrace(e);
		}
		observer.operationResult(new SelectorResultImpl(userId, succeded));
	}

	/**
	 * One remote action on a selector, given the user and guard; closeSelection uses the close
	 * command below.
	 */
	private static interface SelectorCommand {
		public boolean apply(SelectorRemote selector, int userId,
				SelectionGuard guard) throws RemoteException;
	}

	private static final SelectorCommand CLOSE_SELECTION_COMMAND = new SelectorCommand() {
		@Override
		public boolean apply(SelectorRemote rmi, int userId, SelectionGuard guard) throws RemoteException {
			return rmi.closeSelection(userId, guard);
		}
	};

}
