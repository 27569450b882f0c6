/*
 * A message with code 0 reporting that an object was bound to or unbound from a supervisor. The
 * three values are kept as public fields and are also passed as the message arguments in that
 * order.
 */
package axs.field.bridge.x1;

import axs.interfaces.linkable.Bindable;
import axs.util.TextUtils;
import axs.util.message.Message;

public class ObjectBoundMessage extends Message {
	public final Bindable supervisor;
	public final Object object;
	public final boolean bound;

	public ObjectBoundMessage(Object source, Bindable supervisor, Object object, boolean bound) {
		super(0, source, new Object[]{supervisor, object, bound});
		this.supervisor = supervisor;
		this.object = object;
		this.bound = bound;
	}

	public String toString() {
		return TextUtils.getName(this) + ":[supervisor=" + supervisor + ",object=" + object + "," + (bound ? "BOUND" : "UNBOUND") + "]";
	}
}
