/*
 * Turns JPEG frames captured for a swipe into ExtDbType payload entries. translate and mergeImages
 * decode the frames, may scale them within a maximum size, merge several into one image and
 * re-encode the result as a JpegFile. translate also adds the entries to the caller's list and can
 * write them to a camera directory. getPayload gathers a slow-video frame and a remote camera
 * snapshot, merges them, and appends a CameraInformationDbType describing the source.
 */
package axs.util.message;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.Debugger;
import axs.interfaces.remote.CameraControllableRemote;
import axs.util.ArrayUtils;
import axs.util.CameraInformationDbType;
import axs.util.ExtDbType;
import axs.util.JpegFile;
import axs.util.ProxyDebugger;
import axs.util.SlowVideoUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.image.ImageUtils;
import axs.util.time.TimeUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class SwipeUtils {
	
	/**
	 * Skips null lists and null or empty images, so snapshot results can be passed straight in.
	 */
	public static void add(List<byte[]> jpegs, byte[] jpeg) {
		if (jpegs!=null&&jpeg!=null&&jpeg.length>0)
			jpegs.add(jpeg);
	}
	
	
	/**
	 * Null or empty bytes give null without calling the decoder; callers treat null as a failed
	 * decode.
	 */
	private static BufferedImage fromJpeg(byte[] jpeg) throws IOException {
		return ArrayUtils.isEmpty(jpeg)
						?null
					:ImageUtils.fromJpeg(jpeg, false/*fast*/,false/*hiQ*/);
	}
	
	
	public static void translate(
			Debugger debugger, 
			List<byte[]> jpeg, 
			List<ExtDbType> payload, 
			String cFile, 
			String swipe, 
			String camDir,
			int maxWidth,
			int maxHeight,
			boolean fixedRatio)
			
			throws IOException {
		
		// jpeg and payload must be non-null; an empty jpeg list adds nothing.
		if (jpeg.size()>0) {
			long jStart=System.nanoTime();
			
			Debugger debug=ProxyDebugger.instance(debugger);
			byte[] scaled=null;
			
			if (jpeg.size()==1) {
				// A single image is decoded only under fixedRatio, and re-encoded only if it
				// exceeds the limits; otherwise its original bytes pass through.
				if (fixedRatio) {
					BufferedImage bi=fromJpeg(jpeg.get(0));
					if (bi==null) {
						debug.error("WARN - JPEG CONVERSION FAILED.");
						return;
					}
					if (ImageUtils.isLarger(bi, maxWidth, maxHeight)) {
						BufferedImage fixed=ImageUtils.getFixedRatioInstance(bi,maxWidth,maxHeight);
						scaled=ImageUtils.toJpeg(fixed);
						debug.debug("SCALED: "+
								fixed.getWidth()+
								"x"+
								fixed.getHeight());
					} else
						scaled=jpeg.get(0);
				} else
					scaled=jpeg.get(0);
			}
				         
			else {
				debug.debug("MERGING "+jpeg.size()+" IMAGES.");
				BufferedImage m[]=new BufferedImage[jpeg.size()];
				
				for (int i=0;i<m.length;i++) {
					BufferedImage bi=fromJpeg(jpeg.get(i));	
					if (bi==null)
						debug.error("IMAGE["+i+"]: is null.");
					else { 
						// With several images, fixedRatio rescales every decoded frame, without
						// the size check used for a single image.
						m[i]=!fixedRatio?bi
								:ImageUtils.getFixedRatioInstance(bi,maxWidth,maxHeight);
				
					  debug.debug("IMAGE["+i+"]: "+m[i].getWidth()+"x"+m[i].getHeight());
				}
				}
				// Failed decodes leave null slots; if pack returns nothing, the method exits and
				// payload stays unchanged.
				BufferedImage[] packed=ArrayUtils.pack(m);
				if (packed.length<=0) {
					debug.error("WARN - MERGE FAILED.");
					return;
				}
				BufferedImage merged=ImageUtils.merge(packed);
				scaled=ImageUtils.toJpeg(merged);				
				debug.debug("MERGED: "+merged.getWidth()+"x"+merged.getHeight());
			}
			 
			
			boolean saved=false;
			// With no file name, Swipe.getJpeg names the image from the timestamp and the swipe
			// code; otherwise cFile is the name.
			if (TextUtils.isEmpty(cFile)) {
				ExtDbType[] maps=Swipe.getJpeg(swipe, scaled);
				for (int i=0;i<maps.length;i++){
					payload.add(maps[i]);
					saved|=save(camDir, maps[i]);
			
			}
			}else {
				ExtDbType name=new JpegFile();
				((JpegFile)name).setName(cFile);
				((JpegFile)name).setFile(scaled);
				payload.add(name);
				saved=save(camDir, name);
			}
			long jms=TimeUtils.nanosToMillis(System.nanoTime()-jStart);
			if (saved)
				debug.debug("SAVED IMAGE "+camDir+" - SIZE: "+scaled.length+" BYTES IN "+jms+" MS.");
			else
				debug.debug("IMAGE SIZE: "+scaled.length+" BYTES IN "+jms+" MS.");
		}
	}
	
	
	/**
	 * Returns null for a null or empty list, or when no frame decodes. A single frame is wrapped
	 * as it is, with no scaling even under fixedRatio.
	 */
	public static ExtDbType[] mergeImages(
			Debugger debugger, 
			String fileName, 
			List<byte[]> jpeg,
			int maxWidth,
			int maxHeight,
			boolean fixedRatio)
			
			throws IOException {
		
		if (jpeg==null||jpeg.size()<=0)
			return null;
		
		if (jpeg.size()==1){		 
			return Swipe.getJpeg(fileName, jpeg.get(0));				 
		}else {
			
			Debugger debug=ProxyDebugger.instance(debugger);	
			BufferedImage m[]=new BufferedImage[jpeg.size()];
			
			for (int i=0;i<m.length;i++) {
				m[i]=fromJpeg(jpeg.get(i));				
				if (m[i]==null) {
					debug.error("IMAGE["+i+"]: is null.");
					continue;
				}
				if (fixedRatio)
					m[i]=ImageUtils.getFixedRatioInstance(m[i], maxWidth, maxHeight);
			
				if (debug.isDeepDebug())
					debug.debug("IMAGE["+i+"]: "+m[i].getWidth()+"x"+m[i].getHeight());
			}
			BufferedImage[] packed=ArrayUtils.pack(m);
			if (packed.length<=0)
				return null;
			BufferedImage merged=ImageUtils.merge(packed);
			
			if (debug.isDeepDebug())
				debug.debug("MERGED: "+merged.getWidth()+"x"+merged.getHeight());
			
			return Swipe.getJpeg(fileName, ImageUtils.toJpeg(merged));
					 		 
		}
		 
	}
	
	
	/**
	 * Acts only for slow video or a positive camera id and otherwise returns null. It merges the
	 * frames at their own size, with limits of 0 and no fixed ratio.
	 */
	public static ExtDbType[] getPayload(Debugger debugger, String swipe, boolean slowVideo, int cameraId) {
				
		 if (slowVideo||cameraId>0) {  
		
		   List<byte[]> jpegs=new LinkedList<byte[]>();		 
		 if (slowVideo)
			 add(jpegs,SlowVideoUtils.getJpeg());	 
		 add(jpegs, getCameraControllableSnapshot(debugger, cameraId));
       try {
    	 ExtDbType[] maps = mergeImages(debugger,swipe, jpegs,0,0,false);     
    	 CameraInformationDbType cinfo = new CameraInformationDbType();
        // When both sources are present, slow video takes precedence: type 1 with id 0 is recorded
        // even if a camera snapshot was also merged.
        if	 (slowVideo){
        	// Slow video camera
        	cinfo.setCameraType(1);
        	cinfo.setCameraId(0);
        	}	
        else {	// Regular camera
        	cinfo.setCameraType(0);
        	cinfo.setCameraId(cameraId);
        	}
       return ArrayUtils.merge(maps,new ExtDbType[]{cinfo});	
		
      }catch (Throwable t) {
    	// Any failure is logged on the debugger passed in, and the method then returns null.
    	debugger.error(t);
     }
		}
		
		return null;
	}
	
	
	/**
	 * Looks the camera up by id through RemoteLibs and asks for a snapshot stamped with the
	 * current time. A non-positive id, an unreachable camera or any exception, including a failed
	 * cast, gives null.
	 */
	public static byte[] getCameraControllableSnapshot(Debugger debugger, int cameraId) {
    try {	
    	if (cameraId<=0)
			return null;
		
		CameraControllableRemote cam=(CameraControllableRemote)RemoteLibs.getRemote(cameraId);
		
		if (cam==null) {
			debugger.error("Camera("+cameraId+") is not reachable");
			return null;
		}else {
			return cam.getSnapshot(System.currentTimeMillis());
		}
    }catch(Throwable t) {    	
        debugger.error(t);
    	return null;
   }		
  }
	
	
			  
	/**
	 * Writes only JpegFile entries, and only when camDir is set, adding the separator if camDir
	 * lacks one. Returns whether a file was written.
	 */
	private static boolean save(String camDir, ExtDbType name) throws IOException  {		
		String savePath="";
		if (name!=null&&name instanceof JpegFile&&!TextUtils.isEmpty(camDir)){ 	
			String fs=File.separator;
			savePath = camDir.endsWith(fs)?camDir
            		                 :camDir+fs;
			JpegFile image = (JpegFile)name;
			
			FileUtils.saveBytes(savePath+image.getName(), image.getFile());
			return true;
		}
		return false;
	}	
	
}
