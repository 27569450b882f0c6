package axs.xpoint.lib.awt;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.utilities.files.URLRetriver;
import axs.xpoint.lib.awt.filters.AntiDitherFilter;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.zip.Adler32;

/**
 * Saves/loads bitmaps in PIM format.
 * Provides both fast and small storage
 * of transparent images
 */
public class PIM {
    // PUBLIC AREA

    /**
     * Tries to get PIM image resource.
     * @param resouceName resource name
     * @param trans use transparency flag
     * @return image from resource, null if error
     */
    public static Image getImage(String resouceName, boolean trans) {
        return getBufferedImage(resouceName, trans);
    }

    /**
     * Tries to get PIM image from byte array.
     * @param data
     * @param trans use transparency flag
     * @return image from data, null if error
     */
    public static Image getImage(byte[] data, boolean trans) {
        int[] piaData = getPimArray(data);
        return getImage(piaData, trans);
    }

    /**
     * Gets image from preloaded PIM array.
     * @param data PIM array
     * @param trans use transparency flag
     * @return image, null if data is null
     */
    private static Image getImage(int[] data, boolean trans) {
        return getBufferedImage(data, trans);
    }

    private static BufferedImage getBufferedImage(String resouceName, boolean trans) {
        int[] piaData = getPimArray(resouceName);
        return getBufferedImage(piaData, trans);
    }
    
    /**
     * The array holds pixels followed by the width and then the transparency. Height is the pixel
     * count divided by the width; for example, 12 pixels plus 2 trailing values at width 4 give a
     * height of 3. When transparency is not wanted, the image is built opaque.
     */
    private static BufferedImage getBufferedImage(int[] data, boolean trans) {
        if(data == null) { return null; }
        int width = data[data.length - 2];
        int transparent = (trans ? data[data.length - 1] : Transparency.OPAQUE);
        int height = (data.length - 2) / width;

        BufferedImage iImage = getBufferedImage(width, height, transparent);
        iImage.setRGB(0, 0, width, height, data, 0, width);
        return iImage;
    }

    private static BufferedImage getBufferedImage(int w, int h, int trans) {
        ColorModel colormodel = getColorModel(trans);

        WritableRaster writableraster = colormodel.createCompatibleWritableRaster(w, h);

        return new BufferedImage(colormodel, writableraster, colormodel.isAlphaPremultiplied(), null);
    }

    /**
     * Only the three Transparency constants are accepted; any other stored value throws.
     */
    private static ColorModel getColorModel(int transparency) {
        switch(transparency) {
            case Transparency.OPAQUE:
                return Toolkit.getDefaultToolkit().getColorModel();
            case Transparency.BITMASK:
                // 1 bit of alpha, with 8 bits for each color component
                return new DirectColorModel(25, 0xff0000, 0xff00, 0xff, 0x1000000);
            case Transparency.TRANSLUCENT:
                return ColorModel.getRGBdefault();
        }
        throw new IllegalArgumentException("Unknown transparency type " + transparency);
    }

    /**
     * Gets data for image from somewhere.
     * @param resouceName is resource name
     * @return PIM array for image
     */
    private static int[] getPimArray(String resouceName) {
        if(resouceName == null) { return null; }
        int[] piaData = null;
        try {
            piaData = getPimArray(FileUtils.loadBytes(URLRetriver.getInputStream(resouceName)));
        }
        catch(IOException ex) { Logger.printTrace(ex); }
        return piaData;
    }
    /**
     * Gets image data
     * @param someBytes
     * @return pixels followed by width and transparency, null if invalid
     */
    private static int[] getPimArray(byte[] someBytes) {
        if(someBytes == null) { return null; }
        try {
            int avail = 0;
            ByteStore file = new ByteStore(someBytes);
            avail = file.available();
            // Layout: magic, version byte, transparency, width, palette length, the palette as
            // ints, one index byte per pixel, and an 8-byte checksum. Anything short of the
            // header, or with the wrong magic number or version, gives null.
            if(avail < HEADER_SIZE) { return  null; }
            int magicNumber = file.getInt();
            if(magicNumber != MAGIC_NUMBER) { return null; }
            byte version = file.getByte();
            if(version != CURRENT_VERSION) { return null; }
            int transparency = file.getInt();
            int width = file.getInt();
            int paletteLength = file.getInt();
            int[] palette = new int[paletteLength];
            for(int j = 0; j < paletteLength; j++) {
                palette[j] = file.getInt();
            }
            // Every byte between the palette and the trailing checksum is a pixel, so the pixel
            // count comes from the data length, not from a stored height.
            avail = file.available() - CRC_SIZE;
            int[] image = new int[avail + 2];
            for(int i = 0; i < avail; i++) {
                int c = file.getUnsignedByte();
                // Each pixel byte is read unsigned, as a 0-255 index into the palette. An index
                // past the palette throws, and the exception is logged and null is returned.
                image[i] = palette[c];
            }
            image[avail + 0] = width;
            image[avail + 1] = transparency;
            // checksum ==========
            long crc = file.getLong();
            // The checksum covers every byte except its own last 8, so a corrupted file gives null
            // even after the whole file is parsed.
            if(crc != getCrc(file)) { return null; }
            return image;
        }
        catch(Throwable ex) { Logger.printTrace(ex); }
        return null;
    }

