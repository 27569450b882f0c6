package axs.interfaces.linkable;

import axs.util.message.MessageReceiver;

/**
 * Supervisor that the bound objects also send their messages to.
 */
@SuppressWarnings("rawtypes")
public interface BindableMessageReceiver extends Bindable, MessageReceiver {
}
