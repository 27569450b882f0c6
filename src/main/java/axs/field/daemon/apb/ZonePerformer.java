/*
 * Runs tasks for a zone either on its own worker thread or inline in the caller, depending on
 * AcSettings.isZonePerformerThreaded() when the performer is built. When threaded, tasks go into
 * an Executor backed by a UniqueQueue. That queue takes out a matching waiting task before
 * appending the new one, so resubmitting an equal task moves it to the back. Pool gives out one
 * performer per zone id, creating it on first request and reusing it afterwards. A task submitted
 * from the worker thread itself runs at once instead of being queued behind the others.
 */
package axs.field.daemon.apb;

import axs.util.MathUtils;
import axs.util.collection.CircularQueue;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadedExecutor;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ZonePerformer
   {
    /**
     * Null when threading is disabled; every instance method checks for that and falls back to
     * running inline or reporting empty.
     */
    private final Executor executor;

    public ZonePerformer(String name, boolean multiQue)
       {
        executor = (AcSettings.isZonePerformerThreaded()) ? new Executor(name, multiQue) : null;
       }

    public void execute(Runnable r)
       {
        execute(r, false);
       }

    public void execute(Runnable r, boolean forceSync)
       {
        if (r==null) return;
        if (executor!=null)
           {
            // Running inline on the worker thread means a task submitted by another task runs
            // immediately instead of after the rest of the queue; forceSync gives the same inline
            // behaviour from any thread.
            if (executor.isCurrentThread() || forceSync)
               {
                r.run(); // if we're in the thread, just run it.
               }
            else // not the current thread and forceSync is false
               {
                executor.execute(r);
               }

           } // endif (executor!=null)
        else r.run(); // if executor is null we run in current thread
       }

    public void shutdown(boolean join)
       {
        if (executor!=null)
           {
            // The join flag is set before close so that close sees the caller's choice.
            executor.setJoin(join);
            executor.close();
           } // endif (executor!=null)
       }

    public boolean isEmpty()
       {
        // without an executor nothing is ever queued
        return (executor==null) || executor.isEmpty();
       }

    public static class Pool
       {
        /**
         * Maps an Integer zone id to its ZonePerformer; every access is synchronized on the map
         * itself, so get creates at most one performer per id.
         */
        private final TreeMap map = new TreeMap();
        private final String name;
        private final boolean multiQue;

        public Pool(String name, boolean multiQue)
           {
            this.name = name;
            this.multiQue = multiQue;
           }

        public ZonePerformer get(int zoneId)
           {
            Integer key = new Integer(zoneId);
            synchronized(map)
               {
                ZonePerformer zonePerformer = (ZonePerformer)map.get(key);
                if (zonePerformer==null)
                   {
                    // The performer name is the pool name with the zone id in brackets, e.g. pool
                    // "Zone" and id 7 give "Zone[7]".
                    zonePerformer = new ZonePerformer(name + "[" + key + "]", multiQue);
                    map.put(key, zonePerformer);
                   } // endif (zonePerformer==null)
                return zonePerformer;
               } // end synchronized(map)
           }

        public boolean isEmpty()
           {
            synchronized(map)
               {
                for (Iterator it = map.entrySet().iterator(); it.hasNext(); )
                   {
                    Map.Entry me = (Map.Entry)it.next();
                    if ((me.getValue()!=null)&&(!(((ZonePerformer)me.getValue()).isEmpty())))
                        return false;
                   }
                return true;
               } // end synchronized(map)
           }
        public boolean isEmpty(int[] zoneIds)
           {
            // A null or empty id list counts as empty, and so does any id that has never been
            // passed to get.
            if ((zoneIds==null)||(zoneIds.length <= 0)) return true;
            synchronized(map)
               {
                for (int i=0; i < zoneIds.length; i++)
                   {
                    Integer key = new Integer(zoneIds[i]);
                    ZonePerformer zp = (ZonePerformer)map.get(key);
                    if ((zp!=null)&&(!zp.isEmpty())) return false;
                   } // end for (int i=0; i < zoneIds.length; i++)
                return true;
               } // end synchronized(map)
           }
       }

    public static abstract class TaggedRunnable implements Runnable, Comparable
       {
        private final String tag;

        public TaggedRunnable(String tag)
           {
            this.tag = tag;
           }
        public abstract void run();

        /**
         * The hash uses the lower-cased tag, so tags that differ only in case, which compareTo
         * treats as equal, hash alike.
         */
        public int hashCode()
           {
            return (tag==null) ? 0 : MathUtils.swap(tag.toLowerCase().hashCode());
           }
        public int compareTo(Object o)
           {
            if (this==o) return 0;
            if (o==null) return 1;
            // Instances of different classes never compare; equals turns this exception into
            // false, so two tasks are equal only if they share a class and a tag ignoring case.
            if (getClass() != o.getClass()) throw new ClassCastException(o.getClass().getName());
            TaggedRunnable other = (TaggedRunnable)o;
            return tag.compareToIgnoreCase(other.tag);
           }
        public boolean equals(Object o)
           {
            try { return (compareTo(o) == 0); }
            catch(ClassCastException e) { return false; }
           }
        public String toString()
           {
            return tag;
           }
       }

    static class UniqueQueue extends CircularQueue
       {
        /**
         * Counts how many puts replaced a task that was already waiting; shown by toString.
         */
        private long removed=0;
        public UniqueQueue() { super(1024); }
        public boolean put(Object o)
           {
            if (o==null) return false;
            synchronized(this)
               {
                // Removing a matching waiting task first and then appending places the new
                // submission at the tail instead of adding a second copy; the lock keeps remove
                // and put together.
                if (remove(o) != null) removed++;
                return super.put(o);
               }
           }
        public String toString()
           {
            synchronized(this) { return "{removed = " + removed + "," + super.toString(5) + "}"; }
           }
       }

    static class Executor extends ThreadedExecutor
       {
        public Executor(String name, boolean strict)
           {
            // The multiQue flag from ZonePerformer arrives here as strict and is passed on
            // unchanged, together with a 1024-slot UniqueQueue.
            super(name, true, new UniqueQueue(), strict, Logger.getDebugger("Zone.ZonePerformer.Executor"));
           }
        public void execute(Runnable r)
           {
            getThreadDebugger().debug("enqued(" + r + ")");
            super.execute(r);
           }
        protected String getReport(int verbosity)
           {
            // Appends the current queue contents to the base report.
            return super.getReport(verbosity) + " " + queueToString();
           }
       }

    /**
     * Shorthand flag for reports: upper-case X for true, lower-case x for false.
     */
    public static String bool(boolean b) { return (b) ? "X" : "x"; }

   } // end class ZonePerformer
