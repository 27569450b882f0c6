/*
 * JasperReports data source that pages through beanAccess.findByCriteria results, loading a page
 * only when rows are first needed and moving the criteria offset forward after a full page is used
 * up. Rows can be filtered locally on one column without a new query. After each page load or
 * rewind, factories registered on a column receive that column's distinct values from the filtered
 * page. Field values are read by name through the columns map into each row's array.
 */
package axs.gui.report.datasource;

import axs.gui.util.BeanAccess;
import axs.util.StringUtils;
import axs.wsm.data.DataException;
import axs.xatlas.criterion.Criteria;
import axs.xatlas.dto.AbstractCriteriaResultsDTO;

import com.google.common.base.Objects;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

import org.apache.log4j.Logger;

public class CriteriaDataSource implements JRRewindableDataSource {

    private BeanAccess beanAccess;
    private Criteria criteria;
    /**
     * Maps field names to indexes into each row's column array.
     */
    private Map<String, Integer> columns;

    private List<AbstractCriteriaResultsDTO> rows = null;
    private ListIterator<AbstractCriteriaResultsDTO> rowIterator;
    private Object[] currentRow = null;

    private Integer filterFieldIndex = null;
    private Object filterValue = null;

    private Multimap<Integer, CriteriaDataSourceFactory> subreports
            = HashMultimap.create();

    /**
     * Offset at construction; moveFirst returns here, not to zero.
     */
    private int initialOffset;

    public CriteriaDataSource(BeanAccess xatlas, Criteria criteria, Map<String, Integer> columns) {
        this.beanAccess = xatlas;
        this.criteria = criteria;
        this.columns = columns;
        this.initialOffset = criteria.getPageOffset();
    }

    /**
     * Null clears the filter and an unknown field throws; the source then rewinds so the filter
     * applies from the first row, and rewind errors are ignored.
     */
    public void filterBy(String filterField, Object value) {
        if (filterField == null) {
            filterFieldIndex = null;
            filterValue = null;
        } else if (columns.containsKey(filterField)) {
            filterFieldIndex = columns.get(filterField);
            filterValue = value;
        } else {
            throw new IllegalArgumentException("Field " + filterField + " not found");
        }
        Logger logger = Logger.getLogger(StringUtils.getClassName(CriteriaDataSource.class));
        logger.debug("Filtering locally by " + filterField + " = " + filterValue);
        try {
            moveFirst();
        } catch (JRException e) {
        }
    }

    /**
     * Distinct values of one column over the current page's filtered rows, in page order; values
     * A, B, A give [A, B].
     */
    private Collection<Object> getPageColumn(int field) {
        Collection<Object> parents = new LinkedHashSet<Object>();
        if (rows != null) {
            for (AbstractCriteriaResultsDTO dto : rows) {
                Object[] values = dto.getColumns();
                if (filterFieldIndex == null
                        || Objects.equal(values[filterFieldIndex], filterValue)) {
                    parents.add(values[field]);
                }
            }
        }
        return Collections.unmodifiableCollection(parents);
    }

    public Object getFieldValue(JRField jrField) throws JRException {
        if (currentRow == null) {
            throw new JRException("Field request on invalid element");
        }
        String name = jrField.getName();
        Integer idx = columns.get(name);
        if (idx == null) {
            throw new JRException("Invalid field");
        }
        return currentRow[idx];
    }

    /**
     * Page used up and shorter than the page size means no more rows: with size 250, a page of 120
     * ends the data.
     */
    private boolean isAtEndOfData() {
        return (rows != null && !rowIterator.hasNext()
                && rows.size() < criteria.getPageSize());
    }

    /**
     * Page used up and exactly full means another page may exist. If the total is exactly 250
     * rows, the next query returns 0 rows, which ends the data.
     */
    private boolean isAtEndOfPage() {
        return (rows != null && !rowIterator.hasNext()
                && rows.size() == criteria.getPageSize());
    }

    /**
     * A null rows field marks a page not fetched yet; a null result becomes an empty list so the
     * end checks keep working.
     */
    private void lazyPageLoad() throws JRException {
        if (rows == null) {
            try {
                rows = (List<AbstractCriteriaResultsDTO>) beanAccess.findByCriteria(criteria);
                // avoid null rows
                if (rows == null) {
                    rows = new ArrayList<AbstractCriteriaResultsDTO>(0);
                }
                rowIterator = rows.listIterator();
                notifyFactories();
            } catch (DataException ex) {
                throw new JRException(ex);
            }
        }
    }

    /**
     * Moves to the next page when the current one was full, fetches it if needed, and skips rows
     * that fail the filter. At the end currentRow is cleared so getFieldValue throws.
     */
    public boolean next() throws JRException {
        while (!isAtEndOfData()) {
            if (isAtEndOfPage()) {
                // Inc offset
                setOffset(criteria.getPageOffset() + criteria.getPageSize());
            }
            // Load a page
            lazyPageLoad();
            while (rowIterator.hasNext()) {
                currentRow = rowIterator.next().getColumns();
                if (filterFieldIndex == null
                        || Objects.equal(currentRow[filterFieldIndex], filterValue)) {
                    return true;
                }
            }
        }
        // end of data
        currentRow = null;
        return false;
    }

    private void notifyFactories() {
        for (Integer fieldNum : subreports.keySet()) {
            Collection<Object> parents = getPageColumn(fieldNum);
            for (CriteriaDataSourceFactory factory : subreports.get(fieldNum)) {
                factory.parentPageLoaded(parents);
            }
        }
    }

    /**
     * Several factories may share one column.
     */
    public void registerSubreportFactory(CriteriaDataSourceFactory factory, String parentKey) {
        if (parentKey == null || !columns.containsKey(parentKey)) {
            throw new IllegalArgumentException("Field " + parentKey + " not found");
        }
        Integer fieldNum = columns.get(parentKey);
        subreports.put(fieldNum, factory);
    }

    /**
     * Dropping the page only when the offset changes keeps a loaded page cached across rewinds.
     */
    private void setOffset(int newOffs) {
        if (newOffs != criteria.getPageOffset()) {
            criteria.setPageOffset(newOffs);
            rows = null;
            currentRow = null;
            rowIterator = null;
        }
    }

    /**
     * If still on the first page, the cached rows are reused and factories are notified again;
     * otherwise the rows are dropped and the next call fetches the first page.
     */
    @Override
    public void moveFirst() throws JRException {
        setOffset(initialOffset);
        if (rows != null) {
            rowIterator = rows.listIterator();
            currentRow = null;
            notifyFactories();
        }
    }
}
