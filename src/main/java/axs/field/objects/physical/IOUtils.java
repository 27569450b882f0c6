/*
 * Static lookup helpers over arrays of field inputs, outputs and acronym or id holders: they find
 * an element by IOX port address, acronym or id, and map acronyms to ids and back. Searches are
 * linear and return the first match. Null arrays yield null, 0, false or an empty string, except
 * in the private all-acronyms helper. Most acronym and id helpers catch any Throwable for an
 * element, report it to the optional Debugger, and go on with the next element.
 */
package axs.field.objects.physical;

import axs.interfaces.AcronymGetter;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.interfaces.IdentifialbleWithAcronym;
import axs.util.TextUtils;

/**
* common objects for lookup.
*/
public class IOUtils {
  /**
   * Port addresses of zero or below never match; the scan returns the first non-null input whose
   * bean carries the address and skips null slots.
   */
  public static FieldInput getInputByIoxPortAddress(FieldInput[] fi, int ioxPortAddress) {
    if (ioxPortAddress <= 0) return null;
    if (fi == null) return null;
    for (int i = 0; i < fi.length; i++) {
      if (fi[i] == null) continue;
      if (fi[i].getInputBean().getIoxPortAddress() == ioxPortAddress) return fi[i];
    }
    return null;
  }
  
  /**
   * Same scan as the input lookup, reading the address of each output through getInputBean.
   */
  public static FieldOutput getOutputByIoxPortAddress(FieldOutput[] fi, int ioxPortAddress) {
    if (ioxPortAddress <= 0) return null;
    if (fi == null) return null;
    for (int i = 0; i < fi.length; i++) {
      if (fi[i] == null) continue;
      if (fi[i].getInputBean().getIoxPortAddress() == ioxPortAddress) return fi[i];
    }
    return null;
  }

  /**
   * get the first not null and not empty acronym or empty string.
   */
  public static String getFirstAcronym(Debugger dbg, AcronymGetter[] ag) {
    // An element whose getter throws is logged and skipped, and the search goes on; e.g. [null,
    // throwing element, "A1"] gives "A1".
    if (ag != null) for (int i = 0; i < ag.length; i++) {
      try {
        if (ag[i] != null && !TextUtils.isEmpty(ag[i].getAcronym())) return ag[i].getAcronym();
      } catch (Throwable t) {
        if (dbg != null) dbg.error(t);
      }
    }
    return "";
  }

  /**
   * get the last not null and not empty acronym or empty string.
   */
  public static String getLastAcronym(Debugger dbg, AcronymGetter[] ag) {
    // Mirror of getFirstAcronym that scans from the last element towards the first.
    if (ag != null) for (int i = ag.length-1; i >= 0; i--) {
      try {
        if (ag[i] != null && !TextUtils.isEmpty(ag[i].getAcronym())) return ag[i].getAcronym();
      } catch (Throwable t) {
        if (dbg != null) dbg.error(t);
      }
    }
    return "";
  }

  /**
   * get input/output bean or null using acronym.
   */
  public static AcronymGetter getByAcronym(AcronymGetter[] bean, String acronym) {
    // Only the searched acronym is trimmed, so " A1 " matches a bean acronym "A1", but a bean
    // acronym " A1 " does not match "A1".
    if (acronym != null) acronym = acronym.trim();
    if (bean == null) return null;
    for (int i = 0; i < bean.length; i++) {
      if (bean[i] == null) continue;
      if (TextUtils.equals(bean[i].getAcronym(), acronym)) return bean[i];
    }
    return null;
  }

  /**
   * get id of the object with specified acronym.
   * @param dbg if not null use it to show debug info.
   */
  public static int getIdFromAcronym(Debugger dbg, IdentifialbleWithAcronym[] fi, IdentifialbleWithAcronym[] fo, String acronym) {
    // Zero means not found. Outputs are searched only when no input matched, so an input wins when
    // both arrays share an acronym.
    int r = 0;
    if (fi != null) r = getIdFromAcronym(dbg, "input", fi, acronym);
    if (r == 0 && fo != null) r = getIdFromAcronym(dbg, "output", fo, acronym);
    return r;
  }

