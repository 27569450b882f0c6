/*
 * Plays JPEG files from a directory through the viewer loop of TestRemoteVideo in place of a
 * remote service. main reads the directory, looping, start position and title options, then hands
 * the same arguments to the inherited perform. getVideo builds one FileVideo on first use and
 * wraps it in a RemoteSlowVideo that forwards size and JPEG calls and ignores address and port.
 */
package axs.video.grabber.test;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.image.ViewImage;
import axs.video.FileVideo;

public class TestJpegFiles extends TestRemoteVideo {

	public static void main(String[] args) {
		TestJpegFiles remote = new TestJpegFiles();
		
		try {
			remote.titleAppend	= TextUtils.getBoolean(args, "-title.append:", remote.titleAppend);
			remote.directory	= TextUtils.getString	(args, "-dir:", remote.directory);
			remote.loop 		= TextUtils.getBoolean(args, "-loop:", remote.loop);
			remote.pos 			= MathUtils.getRightInt(TextUtils.getLong(args, "-pos:", remote.pos));					
			
			remote.perform(args);
		} catch (Throwable e) {
			remote.debug(e);
			remote.debug("Usage: java TestJpegFiles IP PT [-image:JPEG/rgb] [-time:TRUE/false] [-debug:TRUE/false] [-refresh:time(ms)] [-scale:true/FALSE] [-loops:number]");
		}	
		System.exit(0);
	}
	
	boolean loop		= false;
	boolean titleAppend = false;
	
	int  pos			= 0;
	String directory 	= "";
	
	@Override
	protected void setTitle(ViewImage vi, String title) {
		if (fv == null) {
			super.setTitle(vi, title);
		} else {
			String t = fv.toString();
			
			// Titles show the FileVideo text alone, or followed by the inherited title when
			// titleAppend is set.
			super.setTitle(vi, titleAppend ? (t + " " + title) : t);
		}
	}
	
	
	FileVideo fv;
	
	@Override
	protected RemoteSlowVideo getVideo(String address, String port) {
		
		// The FileVideo is kept across calls, so the start position from pos is applied only once.
		if (fv == null) {
			fv = new FileVideo(directory,loop);
			fv.setCurrent(pos);
		}
	
		return new RemoteSlowVideo() {
			@Override
			public void ping() {
			}
			
			@Override
			public int getWidth(int scale) {
				return fv.getWidth(scale);
			}
			
			@Override
			public int[] getPixels(int scale) {
				return null;
			}
			
			@Override
			public byte[] getJpegImage(int scale) {
				return fv.getJpegImage(scale);
			}
			
			@Override
			public int getHeight(int scale) {
				return fv.getHeight(scale);
			}
		};
	}
	

}
