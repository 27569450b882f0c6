package axs.field.objects.fieldDevice;

import axs.field.bridge.x1.ValueGetter;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.status.FDStatus;
import axs.object.status.Status;
import axs.util.debugger.FieldDebugger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IPropertiesGetter;

/**
 * Linkable object bound to a supervisor, from which it obtains messages, values, properties and debugging
 */
public class SupervisedLinkableObject extends BaseLinkableObject implements MessageReceiver, ValueGetter
{
	private Bindable supervisor;
	private MessageReceiver receiver;
	private ValueGetter getter;

	// set only if the supervisor implements IPropertiesGetter
	private IPropertiesGetter props;

	public SupervisedLinkableObject()
	{
		setDebugger(new FieldDebugger());
	}

	@Override
	public final IObfuscatedProperties props()
	{
		// try obtain props from supervisor (it implements IPropertiesGetter)
		IObfuscatedProperties p = props == null ? null : props.props();

		if (p == null)
		{
			// can obtain props from itself
			p = super.props();
		}
	
		return p;
	}

	@Override
	public final String getValue(String tag, String type, String def)
	{
		// The default is returned unchanged while there is no supervisor, or when the supervisor
		// does not implement ValueGetter.
		return getter == null ? def : getter.getValue(tag, type, def);
	}

	public Bindable getSupervisor()
	{
		return supervisor;
	}

	@Override
	public final String getName()
	{
		return getTag();
	}

	/**
	 * enque message
	 *
	 * @param message message
	 */
	@Override
	public final void enque(Message message)
	{
		// A null message or a missing receiver is logged and dropped, not thrown.
		if (message == null || receiver == null)
		{
			error("UNABLE TO ENQUE " + message);
		}
		else
		{
			receiver.enque(message);
		}
	}

	/**
	 * get FD Status
	 *
	 * @return the status if it is an FDStatus, otherwise null
	 */
	private FDStatus getFDStatus()
	{
		Status status = getStatus();

		if (status == null)
		{
			return null;
		}

		return status instanceof FDStatus ? (FDStatus) status : null; 
	}

	/**
	 * this is called only when a supervisor implementing Debugger instance is linked
	 *
	 * @param supervisor supervisor
	 */
	protected void setDebuggerOnSetSupervisor(Debugger supervisor)
	{		
		String debugTag = supervisor.getDebugTag();

		setDebugger(debugTag + "." + getShortName());

		// The status and description are captured once here, so the enabler keeps using this
		// status object even if getStatus() later returns another one. With no FDStatus, the debug
		// flags follow the supervisor live.
		FDStatus status = getFDStatus();
		final String toString = toString();

		// overriding default debug enabler
		setEnabler(new DebugEnabler()
		{
			@Override
			public boolean isDeepDebug()
			{
				return status == null ? supervisor.isDeepDebug() : status.isDeepDebug();
			}

			@Override
			public boolean isDebug()
			{
				return status == null ? supervisor.isDebug() : status.isDebug();
			}

			@Override
			public String toString()
			{
				return "SupervisedLinkableObject.DebugEnabler(" + toString + ")";
			}
		});

		debug("CURRENT DEBUGGER IS " + getLoggerToString());
	}

	/**
	 * sets supervisor (from link or unlink)
	 *
	 * @param supervisor supervisor
	 */
	private void setSupervisor(Bindable supervisor)
	{
		// A null supervisor only clears state when one is set, so unlinking twice logs and resets
		// once. The previous supervisor value goes into the log message before the field is
		// cleared.
		if (supervisor == null)
		{
			if (getSupervisor() != null)
			{
				error("UNSETTING SUPERVISOR: " + this.supervisor);

				this.supervisor = null;

				this.receiver = null;
				this.getter = null;
				this.props = null;

				setDebugger(new FieldDebugger());
			}
		}
		else
		{
			// Each role is taken only if the supervisor implements the matching interface. On
			// relinking, roles the new supervisor lacks keep their old references, because only
			// the null path clears them.
			this.supervisor = supervisor;

			// does supervisor implement Debugger?
			if (this.supervisor instanceof Debugger)
			{
				setDebuggerOnSetSupervisor((Debugger) supervisor);
			}

			// does supervisor implement MessageReceiver?
			if (this.supervisor instanceof MessageReceiver)
			{
				this.receiver = (MessageReceiver) this.supervisor;
			}

			// does supervisor implement ValueGetter?
			if (this.supervisor instanceof ValueGetter)
			{
				this.getter = (ValueGetter) this.supervisor;
			}

			// does supervisor implement IPropertiesGetter?
			if (this.supervisor instanceof IPropertiesGetter)
			{
				this.props = (IPropertiesGetter) this.supervisor;
			}

			debug("SETTING SUPERVISOR: "
					+ this.supervisor
					+ " (MESSAGE RECEIVER: " + receiver
					+ ") (VALUE GETTER: " + getter
					+ ") (PROPS GETTER:" + props + ")");
		}
	}

	@Override
	public boolean isLinked()
	{
		return getSupervisor() != null;
	}

	/**
	 * get supervisor (from container)
	 *
	 * @param container container
	 * @param id supervisor id
	 *
	 * @return the bindable with the given id
	 */
	protected Bindable getSupervisor(LinkableContainer container, int id)
	{
		return container.getBindable(id);
	}

	/**
	 * links this object to its supervisor, looked up in the container by parent id
	 *
	 * @param container container
	 *
	 * @return true if linked
	 */
	@Override
	public final boolean link(LinkableContainer container)
	{
		boolean wasLinked = isLinked();

		// setContainer may already complete the link, in which case the parent lookup is skipped.
		setContainer(container);

		if (isLinked())
		{
			if (isDeepDebug())
			{
				debug("LINKED: " + this);
			}
		}
		else
		{
			int parentId = getParentId();

			// A negative parent id means there is nothing to look up and is reported as an error.
			if (parentId >= 0)
			{
				// try and set supervisor
				setSupervisor(getSupervisor(container, parentId));

				if (getSupervisor() == null)
				{
					if (isDeepDebug())
					{
						error(getShortName() + " - NO SUPERVISOR[" + parentId + "]");
					}
				}
				else
				{
					// supervisor linked, set unknown to false
					setUnknown(false);

					// bind this object to the supervisor
					getSupervisor().bindObject(this);
				}
			}
			else
			{
				error("INVALID PARENT ID: " + parentId);
			}
		}

		boolean nowLinked = isLinked();

		// get notified about link
		onLink(wasLinked, nowLinked);

		return nowLinked;
	}

	/**
	 * called by link(LinkableContainer container), inherited can override this
	 */
	protected void onLink(boolean wasLinked, boolean nowLinked)
	{
		if (wasLinked)
		{
			if (nowLinked)
			{
				// link was connected, it is still connected
				if (isDeepDebug())
				{
					debug("LINK WAS ALREADY COMPLETE.");
				}
			}
			else
			{
				error("WARNING: LINK IS INTERRUPTED!");
			}			
		}
		else if (nowLinked)
		{
			debug("LINK COMPLETE.");
		}
		else
		{
			if (isDeepDebug())
			{
				debug(getShortName() + " - LINK IS NOT COMPLETED YET.");
			}
		}
	}

	@Override
	public void unlink()
	{
		if (getSupervisor() != null)
		{
			// The object is unbound while the supervisor reference is still held, and marked
			// unknown only after the supervisor has been cleared.
			getSupervisor().unbindObject(this);

			setSupervisor(null);

			setUnknown(true);
		}
	}
}
