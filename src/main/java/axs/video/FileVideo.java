/*
 * Serves the JPEG files of a directory as a sequence of video frames. Each getJpegImage call loads
 * the file at the shared counter and advances it; current, setCurrent and toString read or set
 * that counter. All access to the counter and the file list happens while holding the retriever's
 * monitor.
 */
package axs.video;

import axs.util.ProxyDebugger;
import axs.util.file.FileRetriever;
import axs.util.file.FileUtils;

import java.io.File;
import java.util.regex.Pattern;

public class FileVideo extends ProxyDebugger implements VideoInterface {

	private final FileRetriever retriever;
	/**
	 * When true, running past the last file restarts at the first; when false, the last file is
	 * served again on every further call.
	 */
	private final boolean loop;
	private int counter;
	
	public FileVideo(String baseDirectory){
		this(baseDirectory, true);
	}

	public FileVideo(String baseDirectory, boolean loop){
		Pattern[] jpg = new Pattern[]{
			Pattern.compile("\\.[jJ][pP][gG]"),
			Pattern.compile("\\.[jJ][pP][eE][gG]")
		};
		retriever = new FileRetriever(baseDirectory, jpg);
		this.loop = loop;
	}
	
	@Override
	public String toString(){
		String text;
		synchronized(retriever){
			File file = current();
			if(file == null){
				text = "[NO-FILES]";
			}
			else {
				text = new StringBuilder()
					.append("[")
					.append(file.getName())
					.append(" - ")
					.append(counter)
					.append("/")
					.append(retriever.getFiles().length)
					.append("]")
					.toString();
			}
		}
		return text;
	};
	
	/**
	 * Out-of-range values are ignored and the old position is kept; the return value tells the
	 * caller which position is in effect.
	 */
	public int setCurrent(int counter){
		int result;
		synchronized(retriever){
			File[] list = retriever.getFiles();
			if(counter >= 0 && counter < list.length){
				this.counter = counter;
			}
			result = this.counter;
		}
		return result;
	}

	/**
	 * Returns the file the next getJpegImage call will load, without advancing; e.g. with 3 files,
	 * counter 3 and loop on, that is the first file.
	 */
	public File current(){
		File result = null;
		synchronized(retriever){
			File[] list = retriever.getFiles();
			if(list == null || list.length <= 0){
				result = null;
			}
			else if(counter >= list.length){
				result = list[loop ? 0 : list.length-1];
			}
			else {
				result = list[counter];
			}
		} // synchronized
		return result;
	};
	
	@Override
	public byte[] getJpegImage(int scaleFactor) {
		File file = null;
		synchronized(retriever){
			File[] list = retriever.getFiles();
			if(list == null || list.length <= 0){
				return null;
			}
			if(counter >= list.length){
				counter = loop ? 0 : list.length-1;
			}
			// The post-increment may leave counter equal to the list length; the wrap check above
			// handles that on the next call.
			file = list[counter++];
		} // synchronized
		// The file is read outside the lock, so a slow read does not block other callers.
		return FileUtils.loadBytes(file);
	}	
	
	@Override
	public boolean open() {
		// silently ok
		return false;
	}
	
	@Override
	public void close() {
		// silently ok
	}

	@Override
	public boolean isAlive() {
		return false;
	}

	@Override
	public int getWidth(int scaleFactor) {
		return 0;
	}

	@Override
	public int getHeight(int scaleFactor) {
		return 0;
	}

}
