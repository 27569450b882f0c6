/*
 * Immutable record of a user's id, short name and state modify time, used to list and sort users
 * by name, time or id. The int constructor stands for a missing user, named NOT_FOUND with time 0.
 */
package axs.field.daemon.apb;

import axs.db.User;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

import java.util.Comparator;

public class UserZoneInfo implements java.lang.Comparable {
  public final String   name;
  public final int      id;
  public final long     time;
  
  public static final String NOT_FOUND = "[NOT-FOUND]";
  public static final String UNKNOWN = "[UNKNOWN]";
  
  public UserZoneInfo(User user) {
    this.id      = user.getId();
    this.name    = user.getShortName();
    this.time    = user.getState().getModifyTime();
  }

  public UserZoneInfo(int id) {
    this.id      = id;
    this.name    = NOT_FOUND;
    this.time    = 0;
  }

  /**
   * Time 0 means no timestamp, so only id and name are printed.
   */
  public String line() {
    String result = "[" + id + "," + name + "]";
    if (time == 0)
      return result;
    return TextUtils.getPreciseTime(time) + " " + result;
  }
  
  public String toString() {
    return "[" + name + "," + id + "," + TextUtils.getPreciseTime(time) + "]" ;
  }
  
  public static Comparator byName() {
    return new Comparator<UserZoneInfo>() {
      public int compare(UserZoneInfo obj0, UserZoneInfo obj1) {
        return StringUtils.compare(obj0.name, obj1.name);
      }
    };
  }

  public static Comparator byTime() {
    return new Comparator<UserZoneInfo>() {
      public int compare(UserZoneInfo obj0, UserZoneInfo obj1) {
        return MathUtils.compareTo(obj0.time, obj1.time);
      }
    };
  }

  public boolean equals(Object other) {
    return ObjectUtils.equals(this, other);
  }
  
  /**
   * A non-negative basic comparison result is returned as is; otherwise the other object is taken
   * as UserZoneInfo and ordered by id.
   */
  public int compareTo(Object other) {
    int basicCompare = ObjectUtils.basicCompareTo(this, other);
    if (basicCompare >= 0)
      return basicCompare;
    UserZoneInfo otherInfo = (UserZoneInfo)other;
    return MathUtils.compareTo(id, otherInfo.id);
  }

  /**
   * Hashes only the id.
   */
  public int hashCode() {
    return   new HashCodeBuilder(313, 787).append(id).toHashCode();
  }
}
