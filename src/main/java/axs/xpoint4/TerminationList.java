package axs.xpoint4;

import axs.util.logger.Logger;
import axs.xpoint.common.control.TerminableOperation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The operations of a terminal that end together: each has a terminator holding how to end it.
 */
public class TerminationList
{
	/**
	 * How to end one operation; it stays in its list while it holds an action.
	 */
	public final class Terminator implements TerminableOperation
	{
		private final String name;
		/**
		 * Guarded by the lock of the list, like active.
		 */
		private Runnable action = null;

		private Terminator(String name)
		{
			this.name = name;
		}

		/** Sets how to end the operation. */
		public void set(Runnable action)
		{
			synchronized (TerminationList.this)
			{
				this.action = action;
				if (action != null)
				{
					// A terminator is in active exactly while it holds an action; the set keeps
					// the order of first addition.
					active.add(this);
				}
				else
				{
					active.remove(this);
				}
			}
		}

		/**
		 * Replaces the action only if it is still the expected one.
		 * @return true when replaced.
		 */
		public boolean replace(Runnable expected, Runnable replacement)
		{
			synchronized (TerminationList.this)
			{
				// Compared by identity, so only the very action expected is replaced.
				if (action != expected)
				{
					return false;
				}
				set(replacement);
				return true;
			}
		}

		/** Forgets the action: the operation ends on its own. */
		public void clear()
		{
			set(null);
		}

		private Runnable take()
		{
			synchronized (TerminationList.this)
			{
				// Taken and cleared under one lock, so the action runs at most once even if end
				// and abort race.
				final Runnable current = action;
				set(null);
				return current;
			}
		}

		private void run(String how)
		{
			final Runnable current = take();
			if (current != null)
			{
				Logger.xpointReport(owner + ": " + how + " " + name);
				// Runs outside the lock, so the action may set terminators of this list.
				current.run();
			}
		}

		/** Ends the operation with its action. */
		public void operationEnded()
		{
			run("end");
		}

		/** Aborts the operation with its action. */
		public void operationAborted()
		{
			run("abort");
		}

		public String toString()
		{
			return "Terminator[" + name + "]";
		}
	}

	private final Object owner;
	private final Set<Terminator> active = new LinkedHashSet<Terminator>();

	/** @param owner the terminal whose operations these are. */
	public TerminationList(Object owner)
	{
		this.owner = owner;
	}

	public Terminator createTerminator(String name)
	{
		return new Terminator(name);
	}

	/** Ends every operation of the list. */
	public void executeAll()
	{
		final List<Terminator> list;
		synchronized (this)
		{
			// Copied so the actions can change the list while it is walked; a failing action does
			// not stop the others.
			list = new ArrayList<Terminator>(active);
		}
		for (int i = 0; i < list.size(); i++)
		{
			try
			{
				list.get(i).operationEnded();
			}
			catch (Throwable t)
			{
				Logger.printTrace(t);
			}
		}
	}
}
