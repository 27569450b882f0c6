/*
 * Loads AWT images by ID through one of six numbered strategies, where any failure is logged and
 * yields null instead of an exception. getImageStrategy is the entry point: it lets the ID's
 * extension override the caller's suggested mode, then getImageModality dispatches on the mode.
 * When the settings enable zippo mode, a ZipRetriever built once at class load over the configured
 * image list supplies the bytes or streams for the PIM and JIMI paths.
 */
package axs.xpoint.lib.awt.images;

import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.XiloSettings;
import axs.util.zip.ZipRetriever;
import axs.utilities.JdkAwtUtil;
import axs.utilities.factory.PullerException;
import axs.utilities.files.URLRetriver;
import axs.xpoint.lib.awt.AWTLib;
import axs.xpoint.lib.awt.PIM;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageLoading 
{
    private static final boolean zippoMode = XiloSettings.getXpointZippoMode();
    /**
     * Created only when zippo mode is on, so it is null otherwise; both fields are fixed for the
     * life of the class.
     */
    private static final ZipRetriever zippo = zippoMode ?
            new ZipRetriever(XiloSettings.getXpointImageList()) : null;

    /**
     * Checks the retriever for null as well as the flag, so the zip paths are taken only when a
     * retriever exists.
     */
    private static boolean isZippoMode()
    {
        if(null == zippo)
        {
            return false;
        }
        return zippoMode;
    }
    
    public static final int MODE_TOOLKIT = 1;
    public static final int MODE_IMAGEIO = 2;
    public static final int MODE_AWT_PLANT = 3;
    public static final int MODE_JIMI = 4;
    public static final int MODE_PIM = 5;
    public static final int MODE_IMAGE_ICON = 6;
    // file extensions written backwards, as returned by TextUtils.getReverseExtention
    private static final String PIM_REVERSE_EXTENTION = "mip.";
    private static final String BITMAP_REVERSE_EXTENTION = "pmb.";
    
    /**
     * Unlike the other loaders, this one passes the number straight to the ImageData factory, and
     * PullerException reaches the caller.
     */
    public static Image getImage(int whichOne, Component component) throws PullerException
    {
        return (Image)ImageData.getImageFactory().getInstance(whichOne, component);
    }
    
    public static Image getImageStrategy(String imageID, int suggestedMethod, Component component)
    {
        if(Logger.isEnabled())
        {
            Logger.xpointSdlReport("Loading image: "  + imageID + " with suggested method #" + suggestedMethod);
        }
        if(null==imageID)
        {
            return null;
        }
        // An extension match wins over suggestedMethod: an ID ending in .pim goes through MODE_PIM
        // whatever mode was suggested. The PIM match is exact, while the bitmap match ignores
        // case.
        String reverseExtention = TextUtils.getReverseExtention(imageID);
        if(PIM_REVERSE_EXTENTION.equals(reverseExtention))
        {
            return getImageModality(imageID, MODE_PIM, component);
        }
        if(BITMAP_REVERSE_EXTENTION.equalsIgnoreCase(reverseExtention))
        {
            return getImageModality(imageID, MODE_JIMI, component);
        }
        return getImageModality(imageID, suggestedMethod, component);
    }

    private static Image getImageModality(String imageID, int whichOne, Component component) 
    {
        try
        {
            // Declared once above the switch because all cases share one scope, so several cases
            // can reuse these names.
            InputStream inputStream;
            byte[] imageBytes;
            URL url;
            switch(whichOne)
            {
            // Each case returns, so there is no fall-through; only an unmatched mode reaches the
            // error log below.
            case MODE_TOOLKIT: return Toolkit.getDefaultToolkit().createImage(URLRetriver.getURL(imageID));
            case MODE_IMAGEIO: 
                try
                {
                    return JdkAwtUtil.imageIoRead(URLRetriver.getInputStream(imageID));
                }
                catch (IOException e)
                {
                    Logger.printTrace(e);
                    return null;
                }
            case MODE_AWT_PLANT: return AWTLib.getImage(imageID, component);
            // This mode decodes with ImageIO, reading from the zip stream in zippo mode and
            // otherwise from the class-loader resource URL.
            case MODE_JIMI:
                inputStream = null;
                if(isZippoMode())
                {
                    inputStream = zippo.getInputStream(imageID);
                    return ImageIO.read(inputStream);
                }
                url = ClassUtils.getClassLoader().getResource(imageID);
                return ImageIO.read(url);
            // Bytes come from the zip or from URLRetriver's stream and are decoded by PIM through
            // getPIMImage.
            case MODE_PIM: 
                imageBytes = null;
                if(isZippoMode())
                {
                    imageBytes = zippo.getByteArray(imageID);
                }
                else
                {
                    imageBytes = FileUtils.loadBytes(URLRetriver.getInputStream(imageID));
                }
                return getPIMImage(imageBytes);
            case MODE_IMAGE_ICON:
                try
                {
                    url = ClassUtils.getClassLoader().getResource(imageID);
                    ImageIcon icon = new ImageIcon(url);
                    return icon.getImage();
                }
                catch(Throwable t)
                {
                    Logger.printTrace(t);
                    return null;
                }
            }
            if(Logger.isEnabled())
            {
                Logger.xpointSdlError("Unknown modality: #" + whichOne);
            }
            return null;
        }
        catch(Throwable t)
        {
            Logger.printTrace(t);
            return null;
        }
    }

    public static Image getPIMImage(byte[] bytes)
    {
        return PIM.getImage(bytes, true);
    }
}
