package axs.field.objects.fieldDevice;

import axs.field.bridge.security.DynamicIOManager;
import axs.field.bridge.security.IoMapper;
import axs.interfaces.linkable.Bindable;
import axs.object.beans.BaseBeanPublisher;

import java.util.Comparator;

/**
 * A supervised linkable object that owns inputs and outputs: they bind to it through its I/O
 * manager, ordered and keyed as the subclass says. Subclasses react to binds through the on*
 * hooks; a publisher the manager does not take goes to onNotBound / onNotUnbound.
 */
public abstract class SupervisedIOLinkableObject extends SupervisedLinkableObject implements Bindable {

	private DynamicIOManager manager;

	protected abstract Comparator getInputComparator();

	protected abstract Comparator getOutputComparator();

	protected abstract IoMapper getIoMapper();

	/**
	 * The manager is built on first use, so the abstract comparators and mapper are called then,
	 * not during construction. Synchronized so only one manager is ever built.
	 */
	protected final synchronized DynamicIOManager getIOManager() {
		if (manager == null)
			manager = new DynamicIOManager(this, getId(), getInputComparator(), getOutputComparator(), getIoMapper());
		return manager;
	}

	@Override
	public void bindObject(BaseBeanPublisher child) {
		// A null child is logged and neither onBind nor onNotBound is called.
		if (child == null) {
			error("unable to bindObject(null).");
			return;
		}
		if (getIOManager().bind(child))
			onBind(child);
		else
			onNotBound(child);
	}

	@Override
	public void unbindObject(BaseBeanPublisher child) {
		if (child == null) {
			error("unable to unbindObject(null).");
			return;
		}
		// The manager decides: a publisher it does not hold goes to onNotUnbound instead of
		// onUnbind.
		if (getIOManager().unbind(child))
			onUnbind(child);
		else
			onNotUnbound(child);
	}

	/** An input or output was bound. */
	protected void onBind(BaseBeanPublisher child) {
		if (isDeepDebug())
			debug("BOUND: " + child);
	}

	/** An input or output was unbound. */
	protected void onUnbind(BaseBeanPublisher child) {
		if (isDeepDebug())
			debug("UNBOUND: " + child);
	}

	/** A publisher that is not an input or output of this object asked to bind. */
	protected void onNotBound(BaseBeanPublisher child) {
		if (isDeepDebug())
			debug("NOT BOUND: " + child);
	}

	/** A publisher that is not an input or output of this object asked to unbind. */
	protected void onNotUnbound(BaseBeanPublisher child) {
		if (isDeepDebug())
			debug("NOT UNBOUND: " + child);
	}

	@Override
	public boolean isLinked() {
		// Linked only when both the supervised link and every I/O link through the manager are
		// linked.
		return super.isLinked() && getIOManager().isLinked();
	}

	@Override
	public void unlink() {
		super.unlink();
		getIOManager().unlink();
	}

	@Override
	public void setUnknown(boolean unknown) {
		super.setUnknown(unknown);
		// The unknown state is passed to the I/O manager as well, after the object's own.
		getIOManager().setUnknown(unknown);
	}
}
