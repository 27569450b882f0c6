/*
 * Tokenizer that splits on commas, with all its behaviour inherited from EmptyTokenizer.
 */
package axs.util;

public class CommaTokenizer extends EmptyTokenizer {

	public CommaTokenizer(String value) {
		super(value, ",");
	}

}
