/*
 * Base decorator that forwards reset and check to a wrapped FSResetPerformer. Subclasses override
 * one of these and call super to continue down the chain. toString shows the nesting, one bracket
 * level per wrapper.
 */
package axs.field;

import axs.util.TextUtils;

public class ProxyResetPerformer implements FSResetPerformer {

	private final FSResetPerformer performer;
	
	
	public ProxyResetPerformer(final FSResetPerformer performer) {
		this.performer = performer;
	}

	
	public boolean reset() {
		return performer.reset();
	}
	
	public boolean check() {
		return performer.check();
	}
	
	
	public String toString() {
		return TextUtils.getName(this) + '[' + performer + ']';
	}
}
