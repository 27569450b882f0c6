/*
 * Applies the authorization levels of lda groups to a system user's AuthorizationsList, keyed by
 * site id, and writes the user back only when something changed. The descriptor entry point loads
 * each group bean, and the list entry point then picks a path. ADD and DEL send every site of
 * every group through specificMethod with a fresh Counter per group and log that group's tallies.
 * SET first merges all groups' sites into one scratch list, then replaces each site's set on the
 * user. Progress goes to the optional CallBackLog as message keys plus arguments; the Logger
 * receives per-id debug lines.
 */
package axs.gui.util;

import axs.wsm.beans.AuthorizationsList;
import axs.wsm.beans.LdaGroupBean;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.data.DataException;
import axs.wsm.data.query.IdFilter;
import axs.wsm.descriptor.Descriptor;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class LdaGroupUtils {

    private static final Logger localLogger = Logger.getLogger("LdaGroupUtils");

    public enum SpecificMethoType {
        ADD, SET, DEL
    }

    /**
     * Maps each operation to the message key handed to CallBackLog.
     */
    private static String strPanelLog(SpecificMethoType type) {
        switch (type) {
        case ADD:
            return "manageLdaGroup.wizard.addAuth";
        case DEL:
            return "manageLdaGroup.wizard.delAuth";
        case SET:
            return "manageLdaGroup.wizard.setAuth.done";
        default:
            break;
        }
        return "";
    }

    public interface CallBackLog {
        void setPanelLog(String msg, Object... args);
    }

    /**
     * Per-group tallies: done counts ids added or removed, and same counts ids already present
     * (ADD) or absent (DEL). The enclosing class updates the private fields directly.
     */
    public static class Counter {
        private int done = 0;
        private int same = 0;
    }

    /**
     * Resolves descriptors to beans through findLdaGroup, then delegates with the class logger.
     * The boolean result is dropped, so callers learn of changes only through the callback.
     */
    public static void loopAuthorizationLevels(BeanAccess access, SystemUserBean user, List<Descriptor> selectedGroups, final SpecificMethoType method, CallBackLog callBack)
            throws Exception {
        ArrayList<LdaGroupBean> ldaGroup = findLdaGroup(access, selectedGroups);
        loopAuthorizationLevels(access, user, ldaGroup, method, callBack, localLogger);
    }

    /**
     * Applies the authorizations of a list of lda groups to a system user.
     * 
     * @param access
     * @param systemUser
     * @param groups
     * @param method
     * @param callBack
     * @param logger
     * @return true if the user was modified and written
     * @throws Exception
     */
    public static boolean loopAuthorizationLevels(BeanAccess access, SystemUserBean systemUser, ArrayList<LdaGroupBean> groups, final SpecificMethoType method, CallBackLog callBack,
            Logger logger) throws Exception {

        // OR-accumulated across every site of every group, so one change anywhere is enough to
        // trigger the write.
        boolean UpdateUserNeeded = false;
        AuthorizationsList authLevelList = systemUser.getAuthorizations();
        if (SpecificMethoType.SET.equals(method)) {
            UpdateUserNeeded = methodForSetOperation(access, authLevelList, groups, callBack, logger, method);
        } else {
            for (LdaGroupBean ldaGroup : groups) {

                // A new Counter per group keeps the logged numbers per group. For example, a group
                // giving levels 3 and 4 to a user who already holds 2 and 3 logs same 1 and done
                // 1.
                Counter counter = new Counter();
                logger.debug("Managing lda group :" + ldaGroup);
                AuthorizationsList authGLevelList = ldaGroup.getAuthorizations();

                for (Integer siteId : authGLevelList) {
                    Set<Integer> id = authGLevelList.getAuthorization(siteId);
                    UpdateUserNeeded |= specificMethod(method, id, authLevelList, siteId, callBack, counter, logger);
                }
                if (callBack != null) {
                    // The arguments go as group name, then same, then done.
                    callBack.setPanelLog(strPanelLog(method), ldaGroup.getName(), counter.same,
                            counter.done);
                }
            }
        }
        if (UpdateUserNeeded) {
            // Persist the system user with the updated authorization levels.
            access.writeBean(systemUser);
        }
        return UpdateUserNeeded;
    }

    private static boolean methodForSetOperation(BeanAccess access, AuthorizationsList masterAuthList, ArrayList<LdaGroupBean> groups, CallBackLog callBack, Logger logger, SpecificMethoType method)
            throws Exception {
        // For the SET function, merge the authorization lists of all groups
        // per site id, then replace the master auth list levels with them.
        boolean bIsModified = false;
        // A fresh bean that only holds the merged list; it is never written.
        LdaGroupBean ldaGroup = new LdaGroupBean();
        String label = "";
        // These lists collect descriptor names read with type code 39 and are passed to the
        // callback as its third and second arguments.
        ArrayList<String> oldAuthLength = new ArrayList<String>();
        ArrayList<String> newAuthLength = new ArrayList<String>();
        Collection<Descriptor> iterator = new ArrayList<Descriptor>();
        IdFilter filter;

        AuthorizationsList authGLevelList = ldaGroup.getAuthorizations();
        for (LdaGroupBean eachGroup : groups) {

            logger.debug("Managing lda group :" + eachGroup);
            AuthorizationsList eachGAuthList = eachGroup.getAuthorizations();

            for (Integer site : eachGAuthList) {
                Set<Integer> allIds = eachGAuthList.getAuthorization(site);
                Set<Integer> list = authGLevelList.getAuthorization(site);

                // For a site already merged from an earlier group, each id is added and the names
                // for the site's current ids are read; a site seen for the first time takes the
                // whole set.
                if (list != null) {
                    // Site already present: merge the ids
                    for (Integer i : allIds) {
                        authGLevelList.addAuthorization(site, i);// Fusion
                        filter = new IdFilter();
                        filter.setIdList(Ints.toArray(list));
                        iterator = access.readDescriptors((short) 39, filter);
                        for (Descriptor d : iterator) {
                            oldAuthLength.add(d.getName());
                        }
                    }
                } else {
                    authGLevelList.addAuthorization(site, allIds);
                }
                filter = new IdFilter();
                filter.setIdList(Ints.toArray(allIds));
                iterator = access.readDescriptors((short) 39, filter);
            }
            // Appends names from whatever iterator holds, which is the result of the last read
            // made in the loop above.
            for (Descriptor d : iterator) {
                newAuthLength.add(d.getName());
            }
            // When nothing was collected as old, the old-name list becomes the same object as the
            // new-name list, so later additions show in both.
            if (oldAuthLength.isEmpty()) {
                oldAuthLength = newAuthLength;
            }
            // Overwritten for each group, so the log names only the last group.
            label = eachGroup.getName();
        }

        for (Integer siteId : authGLevelList) {
            Set<Integer> id = authGLevelList.getAuthorization(siteId);
            // Passes a null Counter, which the incr helpers ignore; the SET branch does not count
            // anyway.
            bIsModified |= specificMethod(SpecificMethoType.SET, id, masterAuthList, siteId, callBack, null, logger);
        }
        if (callBack != null) {
            if (bIsModified) {
                callBack.setPanelLog(strPanelLog(method), label, newAuthLength, oldAuthLength);
            } else {
                // Logged with no arguments when no site differed.
                callBack.setPanelLog("manageLdaGroup.wizard.setAuth.same");
            }
        }
        return bIsModified;
    }

    /**
     * Example: dest {1,2} with id {1,2} gives false, dest {1} with id {1,2} gives true, and dest
     * null with id null gives false.
     */
    private static boolean checkReplace(Set<Integer> dest, Set<Integer> id) {
        // Warning, if dest is null then is not destructive.
        if (dest != null && !dest.equals(id)) {
            return true;
        } else if (dest == null && id != null) {
            return true;
        }
        return false;
    }

    private static boolean specificMethod(SpecificMethoType method, Set<Integer> id, AuthorizationsList userAuthList, int siteId, CallBackLog pLog, Counter counted, Logger logger)
            throws DataException {
        boolean bModified = false;
        // Looked up once before the switch; ADD and DEL branch on whether the user already has a
        // set for this site.
        Set<Integer> dest = userAuthList.getAuthorization(siteId);
        switch (method) {
        case ADD:
            // With an existing set, each id is either added and counted as done or counted as
            // same. For example, dest {1,2} with id {2,3} adds 3, counts done 1 and same 1, and
            // returns true.
            if (dest != null) {
                for (Integer levelId : id) {
                    if (dest.contains(levelId) == false) {
                        userAuthList.addAuthorization(siteId, levelId.intValue());
                        bModified = true;
                        logger.debug("Added authorization id =" + levelId + "[site id=" + siteId + "]");
                        incrDone(counted);
                    } else {
                        logger.debug("Authorization already present id =" + levelId + "[site id=" + siteId + "]");
                        incrSame(counted);
                    }
                }
            } else {
                // With no set yet, the group's set is handed over whole and done grows by its
                // size, so id {5,6,7} adds 3.
                userAuthList.addAuthorization(siteId, id);
                logger.debug("Replaced set authorization " + id + "[site id=" + siteId + "], before it was empty");
                bModified = true;
                incrDone(counted, id.size());
            }
            break;
        case DEL:
            // Removes matching ids from dest itself; a site the user lacks is skipped with no
            // counts.
            if (dest != null) {
                Iterator<Integer> it = id.iterator();
                while (it.hasNext()) {
                    Integer levelId = it.next();
                    if (dest.contains(levelId) == true) {
                        dest.remove(levelId);
                        bModified = true;
                        logger.debug("Deleted authorization id =" + levelId + "[site id=" + siteId + "]");
                        incrDone(counted);
                    } else {
                        incrSame(counted);
                    }
                }
            }
            break;
        case SET:
            // Hands id whole to addAuthorization whenever checkReplace sees a difference; the
            // Counter is left untouched.
            if (checkReplace(dest, id)) {
                userAuthList.addAuthorization(siteId, id);
                bModified = true;
                logger.debug("Replaced set authorization " + id + "[site id=" + siteId + "]");
            }
            break;
        }
        return bModified;
    }

    /**
     * Reads each bean by descriptor id with type code 251 and casts it. Null reads are dropped, so
     * the result can be shorter than listGroup.
     */
    private static ArrayList<LdaGroupBean> findLdaGroup(BeanAccess access, List<Descriptor> listGroup) throws Exception {
        ArrayList<LdaGroupBean> result = new ArrayList<LdaGroupBean>();
        for (Descriptor descr : listGroup) {
            LdaGroupBean ldaGroup = (LdaGroupBean) access.readBean(descr.getId(), (short) 251);
            if (ldaGroup != null) {
                result.add(ldaGroup);
            }
        }
        return result;
    }

    /**
     * Returns early on a null Counter because the SET path passes none.
     */
    private static void incrDone(Counter c) {
        if (c == null) {
            return;
        }
        c.done += 1;
    }

    private static void incrDone(Counter c, int delta) {
        if (c == null) {
            return;
        }
        c.done += delta;
    }

    private static void incrSame(Counter c) {
        if (c == null) {
            return;
        }
        c.same += 1;
    }
}
