/*
 * Loads images for the UI and can pass them through a colour filter, blocking until each image is
 * fully loaded through one shared media tracker. Lookup tries a plain file path, then a path from
 * the system utilities, then a URL. An invisible cursor is also prepared once, when the class
 * loads, for hiding the pointer on frames.
 */
package axs.xpoint.lib.awt;

import axs.util.SysUtils;
import axs.util.properties.BaseSettings;
import axs.utilities.files.URLRetriver;
import axs.xpoint.lib.awt.filters.FilterFactory;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.File;
import java.net.URL;

/**
 *
 * XPoint specific AWT helpers
 *
 *
 */
public class AWTLib {
    /**
     * Always on, so every filtered image load prints its filtering time to standard output.
     */
    private static final boolean PERFORMANCE_TEST = true;

    /**
     * Created lazily on the first wait and reused for every later wait.
     */
    private static java.awt.MediaTracker mt = null;
    private static RGBImageFilter colorFilter = FilterFactory.getFilter();

    static private Cursor NO_CURSOR = null;
    static
    {
        // Init invisible cursor (fully transparent image)
        Toolkit t = Toolkit.getDefaultToolkit();
        // A toolkit without custom cursor support reports a 0×0 size, and then NO_CURSOR stays
        // null.
        Dimension d = t.getBestCursorSize(1, 1);
        if (d.width != 0 && d.height != 0) {
            // A new ARGB image is all zero pixels, so the cursor is fully transparent.
            NO_CURSOR = t.createCustomCursor(
                    new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_ARGB), 
                    new Point(0, 0), "NO_CURSOR");
        }
    }
    
    public static void hideCursor(Frame frame) {
        if(frame != null) { frame.setCursor(getInvisibleCursor()); }
    }
    
    public static Cursor getInvisibleCursor() { return NO_CURSOR; }
    
    public static Image getImage(String resource, Component comp)
	{
		// Whether the shared colour filter is applied comes from settings.
		return getImage(resource, comp, BaseSettings.getXpointFilterOnImages());
	}

    private static Image getImage(String resource, Component comp, boolean color)
    {
        return getImage(resource, comp, (color ? colorFilter : null));
    }
   	
	/**
	 * Synchronized on the class, so only one image is loaded and filtered at a time.
	 */
	public static synchronized Image getImage(String resource, Component comp, RGBImageFilter filter)
	{
        Image img = getImage(resource);
		if(img == null) { return null; }
        
		// The source is fully loaded before filtering starts, so the filter sees complete pixel
		// data.
		waitImage(img, comp);
        if(filter == null) { return img; }
		
		// The timing covers only the filtering, not the initial load.
		long t1 = System.currentTimeMillis();
		Image fi = getFilteredImage(img, comp, filter);
		long t2 = System.currentTimeMillis();
		if(PERFORMANCE_TEST) {
			System.out.println("Loaded " + resource + ": " + (t2 - t1) + " ms.");
		}
		
		return fi;
	}

    private static Image getImage(String resource)
    {
        // A null or empty name gives null without touching the file system.
        if(resource == null || resource.length() == 0)  { return null; } 
        Image img = null;
        // The name is first tried as an existing file path.
        if(new File(resource).isFile()) {
            img = Toolkit.getDefaultToolkit().getImage(resource);
        }
        if(img == null) {
            // Next, the name is resolved to a path by the system utilities.
            String path = SysUtils.getPath(resource);
            if(path != null && new File(path).isFile()) {
                img = Toolkit.getDefaultToolkit().getImage(path);
            }
        }
        if(img == null) {
            // Finally, the name is tried as a URL; if that gives no URL either, the result is
            // null.
            URL url = URLRetriver.getURL(resource);
            img = (url == null ? null : Toolkit.getDefaultToolkit().getImage(url));
        }
        return img;
    }
    
	
	// Image related
	private static synchronized Image getFilteredImage(Image src, Component comp, RGBImageFilter filter) {
		// A null filter returns the source unchanged.
		if (filter == null) {return src;}
		ImageProducer producer = new FilteredImageSource(src.getSource(), filter);
		Image result = Toolkit.getDefaultToolkit().createImage(producer);
		// Filtered images are produced lazily, so this wait makes the result ready before it is
		// returned.
		waitImage(result, comp);
		return result;
	}

	public static void waitImage (Image img, Component canvas) {
		if (img == null) {return;}
		
		// the tracker is bound to the first given component
		if (mt == null) {mt = new MediaTracker(canvas);}
		
		// Serializes all waits, since every caller shares the one tracker.
		synchronized (mt) {
			// Every image uses tracker id 0, and the lock ensures it is the only image tracked
			// while waiting.
			mt.addImage(img, 0);
			try {
				mt.waitForAll();
			}
			catch(InterruptedException e) {}
			// Removal keeps the tracker from holding images after use, including when the wait was
			// interrupted.
			mt.removeImage(img);
		}
	}
    
    
}
