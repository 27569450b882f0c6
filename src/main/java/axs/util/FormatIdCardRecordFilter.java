/*
 * Selects card records by format id, then by a second TaggedMapRecordFilter, which by default is
 * an OperativeLocationFilter on the same parameters. FormatIdCardParameters holds the format-id
 * list, the operative site and the no-site flag, and reduces them to a canonical string. That
 * string drives comparison and equality, and its cmp helper also supplies the tags built in
 * FormatIdTaggedMapSelectFilter. getFilter wraps a record filter in a tagged filter that also
 * checks enabled and expiry state when ranges are off.
 */
package axs.util;

import axs.db.CardCode;
import axs.db.HasCardFormatId;
import axs.db.filter.IExpirableFilter;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordKeyFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.types.CardKey;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Arrays;

public class FormatIdCardRecordFilter
        implements MapRecordKeyFilter, Comparable, Serializable
{
  /**
   * serialVersionUID di questa classe
   */
  private static final long serialVersionUID = 8466997039410205607L;
  //---
  private final FormatIdCardParameters parameters;
  /**
   * Second stage, run only on records whose format id is accepted.
   */
  private final TaggedMapRecordFilter filter;
  //-------------------------------------------------------------------------------------------------------------------------------------------------------

  public FormatIdCardRecordFilter(final FormatIdCardParameters parameters) {
    this(parameters, null);
  }

  public FormatIdCardRecordFilter(final FormatIdCardParameters parameters, TaggedMapRecordFilter filter) {
    this.parameters = parameters;
    this.filter = filter != null ? filter : new OperativeLocationFilter(parameters);
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "{" + parameters + "," + filter + "}";
  }

  @Override
  public boolean filterKey(Object k) {
    // Keys must be CardKey instances; a null key is rejected.
    return k == null ? false : parameters.isValidFormatId(((CardKey) k).getFormatId());
  }

  @Override
  public boolean filter(final MapRecord record) {
    // Null records fail first; the format-id check then runs before the delegate filter.
    if (record == null) {
      return false;
    } else if (!parameters.isValidFormatId(((HasCardFormatId) record).getCardFormatId())) {
      return false;
    } else {
      return filter.filter(record);
    }
  }

  public boolean isValidFormatId(final byte formatId) {
    return parameters.isValidFormatId(formatId);
  }

  public boolean hasNoOpSite() {
    // An opSite of 0 is treated as having no operative site.
    return parameters.opSite == 0;
  }

  @Override
  public int compareTo(Object o) {
    // Any non-negative result from ObjectUtils.basicCompareTo is returned as is; only a negative
    // one falls through to comparing the parameters' canonical strings.
    final int cmp = ObjectUtils.basicCompareTo(this, o);

    if (cmp >= 0) {
      return cmp;
    }
    else {
      final FormatIdCardRecordFilter a = this;
      final FormatIdCardRecordFilter b = (FormatIdCardRecordFilter) o;

      return a.parameters.compareTo(b.parameters);
    }
  }

  @Override
  public boolean equals(Object obj) {
    return ObjectUtils.equals(this, obj);
  }

  @Override
  public final int hashCode() {
    return HashCode.getHashCode(this, super.hashCode());
  }

//---
  public static TaggedMapRecordFilter getFilter(final FormatIdCardRecordFilterParameters fcp) {
    // The parameters and record filter are built once and captured by the anonymous class.
    final FormatIdCardParameters parameters = new FormatIdCardParameters(fcp);

    final MapRecordKeyFilter filter = new FormatIdCardRecordFilter(parameters);

    return new TaggedMapRecordFilter() {
      /**
       * serialVersionUID di questa classe
       */
      private static final long serialVersionUID = 2219985531591335686L;

      @Override
      public boolean filter(final MapRecord val) {
        if (val == null) {
          return false;
        } else if (!fcp.isRangeEnabled() && (!((CardCode) val).isEnabled() || !IExpirableFilter.isValid(val))) {
          return false;
        } else {
          return filter.filter(val);
        }
      }

      @Override
      public String getTag() {
        // The range flag is part of the tag, so filters that differ only in that flag get
        // different tags.
        return FormatIdTaggedMapSelectFilter.getTag(fcp) + "_RANGE=" + fcp.isRangeEnabled();
      }

      @Override
      public String toString() {
        return "TaggedMapRecordFilter{" + filter + ",range=" + fcp.isRangeEnabled() + "}";
      }

      @Override
      public boolean filterKey(Object key) {
        return filter.filterKey(key);
      }
    };
  }
  //----------------------------------------------------------------------------------------------------------------------------------------------------
  public static class FormatIdCardParameters implements Comparable, Serializable {
    /**
     * serialVersionUID di questa classe
     */
    private static final long serialVersionUID = -1890308072237698831L;

    /**
     * Zero entries are ignored by both cmp and isValidFormatId.
     */
    public final byte[] formatId;
    public final int opSite;
    public final boolean sendNoOpSite;
    /**
     * Canonical key made of the format ids, opSite and sendNoOpSite joined by underscores; for
     * example ids {3,0,1}, site 0 and flag true give "1_3_0_true". compareTo, equals and toString
     * all use it.
     */
    final String cmp;

    public FormatIdCardParameters(FormatIdCardRecordFilterParameters fcp) {
      this(fcp.getFormatIdArray(), fcp.getOperativeLocationId(), fcp.isAuthorizeNonSignificativeOperativeLocation());
    }

    public FormatIdCardParameters(byte[] formatId) {
      // A bare format list means no site and sendNoOpSite true.
      this(formatId, 0, true);
    }

    public FormatIdCardParameters(byte[] formatId, int opSite, boolean sendNoOpSite) {
      this.formatId = formatId;
      this.opSite = opSite;
      this.sendNoOpSite = sendNoOpSite;
      //---
      this.cmp = cmp(formatId) + "_" + opSite + "_" + sendNoOpSite;
    }

    /**
     * Produces order-independent text for a format list. For example, {3,0,1} sorts to {0,1,3},
     * drops the zero and gives "1_3", while {5,0} gives "5". null gives "null", and an empty or
     * all-zero list gives "0". A single element is printed even when it is 0. Duplicates are kept,
     * so {1,1} gives "1_1" but {1} gives "1".
     */
    public static String cmp(final byte[] formatId) {
      if (formatId == null) {
        return "null";
      } else if (formatId.length <= 0) {
        return "0";
      } else if (formatId.length == 1) {
        return Byte.toString(formatId[0]);
      } else if (formatId.length == 2 && formatId[1] == 0) {
        return Byte.toString(formatId[0]);
      } else {
        final byte[] copy = ArrayUtils.copyOf(formatId);

        // Bytes sort as signed values, so {2,-1} gives "-1_2".
        Arrays.sort(copy);

        final StringBuilder buf = new StringBuilder(10 * copy.length);

        for (int i = 0; i < copy.length; i++) {
          if (copy[i] != 0) {
            if (buf.length() > 0) {
              buf.append('_');
            }

            buf.append(Byte.toString(copy[i]));
          }
        }

        return buf.length() > 0 ? buf.toString() : "0";
      }
    }

    /**
     * Linear scan; zero entries never match, so a formatId of 0 is always rejected.
     */
    public boolean isValidFormatId(final byte formatId) {
      for (int i = 0; i < this.formatId.length; i++) {
        if (this.formatId[i] != 0) {
          if (formatId == this.formatId[i]) {
            return true;
          }
        }
      }

      return false;
    }
    //---------------------------------------------------------------------------------------

    @Override
    public String toString() {
      return "[" + cmp + "]";
    }

    @Override
    public int compareTo(Object o) {
      // The same instance compares equal, null sorts below any instance, and a different class
      // throws ClassCastException, which equals turns into false.
      if (this == o) {
        return 0;
      } else if (o == null) {
        return 1;
      } else if (getClass() != o.getClass()) {
        throw new ClassCastException(o.getClass().getName());
      } else {
        final FormatIdCardParameters b = (FormatIdCardParameters) o;
        return cmp.compareTo(b.cmp);
      }
    }

    @Override
    public boolean equals(Object o) {
      try {
        return compareTo(o) == 0;
      } catch (ClassCastException e) {
        return false;
      }
    }

    @Override
    public final int hashCode() {
      return HashCode.getHashCode(this, super.hashCode());
    }

    /**
     * Reads a big-endian number from 1, 2, 6 or 7 bytes; any other length throws. A single byte
     * keeps its sign, so 0xFF gives -1. The 6- and 7-byte forms mask every byte as unsigned; for
     * example {0,0,0,0,1,2} gives 258.
     */
    public static long getVersion(final byte[] trax) {
      switch (trax.length) {
        case 1: {
          return trax[0];
        }
        case 2: {
          return MathUtils.getShort(trax[0], trax[1]);
        }
        case 6: {
          int i = 0;

          return  //
                  (((long) trax[i++] << 40) & 0xFF0000000000L) | //
                          (((long) trax[i++] << 32) & 0xFF00000000L) | //
                          (((long) trax[i++] << 24) & 0xFF000000L) | //
                          (((long) trax[i++] << 16) & 0xFF0000L) | //
                          (((long) trax[i++] << 8) & 0xFF00L) | //
                          (trax[i++] & 0xFFL);
        }
        case 7: {
          int i = 0;

          return  //
                  (((long) trax[i++] << 48) & 0xFF000000000000L) | //
                          (((long) trax[i++] << 40) & 0xFF0000000000L) | //
                          (((long) trax[i++] << 32) & 0xFF00000000L) | //
                          (((long) trax[i++] << 24) & 0xFF000000L) | //
                          (((long) trax[i++] << 16) & 0xFF0000L) | //
                          (((long) trax[i++] << 8) & 0xFF00L) | //
                          (trax[i++] & 0xFFL);
        }
        default:
          throw new RuntimeException("Invalid FormatIdTaggedMapSelectFilter.getArray(trax) length!");
      }
    }
  }
}
