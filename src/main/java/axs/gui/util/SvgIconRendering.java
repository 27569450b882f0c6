/*
 * Turns SVG bytes into AWT raster images at a requested size, through a shared Guava loading cache
 * backed by prerendered PNG files. getRasterImage keys the cache on the SHA-256 of the bytes plus
 * width and height. On a miss, the loader first looks for a classpath PNG named after that key and
 * renders with Batik only when none exists. In a GUI development run, init keeps
 * resources/data/images/prerendered in step with the SVG folder, so pngName and
 * PRERENDERED_PATTERN must agree on the naming.
 */
package axs.gui.util;

import axs.Version;
import axs.util.AxsModule;
import axs.util.classloader.ClassUtils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.Weigher;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.collect.Table;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import com.google.common.io.PatternFilenameFilter;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.awt.Dimension;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.PNGTranscoder;
import org.apache.log4j.Logger;

/**
 * Cache and prerender resources
 */
public class SvgIconRendering
{

    /**
     * Classpath-relative folder the loader searches; PRERENDERED_LOCAL_DIR writes to the same
     * relative path under resources/.
     */
    private static final String PRERENDERED_PATH = "data/images/prerendered/";

    private static final File IMAGES_LOCAL_DIR = new File(new File(".").toURI().resolve("resources/data/images/"));
    private static final File PRERENDERED_LOCAL_DIR = new File(new File(".").toURI().resolve("resources/" + PRERENDERED_PATH));

    // (image source, image size) -> image
    private static final LoadingCache<SvgSource, Raster> RASTER_CACHE = CacheBuilder.newBuilder()
        .maximumWeight(50)
        .weigher(new Weigher<SvgSource, Raster>() {
            // Prerendered rasters weigh 0 and are not considered for size eviction, while each
            // Batik-rendered one weighs 1, so about fifty rendered rasters fit under maximumWeight
            // 50.
            @Override
            public int weigh(SvgSource k, Raster v)
            {
                // loading data from resources at no costs
                return v.fromFile ? 0 : 1;
            }
        })
        .build(new CacheLoader<SvgSource, Raster>() {
            // Runs on a cache miss; checked exceptions thrown here reach get callers as
            // ExecutionException, and runtime ones as UncheckedExecutionException.
            @Override
            public Raster load(SvgSource key) throws Exception
            {
                // A 16 by 16 request looks up <64 hex digits>-16-16.png, so a hit needs
                // byte-identical SVG content, not just the same file name.
                final URL pngUrl = ClassUtils.getResource(PRERENDERED_PATH
                    + SvgIconRendering.pngName(key.hash, key.width, key.height));

                if (pngUrl != null) {
                    return new Raster(ImageIO.read(pngUrl), true);
                }

                final byte[] pngBytes = svgToPng(key.svg, key.width, key.height);
                final Image image = ImageIO.read(new ByteArrayInputStream(pngBytes));
                return new Raster(image, false);

            }
        });

    /**
     * Group 1 is the SHA-256 hex, and groups 2 and 3 are width and height; the (?i) flag covers
     * only the png extension after it.
     */
    private static final Pattern PRERENDERED_PATTERN = Pattern.compile("(\\p{XDigit}{64})-(\\d+)-(\\d+)\\.(?i)png");

    // static-only
    private SvgIconRendering() {}

    /**
     * Does nothing outside a GUI development run; any failure is logged, not thrown, so startup
     * continues.
     */
    public static void init()
    {
        if(AxsModule.isGui() && Version.isDevelopment()) {

            Logger logger = Logger.getLogger("SvgIconRendering");

            logger.info("Check SVG rasters");
            try {
                computeSvgRasters(logger);
            } catch (Exception e) {
                logger.error("Unable to precompile svg rasters!", e);
            }
        }
    }

