/*
 * Collects the users currently held by selectors and reports them to the observer as a
 * SelectorServiceImpl. The constructor reads two things from the outcome's transaction: whether
 * the user is a selector controller, and that user's id. If not authorized, run reports an empty
 * service marked unauthorized. Otherwise it asks the remote interface of each selector matching
 * the parameters for its selected users. Both paths set the observer's ender on the terminator
 * before reporting.
 */
package axs.xpoint4.internal;

import axs.db.Selector;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.SelectedUserBrief;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint.common.objects.SelectorManagerAppSetup;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationSupport;

import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import java.util.ArrayList;
import java.util.List;

public class SelectorManager implements Runnable {
	private final OperationSupport support;
	private final Terminator terminator;
	private final OperationObserver<SelectorService> observer;

	private final TerminalBean terminal;
	private final String params;
	private final boolean authorized;
	private final int guardId;

	public SelectorManager(OperationSupport support, Outcome outcome,
			Terminator terminator, OperationObserver<SelectorService> observer,
			TerminalBean terminal, String params) {
		this.support = checkNotNull(support);
		this.terminator = checkNotNull(terminator);
		this.observer = checkNotNull(observer);
		this.terminal = checkNotNull(terminal);
		this.params = checkNotNull(params);
		authorized = outcome.getTransaction().isSelectorController();
		// This user id becomes the guard id that SelectorServiceImpl stamps on each close request.
		guardId = outcome.getTransaction().getUserId();
	}

	@Override
	public void run() {
		if (!authorized) {
			terminator.set(ender(observer));
			// The service has guard id 0 and an empty list, so the observer still receives a
			// service, marked unauthorized.
			observer.operationResult(new SelectorServiceImpl(support,
					new ArrayList<SelectedUserBrief>(), 0, terminal, false));
			return;
		}

		List<SelectedUserBrief> list = new ArrayList<>();
		SelectorManagerAppSetup params = new SelectorManagerAppSetup();
		params.setParameters(this.params);
		// An exception ends collection early, but users already gathered are still reported.
		try {
			MapRecordFilter mapfilter = selectorFilterFor(params);
			for (Selector selector : (List<Selector>) Database.get().selector().select(
					mapfilter)) {
				SelectorRemote rmi = RemoteLibs.getSelectorRemote(selector
						.getId());
				// A selector with no remote interface is skipped rather than failing the list.
				if (rmi != null) {
					list.addAll(rmi.getSelectedUserList());
				}
			}
		} catch (Exception e) {
			Logger.printTrace(e);
		}

		terminator.set(ender(observer));
		observer.operationResult(new SelectorServiceImpl(support, list,
				guardId, terminal, true));
	}

	private static MapRecordFilter selectorFilterFor(
			SelectorManagerAppSetup params) {
		// Type 126 gives a SummarySelectorFilter and 157 a SingleSelectorFilter, both built with
		// the selector id; any other type selects through a plain SelectorFilter that takes no id.
		switch (params.getSelectorType()) {
		case 126:
			return new SummarySelectorFilter(params.getSelectorId());
		case 157:
			return new SingleSelectorFilter(params.getSelectorId());
		default:
			return new SelectorFilter();
		}
	}

}
