/*
 * Wraps the JPEG bytes from the slow-video source in an image resource backed by a Swing icon. It
 * reports whether the icon has finished loading, and renders the icon's load status as readable
 * text.
 */
package axs.xpoint.common.resources;

import axs.util.SlowVideoUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.awt.MediaTracker;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class SlowVideoImageResource
{
    public static ImageResource getImageResource() {
        try {
            byte[] jpg = SlowVideoUtils.getJpeg();
            // No frame available gives no resource, not an empty one.
            if(jpg == null) { return null; }
            
            final ImageIcon icon = new ImageIcon(jpg);
            
            ImageResource ir = new ImageResource() {

                @Override
                public Icon getIcon() {
                    return icon;
                }
                
                @Override
                public boolean hasIcon() {
                    // True only when the status equals COMPLETE exactly, so an image still loading
                    // or one that failed reports no icon.
                    return (getImageLoadStatus() == MediaTracker.COMPLETE);
                }

                private int getImageLoadStatus()
                {
                    return icon.getImageLoadStatus();
                }
                
                @Override
                public String toString() {
                    return "{" + icon.toString()
                        + "," + SlowVideoImageResource.toString(getImageLoadStatus()) 
                        + ",hasIcon=" + hasIcon() + "}";
                }
            };


            return ir;
        }
        catch (Throwable ex) {
            Logger.getDebugger("Video").error(ex);
        }

        return null;
    }

    public static String toString(int statusValue) {
        String $ = "[";
        // LOADING = 1; (1 << 0)
        // ABORTED = 2; (1 << 1)
        // ERRORED = 4; (1 << 2)
        // COMPLETE = 8; (1 << 3)
        if(TextUtils.getBit(statusValue, 0)) { $ += "<LOADING>"; }
        if(TextUtils.getBit(statusValue, 1)) { $ += "<ABORTED>"; }
        if(TextUtils.getBit(statusValue, 2)) { $ += "<ERRORED>"; }
        if(TextUtils.getBit(statusValue, 3)) { $ += "<COMPLETE>"; }
        // Bits above the four known flags are kept and shown in hex. For example, status 8 gives
        // "[<COMPLETE>]", status 0x18 gives "[<COMPLETE><0x10>]", and status 0 gives "[]".
        int rest = statusValue & (~0xF);
        if (rest != 0) {
            $ += "<0x" + Integer.toHexString(rest).toUpperCase() + ">";
        }
        return $ + "]";
    }
}
