/*
 * Base for TTY1 messages on top of the cached legacy message. createMessage frames the subclass's
 * code and data through TTY1Utils.getMessage. It keeps the last non-null device bean, so later
 * calls with a null bean reuse that bean's padding and address.
 */
package axs.field.bridge.tty1;

import axs.field.bridge.legacy.CachedLegacyMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

public abstract class GenericTty1Msg extends CachedLegacyMsg
{
	private LegacyDeviceBean bean = null;
	
	public final LegacyDeviceBean getBean() { return bean; }
	
	public static byte getMessageType(byte[] buffer) { return buffer[TYPE_MSG_POSITION]; }

	private static final int TYPE_MSG_POSITION = 0;
	
	public boolean useExtendedCrc()
	{
		return false;	
	}
	
	@Override
	protected ByteStore createMessage(LegacyDeviceBean bean, boolean rewind)
	{
		if (bean != null) { this.bean = bean; }
		return TTY1Utils.getMessage(bean, this, rewind);
	}

	@Override
	public int getMinLenght()
	{
		return 4;
	}
	
	@Override
	protected boolean isCacheDisabled() 
	{
		return super.isCacheDisabled();
	}
}
