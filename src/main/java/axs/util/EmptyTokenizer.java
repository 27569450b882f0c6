package axs.util;

import java.util.StringTokenizer;

/*
 * Tokenize string with empty fields. 
 * Returns empty strings for first and last token if the string 
 * starts or ends with a separator character.
 */
public class EmptyTokenizer {

    private final StringTokenizer tokenizer;
    private boolean lastEmpty = false;
    private boolean first = true;
    private boolean pendingEmpty = false;
    private final String delim;
    /**
     * Constructor
     * @param s   String to tokenize.
     * @param delim  Set of characters to use as delimiters.
     */
    public EmptyTokenizer(String s, String delim) {
       // A null string tokenizes as empty. Delimiters come back as tokens, so adjacent or edge
       // delimiters can become empty fields.
       tokenizer = new StringTokenizer(s != null ? s : "", delim, true);
       this.delim = delim;
    }
    /**
     * The next token, possibly an empty string.
     * @return the next token
     */
    public String nextToken() {
       String s = getNextToken();
       first = false;
       // Tracks whether the last returned field was empty, so a delimiter right after it counts as
       // another empty field.
       lastEmpty = s.length() > 0 ? false : true;
       return s;
     }

    private boolean isToken(String s) {
       return s.length() == 1 && delim.contains(s);
    }

    private String getNextToken() {
       if (pendingEmpty) {
          pendingEmpty = false;
          return "";
       }
       String s = tokenizer.nextToken();
       if (isToken(s)) {
          // A delimiter at the start, right after an empty field, or as the last token is an empty
          // field. If it is also the final token, pendingEmpty queues one more, so "," yields ""
          // and "".
          if (first || lastEmpty || !hasMoreTokens()) {
             pendingEmpty = (first || lastEmpty) && !tokenizer.hasMoreTokens();
             return "";
          }
          else {
             // After a field, a delimiter only separates. The next token is the next field, or an
             // empty one when it is another delimiter, so "a,,b" gives "a", "", "b".
             String t = tokenizer.nextToken();
             pendingEmpty = isToken(t) && !tokenizer.hasMoreTokens();
             return isToken(t) ? "" : t;
          }
       }
       else
          return s;
    }

    /**
     * Are there any remaining tokens?
     * @return true if more tokens are available
     */
    public boolean hasMoreTokens() {
       return tokenizer.hasMoreTokens() || pendingEmpty;
    }
 }