  /**
   * return all acronyms, or only the acronym of the object with the given id.
   */
  public static String[] getAcronym(Debugger dbg, IdentifialbleWithAcronym[] fi, Integer index) {
    // A null index returns every acronym in array order; otherwise the result is a one-element
    // array, which holds an empty string when no id matches.
    return (index == null) ? getAcronym(fi) : new String[] {getAcronym(dbg, fi, index.intValue())};
  }

  private static String[] getAcronym(AcronymGetter[] a) {
    String[] r = new String[a.length];
    // A null element or a throwing getter leaves an empty string at that position, so the result
    // has the same length as the input array.
    for (int i = 0; i < a.length; i++) try {
      r[i] = a[i].getAcronym();
    } catch (Throwable t) {
      r[i] = "";
    }

    return r;
  }

  private static String getAcronym(Debugger dbg, IdentifialbleWithAcronym[] a, int index) {
    // The first element whose id equals index wins; failures are logged and skipped.
    for (int i = 0; i < a.length; i++) try {
      if (a[i].getId() == index) return a[i].getAcronym();
    } catch (Throwable t) {
      if (dbg != null) dbg.error(t);
    }
    return "";
  }

  private static int getIdFromAcronym(Debugger dbg, String direction, IdentifialbleWithAcronym[] fi, String acronym) {
    int r = getIdFromAcronymInternal(dbg, direction, fi, acronym);
    // Only successful lookups are logged, and only in deep debug.
    if (dbg != null && dbg.isDeepDebug() && r > 0) dbg.debug("getIdFromAcronym." + direction + "(" + (fi == null ? "null" : "fi[" + fi.length + "]") + ",'" + acronym + "') = " + r);
    return r;
  }
  
  private static int getIdFromAcronymInternal(Debugger dbg, String direction, IdentifialbleWithAcronym[] fi, String acronym) {
    if (fi == null) return 0;
    for (int i = 0; i < fi.length; i++) try {
      // The comparison goes through isAcronymEquals, so leading zeros are ignored.
      if (isAcronymEquals(dbg, fi[i], acronym)) return fi[i].getId();
    } catch (Throwable t) {
      if (dbg != null) dbg.error(t);
    }
    return 0;
  }

  /**
   * compare ignoring leading zeros.
   */
  public static boolean isAcronymEquals(Debugger dbg, AcronymGetter fi, String acronym) {
    try {
      if (fi == null) return false;
      String acr = fi.getAcronym();
      // An exact match returns at once. The zero-stripping comparison runs only when either side
      // starts with '0': "007" against "7" compares "7" with "7" and matches, while "17" against
      // "7" stops at the next line as false.
      if (acr.equals(acronym)) return true;
      if (acr.charAt(0) != '0' && acronym.charAt(0) != '0') return false;
      return TextUtils.cleanStartChars(acr, '0').equals(TextUtils.cleanStartChars(acronym, '0'));
    } catch (Throwable t) {
      // A null acronym on either side throws inside the try and ends as false, logged when a
      // Debugger is given.
      if (dbg != null) dbg.error(t);
      return false;
    }
  }

  public static boolean hasObject(Debugger dbg, Identifiable[] p, int id) {
    boolean r = hasObjectInternal(dbg, p, id);
    // In deep debug the result is logged whether or not the object was found.
    if (dbg != null && dbg.isDeepDebug()) dbg.debug("hasObject(" + (p == null ? "null" : "fi[" + p.length + "]") + ",'" + id + "') = " + r);
    return r;
  }
  
  private static boolean hasObjectInternal(Debugger dbg, Identifiable[] p, int id) {
    if (p == null) return false;
    for (int i = 0; i < p.length; i++) try {
      // A null element throws here, and the exception is logged and skipped.
      if (p[i].getId() == id) return true;
    } catch (Throwable t) {
      if (dbg != null) dbg.error(t);
    }
    return false;
  }
  
}
