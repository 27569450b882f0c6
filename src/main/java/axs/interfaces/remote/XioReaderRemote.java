package axs.interfaces.remote;

import axs.interfaces.command.XioReaderCommand;
import axs.interfaces.getter.XioReaderGetter;
import axs.interfaces.setter.XioReaderSetter;
import axs.interfaces.visible.XioReaderVisibleCommand;

/**
 * Remote view of the reader of an Xio.
 */
public interface XioReaderRemote extends XioReaderVisibleCommand, XioReaderGetter, XioReaderSetter, XioReaderCommand {
}
