/*
 * Static helpers for query strings and HTTP values: splitting a request or query into parameters,
 * turning them into a sorted map, URL encoding and decoding, RFC 1123 date text, URL joining and
 * proxy URL building. Many methods catch every Throwable, log it through error and return null or
 * an empty result instead of throwing, while decode(String,String) and asString let failures reach
 * the caller. getParameters feeds toMap, and each token passes through decode or clean on the way.
 */
package axs.util.webserver;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.http.XmlUtils;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeMap;

public class HttpUtils {

    private static final String RFC1123_PATTERN="EEE, dd MMM yyyy HH:mm:ss z";

    public static String toString(String arr,char openChar,char closeChar) {
        return DataPrinter.toString(parameterToString(arr),32,126, openChar,closeChar);
    }

    /**
     * Quotes the value part: "a=b" becomes "a='b'", "a=" becomes "a=''", text without "=" is
     * unchanged and null becomes "null".
     */
    private static String parameterToString(String parameter) {
        if (parameter==null) return "null";
        int pos=parameter.indexOf('=');

        if (pos==-1) return parameter;
        if (pos==parameter.length()-1) return parameter +"''";

        return parameter.substring(0,pos+1)+"'"+parameter.substring(pos+1)+"'";
    }


    /**
     * Joins the formatted entries with the separator inside the outer brackets; null gives "null",
     * and an empty array gives only the two outer brackets.
     */
    public static String  toString(String[] arr,char openArr,char colons,char closeArr,char openChar,char closeChar) {
        if (arr==null) return "null";

        StringBuilder result=new StringBuilder();

        result.append(openArr);
        if (arr.length>0) {
            result.append(toString(arr[0],openChar,closeChar));
            for (int i=1;i<arr.length;i++) {
                result.append(colons).append(toString(arr[i],openChar,closeChar));
            }
        }
        result.append(closeArr);

        return result.toString();
    }

    public static String  toString(String[] arr) {
        return toString(arr,'{',',','}','[',']');
    }

    public static String[] getParameters(final String input) {
        return getParameters(input,true);
    }

    public static String[] getParameters(final String input,boolean decodeUrl) {
        String[] result;


        try {
            // '?', '&' and space all split, so "GET /x?a=1&b=2 HTTP/1.0" yields "GET", "/x",
            // "a=1", "b=2" and "HTTP/1.0".
            StringTokenizer st = new StringTokenizer(input, "?& ");

            List<String> list=new LinkedList<String>();

            while (st.hasMoreTokens()) {
                String token=st.nextToken();
                if (!StringUtils.isEmptyString(token)) {
                    list.add(decodeUrl?decode(token):clean(token));
                }
            }
            result= list.toArray(new String[list.size()]);

        } catch (Throwable e) {
            // Any failure, including a null input, yields an empty array instead of an exception.
            result=new String[]{};
        }
        return result;
    }

    public static Map<String,String> toMap(final String input) {return toMap(input,true,true);}

    public static Map<String,String> toMap(final String input,boolean decodeUrl,boolean parseXml) {
        String[] parameters=getParameters(input,decodeUrl);
        // A TreeMap keeps the keys sorted; a key seen twice keeps its last value.
        Map<String,String> result=new TreeMap<String, String>();

        for (int i=0;i<parameters.length;i++) {

            Map<String, String> m;

            // A token starting with "<" is parsed as XML and all its entries merged; otherwise the
            // token is split at its first "=", so "a=b=c" maps "a" to "b=c", and a token with no
            // "=" is dropped.
            if (parseXml && !( m=fromXml(parameters[i]) ).isEmpty() ) {
                result.putAll(m);
            } else {
                int pos=parameters[i].indexOf("=");
                if (pos!=-1) {
                    result.put(parameters[i].substring(0, pos), parameters[i].substring(pos + 1));
                }
            }
        }
        return result;
    }

    public static Map<String, String> fromXml(final String input) {
        Map<String, String> m;

        try {
            // Only text starting with "<" is handed to XmlUtils; parse errors become an empty map.
            m=input.startsWith("<")?XmlUtils.toMap(input,false):  Collections.<String,String>emptyMap();
        } catch (Throwable e) {
            m= Collections.emptyMap();
        }
        return m;
    }