    /**
     * Returns the raster of an svg image at the given size, using a prerendered png when available.
     * @param svg   svg image source
     */
    public static Image getRasterImage(final byte[] svg, final int width, final int height) throws Exception {
        // Equal bytes in different arrays make equal keys, so they share one cache entry.
        final SvgSource key = new SvgSource(svg, width, height);
        try {
            // The cause is logged, then the wrapper itself is rethrown to the caller.
            return RASTER_CACHE.get(key).image;
        } catch (ExecutionException e) {
            Logger.getLogger("SvgIconRendering").error("Could not rasterize svg image.", e.getCause());
            throw e;
        } catch (UncheckedExecutionException e) {
            Logger.getLogger("SvgIconRendering").error("Could not rasterize svg image.", e.getCause());
            throw e;
        }
    }

    /**
     * Works in three passes: index both folders, render every missing size and hash pair, then
     * delete files whose size or hash is no longer wanted. Because files are matched by content
     * hash, editing an SVG creates new PNGs and removes the ones for its old hash.
     */
    private static void computeSvgRasters(final Logger logger) throws IOException, TranscoderException
    {
        if(!PRERENDERED_LOCAL_DIR.exists()) {
            PRERENDERED_LOCAL_DIR.mkdir();
        }

        if(AxsModule.isGui() && Version.isDevelopment() && PRERENDERED_LOCAL_DIR.isDirectory()) {

            logger.info("Update SVG rasters...");

            final File[] svgList = IMAGES_LOCAL_DIR.listFiles(new PatternFilenameFilter(".*\\.(?i)svg"));
            final File[] rasterList = PRERENDERED_LOCAL_DIR.listFiles(new PatternFilenameFilter(".*\\.(?i)png"));

            final Set<Dimension> precomputeSizes = ImmutableSet.of(
                square(16),
                square(20),
                square(20),
                square(24)
            );

            logger.info("Precomputed image sizes: " + sizesToString(precomputeSizes));

            // Two SVG files with identical bytes collapse into one entry, and the one listed later
            // wins.
            final Map<HashCode, File> svgByHash = Maps.newHashMapWithExpectedSize(svgList.length);
            for(File svg : svgList) {
                final HashCode hash = Files.hash(svg, Hashing.sha256());
                svgByHash.put(hash, svg);
            }
            logger.info("SVG files: " + svgByHash.size() + " found.");

            final Table<Dimension, HashCode, File> precomputed = HashBasedTable.create(precomputeSizes.size(), svgByHash.size());
            for(File png : rasterList) {
                final Matcher m = PRERENDERED_PATTERN.matcher(png.getName());
                // Only regular files whose whole name fits the pattern are indexed; other PNGs in
                // the folder are never deleted.
                if(png.isFile() && m.matches()) {
                    // HashCode.fromString accepts only lower-case hex, while the pattern also
                    // matches upper-case digits.
                    final HashCode hash = HashCode.fromString(m.group(1).toLowerCase(Locale.ENGLISH));
                    final int width = Integer.parseInt(m.group(2));
                    final int height = Integer.parseInt(m.group(3));
                    precomputed.put(new Dimension(width, height), hash, png);
                }
            }

            logger.info("Precomputed files: " + precomputed.size() + " found (" + precomputed.columnKeySet().size() + " svg source(s), " + precomputed.rowKeySet().size() + " image size(s)");

            // create missing
            for(Dimension size : precomputeSizes) {
                // A new SVG with hash h gains h-16-16.png, h-20-20.png and h-24-24.png; the table
                // is updated so the orphan passes see these files.
                for(HashCode hashCode : svgByHash.keySet()) {
                    if(!precomputed.contains(size, hashCode)) {
                        final File svg = svgByHash.get(hashCode);
                        final File png = new File(PRERENDERED_LOCAL_DIR, pngName(hashCode, size.width, size.height));
                        Files.write(svgToPng(Files.toByteArray(svg), size.width, size.height), png);
                        precomputed.put(size, hashCode, png);

                        logger.debug("Rendering created: " + png.getName());
                    }
                }
            }

            // delete orphans
            final Set<Dimension> orphanSizes = Sets.difference(precomputed.rowKeySet(), precomputeSizes).immutableCopy();
            // The difference was copied first because Sets.difference is a live view over
            // rowKeySet, which the removal below changes.
            for(Dimension size : orphanSizes) {
                final Map<HashCode, File> rasterForSize = precomputed.row(size);
                for(File png : rasterForSize.values()) {
                    png.delete();
                    logger.debug("Rendering deleted: " + png.getName());
                }
                // Removing a key from rowKeySet drops the whole row, so the hash pass does not
                // revisit deleted files.
                precomputed.rowKeySet().remove(size);
            }

            // Deletes PNGs whose hash matches no current SVG, at every size.
            final Set<HashCode> orphanHashes = Sets.difference(precomputed.columnKeySet(), svgByHash.keySet()).immutableCopy();
            for (HashCode hash : orphanHashes) {
                final Map<Dimension, File> rasterForHash = precomputed.column(hash);
                for (File png : rasterForHash.values()) {
                    png.delete();
                    logger.debug("Rendering deleted: " + png.getName());
                }
                precomputed.columnKeySet().remove(hash);
            }

            logger.info("Update SVG rasters: done.");
        }
    }

