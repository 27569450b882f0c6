package axs.login;

/**
 * Visibility node types; the arrays are built at class load by Utils from its table.
 */
public interface VisibilityConstants {
    
    byte COMPANY              = 0x00;     // Nodo Company
    byte SITE                 = 0x01;     // Nodo Site
    byte LAYER                = 0x02;     // Nodo Layer dove è installato l'oggetto
    
    byte EVENT                = 0x03;     // Evento di cui l'oggetto ha preso parte
    byte TRANSACTION          = 0x04;     // Transazione di cui l'oggetto ha preso parte
    
    byte DEPARTMENT           = 0x05;     // Reparto
    byte LOCATION             = 0x06;     // Edificio
    byte AREA                 = 0x07;     // Comparto
    byte SUB_LAYER            = 0x08;     // Sotto Layer

    byte EXT_COMPANY          = 0x09;     // Ditte Esterne

    byte EXT_COMPANY_FILTERED = 0x0A;     // Ditte Esterne che hanno badge con esito positivo nello SCOPE
    byte SCOPE                = 0x0B;     // Scope
    byte SCOPE_WITH_ANCESTORS = 0x0C;     // Scope con antenati
    
    /**
     * Built from Utils' table, so a new code must be added there to show up here.
     */
    byte[] VISIBILITY_TYPES         = axs.login.Utils.getAll();
    byte[] DIRECT_TYPES             = axs.login.Utils.getDirect();
    byte[] DERIVED_TYPES            = axs.login.Utils.getDerived();
    
    /**
     * Thirteen with the current table; the cast to byte holds only up to 127 types.
     */
    byte VISIBILITY_SECTIONS  = (byte)VISIBILITY_TYPES.length;

    /**
     * ALL shares the value 0x00 with COMPANY.
     */
    byte ALL                  = 0x00;     // Necessario per la visibilita' correttamente impostato ma non valido
}
