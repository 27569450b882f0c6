package axs.db.store;

/**
 * Filtro completo per key e records.
 */
public interface MapRecordKeyFilter extends MapRecordFilter, MapKeyFilter {
}
