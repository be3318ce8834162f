/*
 * Turns percent strings into fractions by stripping every character except digits and dots.
 */
package app.pager;

import java.util.regex.Pattern;

public abstract class PercentUtils {
    public static final Pattern nonDigitPattern = Pattern.compile("[^\\d.]");
    /**
     * Matches one to three digits followed by %, such as "100%", but not "1000%" or "12.5%".
     */
    public static final Pattern percentPattern = Pattern.compile("^\\d{1,3}%$");

    // Keeps only digits and the decimal point, so "50%" becomes 0.5.
    public static float parsePercent(String value) {
        String digits = nonDigitPattern.matcher(value).replaceAll("");
        // Text with no digits leaves an empty string, and Float.parseFloat then throws
        // NumberFormatException.
        return Float.parseFloat(digits) / 100.0f;
    }
}
