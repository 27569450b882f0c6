package axs.video;

/**
 * Interface that exposes generic frame information.
 * 
 *
 */
public interface FrameCounter {
	
	/**
	 * Returns how many frames have been received
	 * 
	 * @return the number of frames
	 */
	public long getFrames();
	
}