    /**
     * HashCode.toString gives 64 lower-case hex digits, so a 24 by 24 raster becomes
     * <hex>-24-24.png, which PRERENDERED_PATTERN parses back.
     */
    private static String pngName(final HashCode svgHash, final int width, final int height)
    {
        return svgHash + "-" + width + "-" + height + ".png";
    }

    private static Dimension square(final int wh)
    {
        return new Dimension(wh, wh);
    }

    /**
     * Renders entirely in memory, passing width and height to Batik as float hints; transcoding
     * errors propagate to the caller.
     */
    private static byte[] svgToPng(final byte[] svg, final int width, final int height) throws TranscoderException, IOException
    {
        final PNGTranscoder t = new PNGTranscoder();
        t.addTranscodingHint(PNGTranscoder.KEY_WIDTH, (float) width);
        t.addTranscodingHint(PNGTranscoder.KEY_HEIGHT, (float) height);

        final ByteArrayOutputStream o = new ByteArrayOutputStream();
        TranscoderInput input = new TranscoderInput(new ByteArrayInputStream(svg));

        TranscoderOutput output = new TranscoderOutput(o);

        t.transcode(input, output);

        return o.toByteArray();
    }

    private static String sizesToString(final Iterable<Dimension> sizes)
    {
        final StringBuilder sb = new StringBuilder();

        Iterator<Dimension> i = sizes.iterator();
        if(i.hasNext()) {
            final Dimension firstSize = i.next();
            sb.append(firstSize.width).append('\u00D7').append(firstSize.height);
            while(i.hasNext()) {
                final Dimension size = i.next();
                sb.append(", ").append(size.width).append('\u00D7').append(size.height);
            }
        }

        return sb.toString();
    }

    private static final class Raster {
        public final Image image;
        public final boolean fromFile;

        Raster(final Image image, final boolean fromFile) {
            this.image = image;
            this.fromFile = fromFile;
        }
    }

    /**
     * A value object of svg source image and width and height of destination raster image
     */
    private static final class SvgSource {
        public final byte [] svg;
        public final int width;
        public final int height;
        /**
         * Computed once; equals and hashCode use it with width and height and ignore the array
         * itself.
         */
        public final HashCode hash;

        public SvgSource(final byte[] svg, final int width, final int height)
        {
            this.svg = svg;
            this.width = width;
            this.height = height;
            hash = Hashing.sha256().hashBytes(svg);
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + hash.hashCode();
            result = prime * result + height;
            result = prime * result + width;
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            SvgSource other = (SvgSource) obj;
            if (!hash.equals(other.hash))
                return false;
            if (height != other.height)
                return false;
            if (width != other.width)
                return false;
            return true;
        }
    }
}
