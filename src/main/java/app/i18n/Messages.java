/*
 * Resolves message keys against a resource bundle that is loaded once at class initialisation, and
 * formats the result with one argument. Both lookups fall back when the bundle or the key is
 * absent. formatMessage then uses the key itself as the pattern, while getMessage returns a
 * "Missing message: " text for an absent key.
 */
package app.i18n;

import java.security.AccessController;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages
        extends java.lang.Object {
    public static final ResourceBundle bundle;

    static {
        // Any failure leaves bundle null, and every later lookup then returns the key unchanged.
        ResourceBundle loaded = null;
        try {
            try {
                loaded = (ResourceBundle) AccessController.doPrivileged(new LocaleBundleLoader(Locale.getDefault()));
            } catch (MissingResourceException missing) {
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        bundle = loaded;
    }

    /**
     * Only one argument is wrapped, so {0} is replaced and {1} to {9} become "<missing argument>".
     * For example, "File {0} not found" with "a.txt" gives "File a.txt not found".
     */
    public static String formatMessage(Object args, String msg) {
        Object[] arguments = {args};
        String result;
        if (bundle == null) {
            result = msg;
        } else {
            try {
                result = bundle.getString(msg);
            } catch (MissingResourceException e) {
                result = msg;
            }
        }
        int length;
        int begin;
        StringBuilder sb = new StringBuilder(20 + result.length());
        String[] strings = new String[arguments.length];
        length = arguments.length;
        for (int i = 0; i < length; i++) {
            if (arguments[i] == null) {
                strings[i] = "<null>";
            } else {
                strings[i] = arguments[i].toString();
            }
        }
        begin = 0;
        for (; ; ) {
            length = result.indexOf('{', begin);
            if (length < 0) {
                if (begin < result.length()) {
                    sb.append(result.substring(begin, result.length()));
                }
                return sb.toString();
            }
            // A brace preceded by a backslash is an escape: the backslash is dropped and a literal
            // brace is emitted.
            if (length == 0 || result.charAt(length - 1) != '\\') {
                // Fewer than three characters from this brace to the end cannot hold {n}, so the
                // rest is copied verbatim.
                if (length > result.length() - 3) {
                    sb.append(result.substring(begin, result.length()));
                    begin = result.length();
                } else {
                    // Only a single decimal digit is read. "{x}" or "{12}" fail this check, so the
                    // brace is copied as text and scanning resumes right after it.
                    byte index = (byte) Character.digit(result.charAt(length + 1), 10);
                    if (index < 0 || result.charAt(length + 2) != '}') {
                        sb.append(result.substring(begin, length + 1));
                        begin = length + 1;
                    } else {
                        sb.append(result.substring(begin, length));
                        if (index >= strings.length) {
                            sb.append("<missing argument>");
                        } else {
                            sb.append(strings[index]);
                        }
                        begin = length + 3;
                    }
                }
            } else {
                if (length != 1) {
                    sb.append(result.substring(begin, length - 1));
                }
                sb.append('{');
                begin = length + 1;
            }
        }
    }

    public static String getMessage(String msg) {
        String result = msg;
        if (bundle == null) {
            return result;
        }
        try {
            result = bundle.getString(msg);
        } catch (MissingResourceException e) {
            result = "Missing message: " + msg;
        }
        return result;
    }
}
