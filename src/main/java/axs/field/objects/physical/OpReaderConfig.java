/*
 * Holds a reader's configuration bean and manages its link to a supervising terminal. link stores
 * the container, looks up the terminal by the bean's supervisor id and attaches through
 * addTerminal, which first detaches from the previous supervisor. unlink and removeTerminal undo
 * the link. Readiness depends on being linked, and equality and hash code follow the bean.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceKERNEL;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.ReaderRemote;
import axs.object.beans.ReaderBean;
import axs.util.collection.hashcode.HashCode;
import axs.util.message.AcronymHandler;

public abstract class OpReaderConfig extends FieldDeviceKERNEL implements
		ReaderLocal, ReaderRemote, AcronymHandler {

	private LinkableContainer container = null;

	/*
	 * Construct
	 */

	public OpReaderConfig(ReaderBean aReaderBean) {
		setClassBean(aReaderBean);
	}

	/*
	 * General
	 */

	@Override
	public ReaderBean getReaderBean() {
		return (ReaderBean) getClassBean();
	}

	/*
	 * LocalAccessReader
	 */

	@Override
	public final String getAcronym() {
		return getReaderBean().getAcronym();
	}

	/*
	 * TerminalHandler
	 */

	@Override
	public void addTerminal(TerminalLinkable aTerminal) {
		// Re-adding the current supervisor does nothing; otherwise the old link is removed, the
		// reader registers with the new terminal and then makes it its supervisor.
		if (aTerminal == null || aTerminal.equals(getSupervisor()))
			return;

		removeTerminal((TerminalLinkable) getSupervisor());
		aTerminal.addDevice(this);
		setSupervisor(aTerminal);
	}

	protected TerminalLinkable getTerminalLinkable() {
		return (TerminalLinkable) getSupervisor();
	}

	@Override
	public void removeTerminal(TerminalLinkable aTerminal) {
		if (aTerminal == null) {
			error("Terminal null in removeTerminal!");
			return;
		}

		// Detaches only when the given terminal is the current supervisor; any other terminal is
		// ignored.
		if (aTerminal.equals(getSupervisor())) {
			aTerminal.removeDevice(this);
			setSupervisor(null);
			return;
		}
	}

	@Override
	public boolean isLinked() {
		return getSupervisor() != null;
	}

	@Override
	public boolean link(LinkableContainer newContainer) {
		setContainer(newContainer);
		// A null terminal from the container leaves the current supervisor unchanged, so the
		// result shows whether any supervisor is set afterwards.
		addTerminal(newContainer.getTerminal(getReaderBean()
				.getSupervisorId()));
		return isLinked();
	}

	private void setContainer(LinkableContainer newContainer) {
		container = newContainer;
	}

	protected LinkableContainer getContainer() {
		return container;
	}

	@Override
	public void unlink() {
		removeTerminal((TerminalLinkable) getSupervisor());
	}

	/*
	 * IdKey
	 */

	@Override
	public int getIdKey() {
		return getClassBean().getId();
	}

	/*
	 * TerminalLocal
	 */

	@Override
	public boolean isReader() {
		return true;
	}

	/*
	 * Reportor
	 */

	@Override
	public boolean isReady() {
		return isLinked();
	}

	@Override
	public String getReport() {
		return getName() + " " + getStatus() + " " + getFirmwareInfo();
	}

	/*
	 * Redeable
	 */

	protected abstract String getFirmwareInfo();

	/*
	 * Object
	 */

	@Override
	public int hashCode() {
		return HashCode.swap(getClassBean());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OpReaderConfig other = (OpReaderConfig) obj;
		// Two readers are equal only with the same runtime class and equal beans, which matches
		// hashCode being derived from the bean.
		return getClassBean().equals(other.getClassBean());
	}

	/*
	 * ConfigurableLinkable
	 */

	@Override
	public boolean restartModule() {
		try {
			// Any Throwable, including one from a container not yet set by link, is logged and
			// reported as false.
			return getContainer().restartModule(getBaseBean().getId());
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}

}
