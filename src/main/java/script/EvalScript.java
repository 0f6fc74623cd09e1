package script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a host page's packed script, the "eval(function(p,a,c,k,e,d){...}('payload',radix,count,
 * 'w1|w2|...'.split('|'),...))" form: every word token of the payload is a number in the given radix
 * that indexes the symbol table (an empty symbol keeps the token).
 */
public final class EvalScript {

    private static final Pattern PACKED = Pattern.compile(
            "\\}\\s*\\(\\s*'(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String script;

    public EvalScript(String script) {
        this.script = script;
    }

    /** True when the script is a packed eval. */
    public boolean detect() {
        return script != null && script.replace(" ", "").startsWith("eval(function(p,a,c,k,e,");
    }

    /** The unpacked source, or null when the script is not packed the way detect() expects. */
    public String unpack() {
        if (script == null) {
            return null;
        }
        Matcher matcher = PACKED.matcher(script);
        if (!matcher.find()) {
            return null;
        }
        String payload = matcher.group(1).replace("\\'", "'").replace("\\\\", "\\");
        int radix = matcher.group(2).equals("[]") ? 62 : Integer.parseInt(matcher.group(2));
        int count = Integer.parseInt(matcher.group(3));
        String[] symbols = matcher.group(4).split("\\|", -1);
        if (symbols.length != count) {
            return null;
        }
        Matcher words = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (words.find()) {
            String word = words.group();
            int index = decode(word, radix);
            String replacement = index >= 0 && index < symbols.length && !symbols[index].isEmpty() ? symbols[index] : word;
            words.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        words.appendTail(out);
        return out.toString();
    }

    private static int decode(String word, int radix) {
        int value = 0;
        for (char c : word.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
