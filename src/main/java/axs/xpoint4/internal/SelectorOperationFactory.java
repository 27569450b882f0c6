/*
 * Builds the selector operation. It keeps the support, the raw parameter string and the terminal
 * bean, and each create call passes them, with the outcome, terminator and observer, to a new
 * SelectorManager.
 */
package axs.xpoint4.internal;

import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.SelectorService;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

/**
 * Selector management: the users picked by the selectors of the application parameters.
 */
public class SelectorOperationFactory implements OperationFactory<SelectorService>
{
	private final OperationSupport support;
	/**
	 * Kept unparsed; the manager receives the string exactly as the factory was given it.
	 */
	private final String params;
	private final TerminalBean terminal;

	public SelectorOperationFactory( OperationSupport support, String params, TerminalBean terminal )
	{
		this.support = support;
		this.params = params;
		this.terminal = terminal;
	}

	@Override
	public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<SelectorService> observer )
	{
		return new SelectorManager( support, outcome, terminator, observer, terminal, params );
	}
}
