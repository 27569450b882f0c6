/*
 * Static helpers shared by bridges. They cover path-scope and entry-right checks against a
 * RemoteMapStore, date formats from properties, size-limited debug text for strings and bytes, and
 * user and user-photo lookup with optional JPEG downscaling. They also run a RunnableCommand with
 * success and failure callbacks, read and write section.property settings, and take reason ids
 * from function keys. The lookup and image helpers catch every Throwable, log it through
 * ProxyDebugger and return null, so null means either missing data or a failure. ReasonFilter uses
 * getReasonId to pick Reason records.
 */
package axs.field.bridge;

import axs.db.EntryRight;
import axs.db.Image;
import axs.db.Reason;
import axs.db.TerminalEntity;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.interfaces.IReasonFilter;
import axs.object.beans.FunctionKey;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.JpegFile;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.TransactionMask;
import axs.util.image.ImageUtils;
import axs.util.properties.IPropertiesGetter;
import axs.util.properties.Properties;

import java.awt.image.BufferedImage;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BridgeUtils {

    /**
     * Paths are '/'-separated, and they match if either side is the root, both are equal, or one
     * lies below the other. For example folder "/a" and path "/a/b" match through the prefix
     * "/a/", while "/ab" does not, because '/' is appended before the prefix test.
     */
    public static boolean isInScope(String folder, String path) {
        return folder.equals("/") || path.equals("/") || path.equals(folder) || path.startsWith(folder + '/') || folder.startsWith(path + '/');
    }

    /**
     * Checks the terminal's own entry point first, then each entry-point set, and stops at the
     * first one that grants. One timestamp taken here serves every check, so all rights are judged
     * at the same instant.
     */
    public static boolean hasRights(RemoteMapStore ms, int rightType, TerminalEntity terminal) throws RemoteException {
        String path = terminal.getPath();
        long when = System.currentTimeMillis();

        if (hasRights(rightType, terminal.getEntryPoint(), path, ms, when))
            return true;

        int[] ids = terminal.getEntryPointSets();

        for (int n = 0; n < ids.length; n++)
            if (hasRights(rightType, ids[n], path, ms, when))
                return true;

        return false;
    }

    private static boolean hasRights(int rightType, int entryPoint, String folder, RemoteMapStore ms, long when) throws RemoteException {

        // A value of zero or below means the current time.
        when = when > 0 ? when : System.currentTimeMillis();

        EntryRight[] all = (EntryRight[]) ms.getRecordsBySecondaryKey(EntryRight.makeSecondaryKey(rightType, entryPoint));

        // A right grants only while its validity has not elapsed at when and its path is in scope
        // of the folder. The first such right ends the search.
        for (int n = 0; n < all.length; n++)
            if (!DbUtils.isElapsed(all[n].getValidity(), when))
                if (isInScope(all[n].getPath(), folder))
                    return true;

        return false;
    }

    /**
     * Reads the pattern from "<prefix>.date.format", defaulting to yyyy-MM-dd HH:mm:ss. A new
     * SimpleDateFormat is built on each call, so callers never share one instance of that class,
     * which is not thread-safe.
     */
    public static SimpleDateFormat format(IPropertiesGetter properties, String prefix) {
        axs.util.properties.IObfuscatedProperties props = properties.props();
        String defaultValue = "yyyy-MM-dd HH:mm:ss";
        String format = props.get(prefix + ".date.format", defaultValue);
        return new SimpleDateFormat(format);
    }

    public static String format(IPropertiesGetter properties, String prefix, long when) {
        return format(properties, prefix).format(new Date(when));
    }

    /**
     * A ParseException from text that does not fit the pattern goes back to the caller.
     */
    public static long parse(IPropertiesGetter properties, String prefix, String text) throws ParseException {
        return format(properties, prefix).parse(text).getTime();
    }

    /**
     * Deep debug allows half of DataPrinter.MAX_LENGTH and normal debug a quarter; for example a
     * maximum of 400 gives 200 or 100.
     */
    public static int toStringMaxLength(Debugger debugger) {
        int maxLength = DataPrinter.MAX_LENGTH;
        return ProxyDebugger.instance(debugger).isDeepDebug() ? maxLength / 2 : maxLength / 4;
    }

    public static String toString(Debugger debugger, String text) {
        return TextUtils.toString(text, toStringMaxLength(debugger));
    }

    public static String toString(Debugger debugger, ByteStore store) {
        return store == null ? "[null-bytestore]" : toString(debugger, store, 0, store.size());
    }

    public static String toString(Debugger debugger, ByteStore store, int start, int length) {
        if (store == null)
            return "[null-bytestore]";
        return toString(debugger, store.array(), start, length);
    }

    public static String toString(Debugger debugger, byte[] buf) {
        return buf == null ? "[null-array]" : toString(debugger, buf, 0, buf.length);
    }

    public static String toString(Debugger debugger, byte[] buf, int start, int length) {
        return toString(debugger, buf, start, length, true);
    }

    /**
     * A null array gives "[null-array]" and a length of zero or below gives "[]". All other cases
     * go to DataPrinter, which is limited by the debug-dependent maximum length.
     */
    public static String toString(Debugger debugger, byte[] buf, int start, int length, boolean printHex) {
        if (buf == null)
            return "[null-array]";
        if (length <= 0)
            return "[]";
        return DataPrinter.toString(buf, start, length, ' ', '~', toStringMaxLength(debugger), printHex);
    }


    /**
     * Ids of zero or below give null without touching the database, and lookup errors are logged
     * and also give null.
     */
    public static User getUser(Debugger debugger, int userId) {
        try {
            if (userId <= 0)
                return null;
            return (User) Database.get().user().get(new Integer(userId));

        } catch (Throwable t) {
            ProxyDebugger.instance(debugger).error(t);
            return null;
        }
    }

    public static String toString(BufferedImage image) {
        return image == null  ? "null" : "[" + image.getWidth() + "," + image.getHeight() + "]";
    }

    /**
     * With scale false the stored bytes are returned as they are. A failure while reading the file
     * is logged and gives null.
     */
    public static byte[] toArray(Debugger debugger, JpegFile file, int maxWidth, int maxHeight, boolean scale) {
        try {
            byte[] buf = file.getFile();
            return scale ? scaledJpeg(debugger, buf, maxWidth, maxHeight) : buf;

        } catch (Throwable t) {
            ProxyDebugger.instance(debugger).error(t);
            return null;
        }
    }

    /**
     * When the image already fits within maxWidth and maxHeight, the input array itself is
     * returned. Otherwise a new JPEG of the fixed-ratio smaller image is returned, and a decode or
     * encode failure gives null.
     */
    public static byte[] scaledJpeg(Debugger debugger, byte[] buf, int maxWidth, int maxHeight) {
        try {

            BufferedImage image = ImageUtils.fromJpeg(buf);

            if (!ImageUtils.isLarger(image, maxWidth, maxHeight))
                return buf;

            BufferedImage smaller = ImageUtils.getFixedRatioInstance(image, maxWidth, maxHeight);

            buf = ImageUtils.toJpeg(smaller);

            ProxyDebugger.instance(debugger).debug("SCALED FROM " + toString(image) + " TO " + toString(smaller));

            return buf;

        } catch (Throwable t) {
            ProxyDebugger.instance(debugger).error(t);
            return null;
        }
    }

    /**
     * Each missing step gives null: no user, an image id of 0, or no Image record. Otherwise the
     * image blob is wrapped in a new JpegFile.
     */
    public static JpegFile get(Debugger debugger, int userId) {
        try {
            User user = getUser(debugger, userId);

            if (user == null)
                return null;

            int imageId = user.getImageId();

            if (imageId == 0)
                return null;

            Image image = (Image) Database.get().image().get(new Integer(imageId));

            if (image == null)
                return null;

            JpegFile jpegFile = new JpegFile();
            jpegFile.setFile(image.getBlob());

            return jpegFile;

        } catch (Throwable t) {
            ProxyDebugger.instance(debugger).error(t);
            return null;
        }
    }


    /**
     * run and onSuccess share one try, so an exception thrown by onSuccess also triggers
     * onFailure. The result is null on success and the caught throwable otherwise.
     */
    public static Throwable processRunnableCommand(Debugger debugger, RunnableCommand command) {
        try {
            command.run();
            command.onSuccess();

            return null;

        } catch (Throwable t) {
            ProxyDebugger.instance(debugger).error(t);
            command.onFailure();

            return t;
        }
    }

    /**
     * Section and property are trimmed. An empty section reads the property alone, an empty
     * property reads the section alone, and otherwise the key is "section.property"; for example
     * (" door ", "mode ") reads "door.mode". With both empty the default comes back without any
     * lookup.
     */
    public static String getValue(Debugger debugger, Properties properties, String section, String property, String defaultValue) {
        try {
            String sectionKey = TextUtils.isEmpty(section) ? section : section.trim();
            String propertyKey = TextUtils.isEmpty(property) ? property : property.trim();

            if (TextUtils.isEmpty(sectionKey)) {
                String value = TextUtils.isEmpty(propertyKey) ? defaultValue : properties.get(propertyKey, defaultValue);
                if (debugger.isDeepDebug())
                    debugger.debug("getValue(" + section + "," + property + "," + defaultValue + "): '" + value + "'");
                return value;
            }

            String key = TextUtils.isEmpty(propertyKey) ? sectionKey : sectionKey + '.' + propertyKey;
            String value = properties.get(key, defaultValue);
            if (debugger.isDeepDebug())
                debugger.debug("getValue(" + section + "," + property + "," + defaultValue + "): '" + value + "'");
            return value;

        } catch (Throwable t) {
            // Any failure, including a null properties object, is logged and falls back to the
            // default.
            debugger.error(t);
            return defaultValue;
        }
    }

    /**
     * The key is built by the same rule as getValue. When both parts are empty nothing is stored.
     */
    public static void setValue(Properties properties, String section, String property, String value ) {
        section = TextUtils.isEmpty(section) ? section : section.trim();
        property = TextUtils.isEmpty(property) ? property : property.trim();
        String key = TextUtils.isEmpty(section) ? property : TextUtils.isEmpty(property) ? section : section + '.' + property;
        if (!TextUtils.isEmpty(key))
            properties.put(key, value);
    }

    public static int[] getReasonId(LegacyDeviceBean bean) {
        return getReasonId(bean == null ? null : bean.getFunctions());
    }

    /**
     * Gives one entry per function key, in the same order, and a null array gives an empty result.
     * Keys that are not reason keys give 0, so the result can hold zeros and repeated ids.
     */
    public static int[] getReasonId(FunctionKey[] functions) {
        if (functions == null)
            return new int[0];

        int[] reasonIds = new int[functions.length];

        // function type 9 marks a reason key
        for (int n = 0; n < reasonIds.length; n++)
            reasonIds[n] = functions[n].getFunctionType() == 9 ? functions[n].getFunctionId() : 0;

        return reasonIds;
    }

    /**
     * filters Reason records by the configured reason ids or, when reasons are
     * sent, by the transaction type of the reason filter.
     */

    public static class ReasonFilter implements MapRecordFilter {
        private static final long serialVersionUID = -1716015966877204177L;
        /**
         * Null when the device sends reasons, which switches filter to matching on transaction
         * type.
         */
        final int[] reasons;
        /**
         * Null when the reason filter is disabled. In that case, with reasons also null, every
         * non-null record passes.
         */
        final TransactionMask filter;

        public ReasonFilter(IReasonFilter idevice, FunctionKey[] functions) {
            this.reasons = idevice.isReasonSend() ? null : getReasonId(functions);
            this.filter = idevice.isReasonFilterEnabled() ? idevice.getReasonFilter() : null;
        }

        @Override
        public boolean filter(MapRecord rec) {
            if (rec == null)
                return false;
            // In the transaction-type branch, a Reason passes when its bean's mask has the same
            // transaction type as the configured filter.
            if (reasons == null) {
                if (filter == null)
                    return true;
                TransactionMask mask = ((Reason) rec).getBean().getMask();
                return filter.getTransactionType() == mask.getTransactionType();
            }
            // With an id list, a record passes when its id appears anywhere in the list.
            int id = ((Reason) rec).getId();
            for (int n = 0; n < reasons.length; n++)
                if (reasons[n] == id)
                    return true;
            return false;
        }
    }
}
