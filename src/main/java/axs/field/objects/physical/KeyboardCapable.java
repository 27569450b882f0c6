/*
 * Groups in one type what a keyboard-equipped reader offers: its name, supervisor, terminal links,
 * direction conversion, card identifier and keyboard settings, display and idle control, and
 * whether reading is allowed. It also extends the bean publisher, debugger and acronym handler
 * interfaces, so one reference serves for all of them.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.BaseBeanPublisher;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;

/**
 * A reader with a keyboard, as the keyboard shell drives it.
 */
public interface KeyboardCapable extends BaseBeanPublisher, Debugger, AcronymHandler {

	public String getName();

	public MessageReceiver getSupervisor();

	public boolean isDisabled();

	public void wink();

	public TerminalLinkable getTerminalLinkable();

	public TerminalLocal getTerminalLocal();

	/**
	 * The argument is the direction as read, with true for entry.
	 */
	public boolean getSwipeConversionMode(boolean entry);

	public boolean isSilent();

	public boolean isCamera();

	public void toIdle();

	public void showItem(String message);

	public boolean isIdle();

	public boolean isReadingAllowed();

	public Identifier getUserControl();

	public IdentifierConfiguration getKeyboardIdentifier();

	public KeyboardConfiguration getKeyboardConfiguration();

}