    /**
     * Saves given Buffered Image into PIM array form.
     * @param bim - image
     * @param trans - transparency (use Transparency constants
     * @param whiteSafe - generates VGA white safe palette if <code>true</code>
     */
    public static byte[] rasterize(BufferedImage bim, int trans, boolean whiteSafe) {
        final int width = bim.getWidth();
        final int height = bim.getHeight();
        final int imageSize = width * height;
        final int[] palette = (whiteSafe ? Palettes.getVgaWhiteSafePalette() : Palettes.getSelectedPalette());
        // The buffer is sized exactly: header, 4 bytes per palette entry, one byte per pixel and
        // the checksum. For example, a 16-entry palette and a 10x10 image give 17+64+100+8 = 189
        // bytes.
        ByteStore bs = new ByteStore(HEADER_SIZE + palette.length * 4 + imageSize + CRC_SIZE);
        bs.putInt(MAGIC_NUMBER);
        bs.putByte(CURRENT_VERSION);
        bs.putInt(trans);
        bs.putInt(width);
        bs.putInt(palette.length);
        for(int j = 0; j < palette.length; j++) { bs.putInt(palette[j]); }
        WritableRaster raster = bim.getRaster();
        for(int y = 0; y < height; y++) {
            for(int x = 0; x < width; x++) {
                // Raster samples are read in R, G, B, A order; storeStrategy reorders them into
                // ARGB.
                int[] pixel = new int[] {0, 0, 0, 255};
                raster.getPixel(x, y, pixel);
                storeStrategy(pixel, bs);
            }
        }
        // Computed over everything written so far, which matches what getCrc checks on load.
        bs.putLong(getCrc(bs));
        return bs.array();
    }    
    
    /**
     * Saves given Buffered Image into PIM array form and saves buffer
     * into file.
     * @param bim - image
     * @param filename where to save buffer
     * @param trans - transparency (use Transparency constants
     * @param whiteSafe - generates VGA white safe palette if <code>true</code>
     * @throws IOException
     */
    public static void rasterizeAndSave(BufferedImage bim, String filename, int trans, boolean whiteSafe) 
        throws IOException {
        FileUtils.saveBytes(filename, rasterize(bim, trans, whiteSafe));
    }
    
    // PRIVATE AREA =======
    /**
     * Saves buffered image pixel as color index in given buffer
     * @param pixel
     * @param output
     */
    private static void storeStrategy(int[] pixel, ByteStore output) {
        int argb = ((pixel[3] << 24) & 0xFF000000)
            | ((pixel[0] << 16) & 0x00FF0000)
            | ((pixel[1] << 8) & 0x0000FF00)
            | (pixel[2] & 0x000000FF);
        // The best-fit index becomes a single byte, so only the first 256 palette entries can be
        // referenced.
        int index = AntiDitherFilter.getBestFitIndex(argb);
        output.putByte(MathUtils.getByte(index));
    }
    /**
     * Gets checksum
     * @param header - whole pixels buffer
     * @return Adler32 checksum of the buffer without its trailing CRC
     */
    private static long getCrc(ByteStore header) {
        // One Adler32 instance is shared and reset before each use; it is not synchronized, so
        // concurrent checksums would interfere.
        Adler32 adler = getAdler();
        adler.reset();
        adler.update(header.array(), 0, header.size() - CRC_SIZE);
        return adler.getValue();
    }
    private static Adler32 getAdler()
    { return (adler == null ? (adler = new Adler32()) : adler); }
    private static Adler32 adler = null;
    private static final int MAGIC_NUMBER_SIZE = 4;
    private static final int VERSION_SIZE = 1;
    private static final int WIDTH_SIZE = 4;
    private static final int TRANSPARENCY_SIZE = 4;
    private static final int PALETTE_SIZE_SIZE = 4;
    /**
     * The header is 17 bytes: 4 magic, 1 version, 4 transparency, 4 width and 4 palette length.
     */
    private static final int HEADER_SIZE = MAGIC_NUMBER_SIZE
            + VERSION_SIZE
            + WIDTH_SIZE
            + TRANSPARENCY_SIZE
            + PALETTE_SIZE_SIZE;
    private static final int CRC_SIZE = 8;
    /**
     * The magic number is the ASCII text "PIM!" stored big-endian, which isPimData checks byte by
     * byte.
     */
    private static final int MAGIC_NUMBER = ('P' << 24) | ('I' << 16) | ('M' << 8) | ('!');
    private static final byte CURRENT_VERSION = (byte)1;

    public static boolean isPimData(byte[] data)
    {
        if(data == null) { return false; }
        if(data.length < MAGIC_NUMBER_SIZE) { return false; }
        if(data[0] != 'P') { return false; }
        if(data[1] != 'I') { return false; }
        if(data[2] != 'M') { return false; }
        if(data[3] != '!') { return false; }
        return true;
    }
}
