/*
 * Lists what a keyboard logic asks of the device that owns the keyboard: its name and state, its
 * terminal links, direction conversion, card formats, function keys, stroke timeout, display and
 * idle control, and the check on swipes. Unlike KeyboardCapable, it does not extend
 * AcronymHandler; it returns one from getSender() instead.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.FunctionKey;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

/**
 * What the keyboard logic needs from the device that owns the keyboard.
 */
public interface KeyboardLogicHolder extends Debugger {

	public AcronymHandler getSender();

	public MessageReceiver getSupervisor();

	public void sendKeyLedCfg(byte code);

	public String getName();

	public boolean isDisabled();

	public void wink();

	public TerminalLinkable getTerminalLinkable();

	public TerminalLocal getTerminalLocal();

	public boolean getSwipeConversionMode(boolean entry);

	public byte getFormatId();

	public byte getSecondFormatId();

	public byte getSwipeConversion();

	public boolean isSilent();

	public boolean isCamera();

	/**
	 * Returns one function key by index, while getFunctions() with no argument returns the whole
	 * array.
	 */
	public FunctionKey getFunctions(int index);

	public FunctionKey[] getFunctions();

	public byte getStrokeTimeout();

	public void toIdle();

	public void showItem(String message);

	public boolean isIdle();

	public boolean isReadingAllowed();

	public boolean checkAcceptedSwipe(Swipe swipe);

}
