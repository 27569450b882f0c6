package axs.wsm.beans;

import axs.object.status.Status;

/**
 * Copies of the parts of beans that descriptors keep apart from the bean.
 */
public final class BeanFactory {

	/**
	 * Only static members, so the class is never instantiated.
	 */
	private BeanFactory() {
	}

	/** a copy of the status, so the descriptor never shares it with the bean; null stays null */
	public static Status cloneStatus(Status status) {
		return status == null ? null : (Status) status.clone();
	}
}
