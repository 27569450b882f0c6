package axs.interfaces.import_export;

/**
 * Bean that writes and reads its references to other beans on export and import.
 */
public interface BeanReferenceHolder {

    void writeReferences(ReferenceWriter referenceWriter);

    /**
     * The first pass reads what is needed to create the bean; the second pass runs once all beans
     * exist.
     */
    void readReferences1stPass(ReferenceReader reader);

    void readReferences2ndPass(ReferenceReader reader);
}