    public static String decode(final String input,boolean decodeUrl){
        return decodeUrl?decode((Debugger) null,input):clean(input);
    }

    public static String decode(final String input){return decode(input,true);}

    public static String decode(final Debugger logger,final String input) {return decode(logger,input,"UTF-8");}
    public static String decode(final Debugger logger,final String input,final String charSet) {
        String result;
        try {
            // A null or empty charset means UTF-8.
            final String charset=(TextUtils.isEmpty(charSet))?"UTF-8":charSet;

            // URLDecoder turns "+" into a space and "%41" into "A" before clean runs; a malformed
            // escape is logged through error and gives null.
            result=input==null?null:clean(logger, URLDecoder.decode(input, charset));

        } catch (Throwable e) {
            result=error(logger,e);
        }
        return result;

    }

    public static String decode(final String input, final String charset) throws UnsupportedEncodingException {
        String charSet=(TextUtils.isEmpty(charset))?"UTF-8":charset;
        // Unlike the Debugger variant, failures here reach the caller instead of being logged.
        return input==null?null:cleanString(URLDecoder.decode(input, charSet));
    }

    public static String clean(String input){
        return clean(null,input);
    }

    public static String clean(final Debugger logger,String input){
        String result;
        try {
            result=cleanString(input);
        } catch (Throwable e) {
            result=error(logger,e);
        }
        return result;
    }

    private static String cleanString(String input){
        // Passes the NUL character to TextUtils.cleanEndChars; null stays null.
        return input==null?null:TextUtils.cleanEndChars(input,(char)0);
    }

    /**
     * Always returns null so callers can assign its result as their failure value.
     */
    public static String error(final Debugger logger,Throwable e) {
        if (logger==null) {
            Logger.getDebugger("HttpUtils").error(e);
        } else {
            logger.error(e);
        }

        return null;
    }


    public static String encode(String input){
        return encode(null,input);
    }


    public static String encode(final Debugger logger,String input){
        return encode(logger,input,"UTF-8");
    }

    public static String encode(final Debugger logger,String input,final String charSet) {
        String result;

        try {
            // A failure, such as an unknown charset name, is logged and null is returned.
            result=URLEncoder.encode(input,charSet);
        }  catch (Throwable e) {
            result=error(logger,e);
        }

        return result;
    }

    public static String date() {return date(null);}

    public static String date(final String timeZone) {
        return date(System.currentTimeMillis(),timeZone);
    }

    public static String date(long now,final String timeZone){
        // A new formatter per call means no SimpleDateFormat instance, which holds mutable state,
        // is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(RFC1123_PATTERN, Locale.ENGLISH);
        if (!TextUtils.isEmpty(timeZone)) sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        return sdf.format(new Date(now));
    }

    public static String asString(byte[] bytes,String charset) throws IOException {
        try {
            // TextUtils.orDefaultCharset chooses the charset; any failure is rethrown as the
            // IOException built by Logger.getIOException.
            return  new String(bytes, TextUtils.orDefaultCharset(charset));

        } catch (Throwable ex) {
            throw Logger.getIOException(ex);
        }
    }

    public static String forUrl(final String... urls) {
        String result="";

        for (String base:urls) {
            if (!TextUtils.isEmpty(base)) {
                if (result.length()>0) {
                    if (result.endsWith("/") || base.startsWith("/")) {
                        result+=base;
                    } else {
                        result+="/"+base;
                    }
                } else {
                    result+=base;
                }
            }
        }

        return result;
    }

    public static String toHttpProxy(final String url, final int port, final String userName, final String password) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else if (TextUtils.isEmpty(userName))  {
            return "http://" + url + ":" + port;
        } else if (TextUtils.isEmpty(password))  {
            return  "http://" + userName + "@" + url + ":" + port;
        } else {
            return  "http://" + userName + ":" + password + "@" + url + ":" + port;
        }
    }

}
