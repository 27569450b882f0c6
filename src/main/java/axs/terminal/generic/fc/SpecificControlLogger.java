/*
 * Wraps another SpecificControl and forwards both calls unchanged, adding debug output through
 * ProxyDebugger. In deep debug it traces the wrapped control and the call's inputs, and it logs an
 * error whenever the wrapped control returns no transaction.
 */
package axs.terminal.generic.fc;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.TextUtils;

public class SpecificControlLogger extends ProxyDebugger implements SpecificControl
{
	private final SpecificControl control;
	
	public SpecificControlLogger(String name, SpecificControl control)
	{
		super(name);
		this.control = control;
	}

	public void specificControl(Transaction transaction, Result result, Outcome outcome)
	{
		if (isDeepDebug())
		{
			// Traced before delegating, so the log shows the inputs before the wrapped control
			// changes them.
			debug("specificControl.control("+control+")");
			debug("specificControl.transaction("+MultipleTransactions.toString(transaction)+")");
			debug("specificControl.result("+result+")");
			debug("specificControl.outcome("+outcome+")");
		}
		control.specificControl(transaction,result,outcome);
	}
	
	public Transaction getTransaction(boolean firstTransaction, IdentifiableObject reader)
	{
		Transaction t = control.getTransaction(firstTransaction,reader);
		// A null transaction is logged as an error whatever the debug level and is still returned
		// to the caller.
		if (t==null)
			error("getTransaction("+control+","+firstTransaction+","+reader+") = NULL!");
		else
		if (isDeepDebug())
			debug("getTransaction("+control+","+firstTransaction+","+reader+") = "+MultipleTransactions.toString(t));
		return t;
	}
	
	public String toString()
	{
		return TextUtils.getName(this)+"["+control+"]";
	}
}
