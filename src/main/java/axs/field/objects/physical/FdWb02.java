/*
 * A NeoMax variant with its own object type, 65536-byte pages, decode configuration index 0 and
 * ticket file processing; I/O, tamper and link handling are inherited unchanged.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.FdWb02VisibleCommand;

public class FdWb02 extends FdNeoMax implements FdWb02VisibleCommand,
		IOXLocal, IODevice, IOXLinkable {

	@Override
	public byte getObjectClass() {
		return (byte) 6;
	}

	@Override
	public byte getObjectType() {
		return (byte) 7;
	}

	@Override
	protected int getPageLength() {
		return 65536;
	}

	@Override
	protected void sendDecodeCfg() {
		sendDecodeCfg(0);
	}

	@Override
	protected FileDataProcess onReadFileMessage() {
		return onReadFileMessage(FileDataProcess.TICKET);
	}
}
