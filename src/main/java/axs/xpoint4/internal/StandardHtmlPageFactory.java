/*
 * Builds the HTML page operation. The page string is fixed at construction, and each create call
 * passes it, with the outcome, terminator and observer, to a new StandardHtmlPageManager. The
 * observer receives a ValueOrException of a string or an exception.
 */
package axs.xpoint4.internal;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationFactory;

/**
 * The HTML page of the application, filled with the data of the transaction.
 */
public class StandardHtmlPageFactory implements OperationFactory<ValueOrException<String, Exception>>
{
	private final String htmlPage;

	public StandardHtmlPageFactory( String htmlPage )
	{
		this.htmlPage = htmlPage;
	}

	@Override
	public Runnable create( Outcome outcome, Terminator terminator, OperationObserver<ValueOrException<String, Exception>> observer )
	{
		return new StandardHtmlPageManager( outcome, terminator, observer, htmlPage );
	}
}
