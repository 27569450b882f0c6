/*
 * Accepts a record only when it is a biometric template whose per-template size fits a limit. When
 * a bean stores several templates, the total size is divided by their count before comparing. A
 * static helper wraps another filter so that a record must pass both that filter and the size
 * check.
 */
package axs.util;

import axs.db.BiometricTemplate;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.BiometricTemplateBean;

public class MaxTemplateSizeFilter implements MapRecordFilter {
    private static final long serialVersionUID = -6302755393073480358L;
    /**
     * Upper bound in the same units as getTemplateSize. A template exactly this size passes.
     */
    private final int maxSize;






    public MaxTemplateSizeFilter(final int size) { maxSize = size; }





    @Override
    public String toString() { return TextUtils.getName(this) + "[" + maxSize + "]"; }





    @Override
    public boolean filter(final MapRecord record) { return filter(record, maxSize); }





    /**
     * Records that are not BiometricTemplate always fail. A template count of 0 or 1 uses the
     * whole size, which also avoids dividing by zero.
     */
    public static boolean filter(final MapRecord record, final int maxSize) {

        if (record instanceof BiometricTemplate) {
            final BiometricTemplateBean bean = ((BiometricTemplate) record).getBean();
            final int templateSize = bean.getTemplateSize();
            final byte n = bean.getTemplateNumber();
            // size of a single template when several are stored together
            final int s = n > 1 ? templateSize / n : templateSize;

            // For example, with templateSize 1200 and n 3, s is 400. That passes a maxSize of 500
            // and fails a maxSize of 300.
            return maxSize >= s;
        }

        return false;
    }





    /**
     * A null inner filter means only the size check applies. Otherwise the inner filter runs
     * first, and a false from it ends the check.
     */
    public static MapRecordFilter withMaxSize(final MapRecordFilter filter, final int maxSize) {
        return new MapRecordFilter() {
            private static final long serialVersionUID = 7567448966995548657L;

            @Override
            public String toString() {
                return TextUtils.getName(this, true) + "{" + maxSize + "," + filter + "}";
            }



            @Override
            public boolean filter(final MapRecord record) {

                return (filter != null && ! filter.filter(record)) ? false : MaxTemplateSizeFilter.filter(record, maxSize);
            }
        };
    }
}
