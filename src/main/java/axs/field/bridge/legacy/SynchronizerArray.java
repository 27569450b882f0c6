/*
 * Groups synchronizers so they can be driven as one, and offers static helpers for completeness,
 * filtering, flattening and display. Init, reset and shutdown fan out to every member in insertion
 * order. synchronize either runs every member or, in one mode, only the first that needs it,
 * skipping past members that report a dummy run. A member's completeness comes from its own
 * isComplete when it is a CompletableSynchronizer, and otherwise from not needing synchronization.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.x1.RecUtils;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.ListArray;
import axs.util.collection.MapUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * An array of synchronization objects to be invoked in a batch.
 */
public class SynchronizerArray
extends ProxyDebugger
implements CompletableSynchronizer
{
    /**
     * Members in insertion order, cast back to Synchronizer wherever they are used.
     */
    private final ListArray list = new ListArray();
    /**
     * Selects the one-at-a-time behavior of synchronize.
     */
    private final boolean one;



    public SynchronizerArray(Debugger debugger, Synchronizer[] array, boolean oneMode)
    {
        super(debugger);
        one = oneMode;
        add(array);
    }



    public static String toString(Completable list)
    {
        return toString(list, null);
    }

    public static String toString(Completable list, String name)
    {
        return (SynchronizerArray.toString(list, name, isComplete(list)));
    }



    public static boolean isComplete(Completable list)
    {
        return list == null ? false : list.isComplete();
    }

    /**
     * Returns "null" for null. Otherwise it gives the name, or the class-derived name when name is
     * null, followed by the contents in brackets if complete, else [NOT-COMPLETE].
     */
    public static String toString(Object list, String name, boolean complete)
    {
        return list == null
               ? "null"
               : (name == null ? TextUtils.getName(list) : name)
                 + (complete
                    ? "[" + RecUtils.toString(list) + "]"
                    : "[NOT-COMPLETE]");
    }



    @Override
    public String toString()
    {
        return ArrayUtils.toString(toArray(), false, false, 10, "[", ",", "]");
    }



    /**
     * A null array is ignored; elements are appended as given, duplicates included.
     */
    public void add(Synchronizer[] array)
    {
        if(array != null)
        {
            for(int i = 0; i < array.length; i++)
            {
                list.add(array[i]);
            }
        }
    }



    @Override
    public void initSynchronizer()
    {
        for(Object syncArrObj : toArray())
        {
            debug("initSynchronizer(" + syncArrObj + ")");
            ((Synchronizer) syncArrObj).initSynchronizer();
        }
    }



    /**
     * Performs the synchronizers in sequence.
     * In one mode only the first synchronizer needing synchronization is performed,
     * unless it was a dummy, in which case the next one is tried.
     */
    @Override
    public void synchronize()
    {
        final Object[] array = toArray();
        final int len = array.length;

        for(int i = 0; i < len; i++)
        {
            final Synchronizer sync = (Synchronizer) array[i];

            // Without one mode every member runs, needed or not. With members A (not needed), B
            // (needed, dummy) and C (needed), one mode runs B, then C, and stops.
            if(one)
            {
                if(!sync.isSynchronizationNeeded())
                {
                    continue;
                }

                if(isDeepDebug())
                {
                    debug("SYNCHRONIZE(" + sync + ")");
                }

                sync.synchronize();
                /*
                 * WAS COLLECTED AS DUMMY THEN SHOULD GO ON AVOID TO BREAK EVENT IF THIS IS REQUESTED
                 * BY ONE MODE
                 */
                if(sync instanceof ExtendedSynchronizer)
                {
                    if(((ExtendedSynchronizer) sync).wasDummy())
                    {
                        continue;
                    }
                }
                return;
            }
            else
            {
                sync.synchronize();
            }
        }
    }



    @Override
    public void resetSynchronizer()
    {
        for(Object syncArrObj : toArray())
        {
            ((Synchronizer) syncArrObj).resetSynchronizer();
        }
    }



    @Override
    public boolean isSynchronizationNeeded()
    {
        for(Object syncArrObj : toArray())
        {
            if(((Synchronizer) syncArrObj).isSynchronizationNeeded())
            {
                return true;
            }
        }
        return false;
    }



    @Override
    public void shutdownSynchronizer()
    {
        for(Object syncArrObj : toArray())
        {
            ((Synchronizer) syncArrObj).shutdownSynchronizer();
        }
    }



    /**
     * True only when every member is an ExtendedSynchronizer reporting a dummy run. An empty array
     * also gives true, since both counts are 0.
     */
    @Override
    public boolean wasDummy()
    {
        int totalCount = 0;
        int dummyCount = 0;
        for(Object syncArrObj : toArray())
        {
            totalCount++;

            if(   syncArrObj instanceof ExtendedSynchronizer
               && ((ExtendedSynchronizer) syncArrObj).wasDummy())
            {
                dummyCount++;
            }
        }

        return dummyCount == totalCount;
    }

    @Override
    public boolean isComplete()
    {
        return SynchronizerArray.isComplete(this, toArray());
    }



    public final Object[] toArray()
    {
        return list.array();
    }



    /**
     * Keeps the elements whose completeness equals complete. The zero-length copy of the input
     * gives the result the input's runtime component type, so the cast to T[] holds.
     */
    public static <T> T[] filter(T[] objects, boolean complete)
    {
        List tmp = new LinkedList();

        Object obj;
        for(Object object : objects)
        {
            obj = object;
            if(complete == isComplete(obj))
            {
                tmp.add(obj);
            }
        }

        return (T[]) tmp.toArray(java.util.Arrays.copyOf(objects, 0));
    }



    /**
     * The CompletableSynchronizer check comes first so its own completeness wins over the need
     * flag. Objects of any other type count as incomplete.
     */
    public static boolean isComplete(Object obj)
    {
        if(obj instanceof CompletableSynchronizer)
        {
            return ((CompletableSynchronizer) obj).isComplete();
        }
        else if(obj instanceof Synchronizer)
        {
            return !((Synchronizer) obj).isSynchronizationNeeded();
        }
        return false;
    }



    /**
     * Stops at the first incomplete member, logging it under deep debug, and returns false. An
     * empty array gives true.
     */
    public static boolean isComplete(Debugger debugger, Object[] array)
    {
        int total = 0, completes = 0;

        for(Object obj : array)
        {
            total++;
            if(isComplete(obj))
            {
                completes++;
                continue;
            }
            else if(debugger.isDeepDebug())
            {
                debugger.debug("NOT-COMPLETE: " + obj);
            }
            return false;
        }
        return (completes == total);
    }



    /**
     * Flattens one level: each SynchronizerArray member is replaced by its contents, other members
     * are kept, and nulls are dropped. Input that ArrayUtils reports empty is returned unchanged.
     */
    public static Synchronizer[] split(Synchronizer[] synchronizers)
    {
        if(ArrayUtils.isEmpty(synchronizers))
        {
            return synchronizers;
        }

        List list = new LinkedList();
        for(Synchronizer sync : synchronizers)
        {
            if(sync != null)
            {
                if(sync instanceof SynchronizerArray)
                {
                    final Object[] array = ((SynchronizerArray)sync).toArray();
                    MapUtils.addAll(list, Arrays.copyOf(array, array.length, Synchronizer[].class), false);
                }
                else
                {
                    list.add(sync);
                }
            }
        }
        return (Synchronizer[]) list.toArray(new Synchronizer[list.size()]);
    }
}
