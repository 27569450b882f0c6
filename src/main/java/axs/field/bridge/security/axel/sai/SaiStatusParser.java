package axs.field.bridge.security.axel.sai;

import axs.util.message.Message;

/***************************************************************************
* Status Parsers
***************************************************************************/

public interface SaiStatusParser {
    
    /**
     * Parsing dei byte ricevuti per la generazione del/dei messaggi
     * 
     * @param device : device sorgente
     * @param nByte  : Byte ricevuto
     * @param oByte  : Byte presente nella cache del processior (complemento di nByte se non presente)
     * @param id     : Numero zona/input/ecc... di riferimento del nByte attuale
     * @param bit    : Numero del bit in input a nByte 
     * 
     * @return il set di messaggi corrispondenti al cambiamento di stato rispetto a "old"
     */
    
    Message[] parse(AxelPhysical device,byte nByte, byte oByte, int id, int bit);
    
    /**
     * Ritorna il numero di messaggi "incrementali" generati
     * alla ricezione di un byte espresso in numero di bit
     * 
     * @return 1,2, 4 o 8 in funzioni di bit,coppie,nibbles o intero byte in input a parse
     */
    int inc();
    
    /** Ritorna il tipo di stato presente durante il parsing per la generazione del messaggio */   
    short getType();
}
