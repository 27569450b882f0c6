package axs.field.bridge.keys;

import axs.db.KeywatcherUser;
import axs.db.message.DbParameters;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.util.MathUtils;
import axs.util.message.Message;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * The users of a key cabinet: the key watcher user records of its gate, in the order of their
 * user ids. The cabinet knows user n as the n-th of them (from 1; 0 is the cabinet's own login).
 */
public class KwUserManager
{
    /** Cabinet user ids go up to 1999. */
    public static final int MAX_USERS = 1999;

    private final KeyWatcher target;
    /**
     * Maps cabinet user number to user id. It is rebuilt only on a successful read.
     */
    private final Map<Integer, Integer> userIds = new HashMap<>();

    public KwUserManager(KeyWatcher target)
    {
        this.target = target;
    }

    /** Filter of the records of one gate. */
    private static final class GateFilter implements MapRecordFilter<MapRecord>
    {
        private static final long serialVersionUID = 1L;
        private final int gateId;

        GateFilter(int gateId)
        {
            this.gateId = gateId;
        }

        @Override
        public boolean filter(MapRecord record)
        {
            // The gate id is the right int of the key. The user id is the left int, which is used
            // for sorting and for userIds.
            return record instanceof KeywatcherUser && MathUtils.getRightInt(((KeywatcherUser) record).getKey()) == gateId;
        }
    }

    /**
     * Reads the users of this cabinet and keeps their cabinet ids; reason is only logged. On a read
     * error the users read last are returned.
     */
    public synchronized ArrayList<KeywatcherUser> getMyKeyWatcherUsers(String reason)
    {
        final ArrayList<KeywatcherUser> users = new ArrayList<>();
        try
        {
            for (Object o : Database.get().keywatcheruser().select(new GateFilter(target.getId())))
            {
                users.add((KeywatcherUser) o);
            }
        }
        catch (Throwable e)
        {
            target.error("KEY-WATCHER USERS NOT READ (" + reason + ")", e);
            // On error, userIds is left as it was and a copy of the last users is returned. This
            // is empty before the first successful read.
            return new ArrayList<>(lastUsers);
        }
        // Sorting by user id gives the cabinet numbering. A new user with a lower id shifts the
        // numbers of every user after it.
        users.sort(Comparator.comparingInt(u -> MathUtils.getLeftInt(u.getKey())));
        if (users.size() > MAX_USERS)
        {
            target.error("KEY-WATCHER USERS: " + users.size() + ", ONLY " + MAX_USERS + " SENT.");
            // Users beyond MAX_USERS get no cabinet number and are not in userIds.
            users.subList(MAX_USERS, users.size()).clear();
        }
        userIds.clear();
        for (int i = 0; i < users.size(); i++)
        {
            userIds.put(i + 1, MathUtils.getLeftInt(users.get(i).getKey()));
        }
        if (target.isDeepDebug())
        {
            target.debug("KEY-WATCHER USERS (" + reason + "): " + users.size());
        }
        lastUsers = users;
        return new ArrayList<>(users);
    }

    private ArrayList<KeywatcherUser> lastUsers = new ArrayList<>();

    /** The user id of a cabinet user, null when it is not known. */
    public synchronized Integer getUserIdFromKeyWatcherUserId(int keyWatcherUserId)
    {
        // With no users at the gate the map stays empty, so every lookup reads the database again.
        if (userIds.isEmpty())
        {
            getMyKeyWatcherUsers("USER_ID_LOOKUP");
        }
        return userIds.get(keyWatcherUserId);
    }

    /** True when the message tells of a change to a key watcher user of this cabinet. */
    public boolean update(Message msg)
    {
        if (!(msg.getMessage() instanceof DbParameters))
        {
            return false;
        }
        final DbParameters p = (DbParameters) msg.getMessage();
        // Only a Long key carries the gate id checked below.
        if (p.getDbTable() != 35 || !(p.getKey() instanceof Long))
        {
            return false;
        }
        // Not synchronized: it reads only target and the message, not userIds.
        final boolean mine = MathUtils.getRightInt((Long) p.getKey()) == target.getId();
        if (mine && target.isDeepDebug())
        {
            target.debug("KEY-WATCHER USER CHANGED: " + KeywatcherUser.toString((Long) p.getKey()));
        }
        return mine;
    }
}
