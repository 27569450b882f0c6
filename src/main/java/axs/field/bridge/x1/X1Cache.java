/*
 * A per-device key/value cache whose storage can switch between a property file and an in-memory
 * array cache. X1Cache delegates to a CombinedCache, which routes every call through a CacheDebug
 * wrapper. That wrapper sits over a proxy that picks the array cache when one exists and the file
 * otherwise. Switching the mode moves the entries for this id from one store to the other.
 * Byte-array export and import work only in memory mode, and an import is refused when any of its
 * keys lacks this cache's key("") prefix. Typed put and get overloads store booleans and ints as
 * their string forms.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.ComparableEntry;
import axs.util.collection.MapUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class X1Cache extends CacheProxy {
    private final int id;
    private final Cache cache;

    public X1Cache(Debugger debugger, String propertyFileName, int id) {
        super(debugger);
        this.id = id;
        // A CombinedCache is always built here, which is what lets combined() cast cache() without
        // a check.
        cache = new CombinedCache(debugger, propertyFileName, id);
    }

    @Override
    protected Cache cache() {
        return cache;
    }

    public void put(String key, boolean value) {
        put(key, Boolean.toString(value));
    }

    public void put(String key, int value) {
        put(key, Integer.toString(value));
    }

    public int get(String key, int dflt) {
        // Integer.parseInt throws NumberFormatException if the stored text is not an int, for
        // example a boolean value written under the same key.
        return Integer.parseInt(get(key, Integer.toString(dflt)));
    }

    public boolean get(String key, boolean dflt) {
        // Boolean.parseBoolean never throws: any stored text other than true, in any case, yields
        // false.
        return Boolean.parseBoolean(get(key, Boolean.toString(dflt)));
    }

    @Override
    public String toString() {
        return TextUtils.getName(this)+"["+id+"]";
    }

    // keeps only the entries of this cache id, optionally filtered by a case-insensitive substring
    private Set<Map.Entry> check(Set<Map.Entry> set, String filter) {
        Set<Map.Entry> ret = new TreeSet<Map.Entry>();
        if (set != null && set.size() > 0) {
            String header = key("");
            boolean filterIsNull= TextUtils.isEmpty(filter);
            String lowercaseFilter = filterIsNull ? null : filter.toLowerCase();
            for (Map.Entry entry : set) {
                // Null entries are skipped rather than failing the scan.
                if (entry==null) continue;
                String keyOrig = StringUtils.toString(entry.getKey());
                // Key and filter are both lowercased, so the filter match is case-insensitive;
                // filter "BIO" matches a key containing "bio.parameters" as long as that key
                // starts with the header.
                String key = keyOrig.toLowerCase();
                if (key.startsWith(header)
                        && (filterIsNull || key.indexOf(lowercaseFilter)!=-1)) {
                    ret.add(new ComparableEntry(entry));
                }
            }
        }
        return ret;
    }

    public Set<Map.Entry> entrySet() {
        return check(super.entrySet(), null);
    }

    public Set<Map.Entry> entrySet(String filter) {
        return check(super.entrySet(), filter);
    }

    public final static void clearAll() {
        PropertyFile.clearAll();
    }

    public boolean isPropertyFileManagement() {
        return combined().isPropertyFileManagement();
    }

    public boolean setPropertyFileManagement(boolean on) {
        return combined().setPropertyFileManagement(on);
    }


    public Map<String, String> toMap(CombinedCache.MapType type) {
        Set<Map.Entry> entries = combined().entrySet(type);
        // Keys come back with the key("") prefix stripped.
        return CombinedCache.toMap(entries, key(""), null);
    }

    public byte[] toByteArray() {
        return combined().toByteArray();
    }

    public boolean fromByteArray(boolean overwrite, byte[] buffer) {
        // check turns a buffer holding any foreign key into null before it reaches the combined
        // cache.
        return combined().fromByteArray(overwrite, check(buffer));
    }

    private byte[] check(byte[] buffer) {
        if (buffer != null) {
            if (buffer.length>0) {
                ArrayCache arrayCache = new ArrayCache();
                // The buffer is parsed into a scratch ArrayCache only to read its keys, and that
                // parsed copy is then discarded.
                arrayCache.fromByteArray(true, buffer);
                Collection<String> keys = PropertyCache.keys(arrayCache.entrySet());
                String header =  key("");
                for(String key : keys) {
                    if (key.startsWith(header)) {
                        if (isDeepDebug())
                            debug("KEY '" + key + "' CHECK OK");
                    } else {
                        error("WRONG KEY DETECTED: '"+key+"'");
                        // The first key without the prefix rejects the whole buffer, while null
                        // and empty buffers pass through unchanged.
                        return null;
                    }
                }
            }
        }
        return buffer;
    }

    private CombinedCache combined() {
        return (CombinedCache) cache();
    }

    // --------------------------------------------------
    // combined inner class
    // --------------------------------------------------
    private static class CombinedCache extends CacheProxy {
        private final Cache file;
        /**
         * Null in property-file mode and non-null in memory mode; a mode switch changes only this
         * field.
         */
        private       ArrayCache array;
        private final Cache combined;
        private final int id;

        public CombinedCache(Debugger debugger, String propertyFileName, int id) {
            super(debugger);
            this.file = new PropertyFile(propertyFileName);
            this.id = id;
            // The anonymous proxy reads array on every call, so a mode switch redirects all later
            // reads and writes without rebuilding combined.
            this.combined = new CacheDebug(this, new CacheProxy(this) {
                @Override
                protected Cache cache() {
                    return array == null ? file : array;
                }
            }, id);
        }
        @Override
        public String toString() {
            return  super.toString() + "[" +(array == null ? file : "MEMORY")+"]";
        }

        public boolean isPropertyFileManagement() {
            return array==null;
        }

        private final Collection<Map.Entry> fromMemToFile() {
            Set<Map.Entry> entries = entrySet(MapType.MEM_ONLY);
            error("CONVERTING CACHE FROM MEM TO FILE: "+MapUtils.toString(entries));
            // array must still be set while entrySet(MEM_ONLY) reads the memory entries; clearing
            // it first would yield an empty set, and those entries would be lost.
            array = null; // AFTER ENTRY SET !
            return PropertyCache.putAll(file, entries);
        }

        private final Collection<Map.Entry> fromFileToMem() {
            // File entries are the ones whose key starts with key(""), e.g. "[7]." for id 7; they
            // are removed from the file before being copied into a new ArrayCache.
            Set<Map.Entry> entries = entrySet(MapType.FILE_ONLY);
            if (entries.isEmpty()) {
                debug("NO CACHE CONVERSION FROM FILE TO MEM");
                // Memory mode is entered even with nothing to move; added is then empty, so
                // setPropertyFileManagement returns false although the mode changed.
                array = new ArrayCache();
                return entries;
            } else {
                error("CONVERTING CACHE FROM FILE TO MEM: "+ MapUtils.toString(entries));
                String[] keys = PropertyCache.keys(entries).toArray(new String[entries.size()]);
                PropertyCache.remove(file, keys);
                if (isDeepDebug())
                    debug("FILE ENTRIES AFTER REMOVE: "+file.entrySet());
                array = new ArrayCache();
                return PropertyCache.putAll(array, entries);
            }
        }

        public boolean setPropertyFileManagement(boolean on) {
            // Asking for the current mode changes nothing and returns false; otherwise the result
            // is true only if at least one entry was moved.
            if (on == isPropertyFileManagement()) {
                debug("PROPERTY FILE PARAMETER ALREADY SET TO ["+on+"]");
                return false;
            }

            Collection<Map.Entry> added = on ? fromMemToFile() : fromFileToMem();
            if (isDeepDebug() || added.size() > 0)
                debug("ADDED VALUES: "+added);

            return added.size() > 0;
        }

        public byte[] toByteArray() {
            // Returns null in property-file mode, because no array exists to serialize.
            return array==null ? null : array.toByteArray();
        }

        public boolean fromByteArray(boolean overwrite, byte[] buffer) {
            if (array == null) {
                error ("MEMORY CACHE MANAGEMENT IS NOT ENABLED: PLEASE SET PROPERTY FILE MANAGEMENT TO FALSE!");
                return false;
            }

            return array.fromByteArray(overwrite, buffer);
        }

        @Override
        protected Cache cache() {
            return combined;
        }
        @Override
        protected String key(String tag) {
            // For example, id 7 with tag "range.enabled" gives "[7].range.enabled".
            return key(tag, id);
        }
        public static String key(String tag, int id) {
            return "["+id+"]."+tag;
        }

        public static Map<String, String> toMap(Set<Map.Entry> entries, String keyStart, Map<String, String> map) {
            Map<String, String> ret = map == null ?  new TreeMap<String, String>() : map;
            boolean keyStartIsNull = TextUtils.isEmpty(keyStart);
            for(Map.Entry entry : entries) {
                String key = StringUtils.toString(entry.getKey());
                String val = StringUtils.toString(entry.getValue());
                if (keyStartIsNull || key.startsWith(keyStart)) {
                    // With keyStart "[7].", the key "[7].range.enabled" is stored as
                    // "range.enabled".
                    key = key.substring(keyStart.length());
                    ret.put(key, val);
                }
            }
            return ret;
        }

        public static Set<Map.Entry> filterByKeyPrefix(Set<Map.Entry> entries, String keyStart) {
            // Empty input or an empty prefix returns the same set object, not a copy; otherwise
            // the result is a new HashSet.
            if (entries.isEmpty() || TextUtils.isEmpty(keyStart)) return entries;

            List<Map.Entry> filtered = new LinkedList<Map.Entry>();
            for(Map.Entry entry : entries) {
                if (StringUtils.toString(entry.getKey()).startsWith(keyStart))
                    filtered.add(entry);
            }
            return new HashSet<Map.Entry>(filtered);
        }

        public static enum MapType { FILE_ONLY, MEM_ONLY, COMPLETE };

        public Set<Map.Entry> entrySet(MapType type) {
           switch (type) {
               case FILE_ONLY :
                   return filterByKeyPrefix(file.entrySet(), key(""));
               case MEM_ONLY :
                   // In file mode this yields an empty set rather than null, so COMPLETE can
                   // always call addAll.
                   return array == null ? new TreeSet<Map.Entry>() : array.entrySet();
               default :
                   // COMPLETE merges this id's file entries with all memory entries.
                   Set<Map.Entry> ret = entrySet(MapType.FILE_ONLY);
                   ret.addAll(entrySet(MapType.MEM_ONLY));
                   return ret;
           }
        }
    }
}
