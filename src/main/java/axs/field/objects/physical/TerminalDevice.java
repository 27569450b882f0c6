/*
 * A field device that belongs to at most one terminal, which is stored as its supervisor. link
 * resolves the terminal from the bean's supervisor id and attaches through addTerminal.
 * addTerminal detaches the device from any previous terminal before registering it with the new
 * one, and removeTerminal and unlink undo this on both sides. Equality and hashing depend only on
 * the class bean and the concrete class.
 */
package axs.field.objects.physical;

import axs.field.objects.FieldDevice;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.util.collection.hashcode.HashCode;
import axs.util.message.MessageReceiver;

public abstract class TerminalDevice extends FieldDevice implements TerminalDeviceLinkable
{
	@Override
	public int hashCode()
	{
		return HashCode.swap(getClassBean());
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;

		if(obj == null)
			return false;

		if(getClass() != obj.getClass())
			return false;

		TerminalDevice other = (TerminalDevice)obj;
		return getClassBean().equals(other.getClassBean());
	}

	/**
	 * Null and the current supervisor are ignored, so repeated calls change nothing. Otherwise the
	 * old terminal drops this device before the new one adds it.
	 */
	@Override
	final public void addTerminal(TerminalLinkable terminal)
	{
		if(isDeepDebug())
			debug(getName() + " GenericReader.addTerminal().1");

		MessageReceiver oldSupervisor = getSupervisor();

		if(terminal == null || terminal.equals(oldSupervisor))
			return;

		if(isDeepDebug())
			debug(getName() + " GenericReader.addTerminal().2");

		if(oldSupervisor != null)
			this.removeTerminal((TerminalLinkable)oldSupervisor);

		terminal.addDevice(this);

		this.setSupervisor(terminal);
	}

	public final TerminalLinkable getTerminalLinkable()
	{
		return (TerminalLinkable)getSupervisor();
	}

	public final TerminalLocal getTerminalLocal()
	{
		TerminalLinkable linkable = this.getTerminalLinkable();

		if(linkable == null)
			return null;

		return linkable instanceof TerminalLocal ? (TerminalLocal)linkable : null;
	}

	@Override
	final public void removeTerminal(TerminalLinkable terminal)
	{
		if(terminal == null)
		{
			this.error("Terminal null in removeTerminal!");
			return;
		}

		if(isDeepDebug())
			debug(getName() + " GenericReader.removeTerminal().1");

		// Only the current supervisor is detached; any other terminal is left alone and nothing is
		// logged.
		if(terminal.equals(getSupervisor()))
		{
			if(isDeepDebug())
				debug(getName() + " GenericReader.removeTerminal().2");

			terminal.removeDevice(this);

			this.setSupervisor(null);
		}
	}

	@Override
	public boolean isLinked()
	{
		return getSupervisor() != null;
	}

	@Override
	public boolean link(LinkableContainer container)
	{
		super.link(container);

		if(isDeepDebug())
			debug(getName() + " GenericReader.link()");

		// If the lookup yields null, addTerminal does nothing, so the return below is false unless
		// a supervisor was already set.
		this.addTerminal(container.getTerminal(this.getTerminalId()));

		this.setInitialStatus();

		return this.isLinked();
	}

	@Override
	public void unlink()
	{
		if(isDeepDebug())
			debug(getName() + " GenericReader.unlink()");

		// With no supervisor this passes null, which only logs an error.
		this.removeTerminal((TerminalLinkable)getSupervisor());
	}

	public final boolean isIdle()
	{
		TerminalLocal terminalLocal = this.getTerminalLocal();

		return terminalLocal != null && terminalLocal.isStrictIdle();
	}

	public final int getTerminalId()
	{
		return this.getFieldDeviceBean().getSupervisorId();
	}
}
