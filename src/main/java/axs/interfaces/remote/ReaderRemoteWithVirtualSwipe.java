package axs.interfaces.remote;

import axs.interfaces.visible.VirtualSwipeReaderVisibleCommand;

/**
 * Remote view of a reader that accepts virtual swipes.
 */
public interface ReaderRemoteWithVirtualSwipe extends ReaderRemote, VirtualSwipeReaderVisibleCommand {
}
