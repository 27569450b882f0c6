/*
 * Builds a set of nonzero authorization ids once, then accepts a record only when it is non-null
 * and its authorization id is in that set.
 */
package axs.field.bridge.onvif;

import axs.db.Authorization;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

import java.util.Set;
import java.util.TreeSet;

/**
 * Quick filter of MapRecord objects with the specified ids.
 */
public class AuthorizationById implements MapRecordFilter {
  
  /** For {@code Serializable}. */
  private static final long serialVersionUID = -2386499369458907197L;

  private final Set<Integer> set = new TreeSet<Integer>();
  
  public AuthorizationById(int[] ids) {
    if (ids != null) {
      for (int i = 0; i < ids.length; i++) {
        int id = ids[i];
        // Zero ids are dropped, so a record with id 0 never passes; a null array leaves the set
        // empty and every record is rejected.
        if (id != 0) {
          set.add(id);
        }
      }
    }
  }

  @Override public boolean filter(MapRecord mr){
    if (mr == null){
      return false;
    }
    int id = ((Authorization)mr).getAuthorizationId();
    return set.contains(id);
  }
  
}
