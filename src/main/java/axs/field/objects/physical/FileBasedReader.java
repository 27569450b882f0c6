/*
 * Reads swipe frames from a file named by the subclass and turns each into a swipe message for the
 * linked terminal. The stream is opened on link and closed on unlink, and processIncomingBuffer
 * polls it, reading at most 40 bytes per call and treating each read as one frame.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.interfaces.linkable.LinkableContainer;
import axs.util.file.IOUtils;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;

import java.io.FileInputStream;
import java.io.InputStream;

abstract class FileBasedReader extends OpReaderLike {
	private final byte[] buffer = new byte[40];
	
	private InputStream inputStream = null;

	public FileBasedReader() { super(null); }

	/**
	 * The stream is opened only once; success clears the invalid flag, any failure sets it and is
	 * logged, and the parent's link result is returned either way.
	 */
	@Override public boolean link(LinkableContainer container) {
		final boolean ret = super.link(container);
		try {
			if (inputStream == null) {
				inputStream = new FileInputStream(getFileInputName());
				setInvalid(false);
			}
		} catch (Throwable e) {
			setInvalid(true);
			error(e);
		}
		return ret;
	}

	@Override public void unlink() {
		IOUtils.closeQuietly(inputStream);
		inputStream = null;
		super.unlink();
	}

	protected abstract String getFileInputName();

	/* terminator *must* be present */
	private String getCode(byte[] array, int len) {
		// A frame reads '!', the code, '?' and a direction byte of '>' or '<'; for example
		// '!1234?>' with len 7 yields "1234". Anything under 4 bytes, including a -1 end-of-stream
		// length, gives null.
		if (array == null)
			return null;
		if (len <= 3)
			return null;
		if (array[0] != '!' || array[len-2] != '?')
			return null;
		if (array[len-1] != '>' && array[len-1] != '<')
			return null;
		// This drops the '?' at the end of the code: the length is len-3, starting at offset 1.
		return new String(array, 1, len-3);
	}

	/**
	 * '<' gives true and '>' gives false.
	 */
	private boolean getVersusRightLeft(byte[] array, int len) { return array[len-1] == '<'; }

	@Override protected void processIncomingBuffer() {
		try {
			if (inputStream == null || inputStream.available() <= 0)
				return;
			
			final int len = inputStream.read(buffer);
			final String code = getCode(buffer, len);
			if (isDebug()) {
				debug("Received buffer is: [" + code + "]");
				getLogDebugger().debug("RCV: " + DataPrinter.toString(code));
			}
			if (code == null)
				return;

			final Swipe swipe = createSwipe(code, getVersusRightLeft(buffer, len), (byte) 0);
			if (isDebug())
				debug("Swipe is: " + swipe);
			
			// Swipes whose direction the terminal configuration does not send are reported as
			// dropped; accepted directions failing checkAcceptedSwipe are discarded with no
			// message.
			if (isSender(swipe.isEntry())) {
				if(checkAcceptedSwipe(swipe))
					MessageUtils.enque(new SwipeMessage(this, swipe), getTerminalLinkable());
			} else {
				if (isDebug()) error("Reader could not send the swipe because of its terminal configuration.");
				MessageUtils.enque(new SwipeDroppedMessage(this), getTerminalLinkable());
			}
		} catch (Throwable e) {
			error(e);
		}
	}
}
