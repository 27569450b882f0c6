/*
 * Splits device text on tabs and spaces by default, or on commas through comma().
 */
package axs.field.bridge.zkteco.processors;

import axs.util.EmptyTokenizer;

public class Tokenizer extends EmptyTokenizer
{
    public Tokenizer(String text) {this(text,"\t ");}
    
    private Tokenizer(String txt, String toks) {super(txt,toks);}

    public static Tokenizer comma(String text) {return new Tokenizer(text,",");}
}
