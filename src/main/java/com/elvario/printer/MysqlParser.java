/*
 * Rewrites MySQL-style SQL text into SQLite forms: CONCAT(...) becomes a || chain, IF(c,a,b)
 * becomes CASE WHEN, a lowercase format( call becomes round(, and DATE_FORMAT and NOW() become
 * strftime and datetime('now','localtime'). parse runs these steps in that fixed order, each
 * feeding its output to the next. The CONCAT and IF converters find a call's matching parenthesis
 * by depth counting, split its arguments at top-level commas outside single quotes, splice the
 * result back and recurse until no occurrence is left. Results are memoised in the shared static
 * parseCache, and findDecimalFormatNumber separately turns the digits argument of the last ROUND(
 * call into a number pattern.
 */
package com.elvario.printer;

import android.text.TextUtils;

import com.elvario.utils.Tools;
import com.elvario.yazdirma.Yazdirma;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MysqlParser {

    /**
     * One map serves every converter and findDecimalFormatNumber, keyed by the MD5 of the input
     * text with a prefix that differs per method (none for convertDateTime).
     */
    public static Map<String, String> parseCache = new HashMap<String, String>();

    public static String parse(String sql) {
        sql = convertConcat(sql);
        sql = convertIfCondition(sql);
        // replaceAll is case-sensitive, so only a lowercase, whole-word "format" call (before "(",
        // spaces allowed) is renamed.
        sql = sql.replaceAll("\\bformat(?=\\s*\\()", "round");
        sql = convertDateTime(sql);
        return sql;
    }

    /**
     * Returns null both for a miss and for a stored null value.
     */
    private static String cacheControl(String hash) {
        return parseCache.get(hash);
    }

    private static String convertDateTime(String sql) {
        // A case-insensitive test skips hashing when there is nothing to convert.
        if (!sql.toUpperCase().contains("DATE_FORMAT(")) {
            return sql;
        }

        final String hash = Tools.md5(sql);
        final String storedData = cacheControl(hash);

        if (storedData != null) {
            return storedData;
        }


        String string = sql;
        // The lazy groups split at the first comma and end at the first ')', so the date argument
        // must hold no comma and the format no ')'; DATE_FORMAT(d,'%H:%i') becomes
        // strftime('%H:%i',d), and the next line turns %i into %M.
        string = string.replaceAll("(?i)DATE_FORMAT\\((.*?),(.*?)\\)", "strftime($2,$1)");
        // %i is replaced anywhere in the text, not only inside strftime arguments.
        string = string.replaceAll("%i", "%M");
        // This replacement is case-sensitive, so only uppercase NOW() matches.
        string = string.replaceAll("NOW\\(\\)", "datetime('now','localtime')");

        parseCache.put(hash, string);

        return string;
    }

    private static String convertIfCondition(String sql) {
        String string = sql;
        // Lowercasing lets IF( in any case pass; findLastPositions also ignores case.
        if (!string.toLowerCase().contains("if(")) {
            return sql;
        }

        final String hash = "I" + Tools.md5(sql);
        final String storedData = cacheControl(hash);

        if (storedData != null) {
            return storedData;
        }

        // For "IF(a,IF(b,c,d),e)" this returns [0,5]; after the reverse below, 5, the inner call,
        // is converted first.
        List<Integer> positions = findLastPositions(string, "if(");
        // Skips function names that merely end in "if", such as nullif(.
        for (int p = positions.size() - 1; p >= 0; p--) {
            int s = positions.get(p);
            if (s > 0 && (Character.isLetterOrDigit(string.charAt(s - 1)) || string.charAt(s - 1) == '_')) {
                positions.remove(p);
            }
        }

        Collections.reverse(positions);

        char[] characters = string.toCharArray();
        List<String> charList = new ArrayList<String>();

        for (int t = 0; t < characters.length; t++) {
            charList.add(t, String.valueOf(characters[t]));
        }


        // Only the innermost (last) occurrence is converted here; the rest are handled recursively.
        for (Integer start : positions) {

            Map<Integer, String> tmpCharList = new TreeMap<Integer, String>();

            // Copies from the IF( start to the end; the scan below stops at the parenthesis that
            // closes the first one it meets, which is the IF's own.
            for (int i = start; i < charList.size(); i++) {
                tmpCharList.put(i, charList.get(i));
            }

            String tmpStr = "";
            boolean bracketStarted = false;
            int end = 0;
            int parenthesisDepth = 0;

            for (Map.Entry<Integer, String> entry : tmpCharList.entrySet()) {
                int index = entry.getKey();
                end = index;
                String value = entry.getValue();

                if (value.equalsIgnoreCase("(")) {
                    parenthesisDepth++;
                    bracketStarted = true;
                } else if (value.equalsIgnoreCase(")")) {
                    parenthesisDepth--;
                }

                if (parenthesisDepth == 0 && bracketStarted) {
                    // If no matching ')' exists, tmpStr stays empty and the substring below throws
                    // StringIndexOutOfBoundsException.
                    tmpStr = string.substring(start, end + 1);
                    break;
                }
            }

            // Drops the leading "if(" (3 chars) and the closing ')' to leave only the argument
            // list.
            tmpStr = tmpStr.substring(3, tmpStr.length() - 1);

            char[] sqlTmp = tmpStr.toCharArray();

            Map<Integer, String> charData = new TreeMap<Integer, String>();

            for (int t = 0; t < sqlTmp.length; t++) {
                charData.put(t, String.valueOf(sqlTmp[t]));
            }

            Map<Integer, String> dataPack = new TreeMap<Integer, String>();

            parenthesisDepth = 0;
            int quoteDepth = 0;
            // quoteful flips on each quote, so quoteDepth is 1 inside '...' and commas there stay
            // in the current argument.
            int quoteful = 0;
            int order = 0;

            // Split the arguments on top-level commas outside quotes.
            for (Map.Entry<Integer, String> entry : charData.entrySet()) {
                String value = entry.getValue();

                if (value.equalsIgnoreCase("(")) {
                    parenthesisDepth++;
                } else if (value.equalsIgnoreCase(")")) {
                    parenthesisDepth--;
                } else if (quoteful == 0 && value.equalsIgnoreCase("'")) {
                    quoteDepth++;
                    quoteful = 1;
                } else if (quoteful != 0 && value.equalsIgnoreCase("'")) {
                    quoteDepth--;
                    quoteful = 0;
                }

                // Commas at depth 0 outside quotes advance to the next argument slot and are
                // dropped; every other character, spaces included, is appended to the current
                // slot.
                if (parenthesisDepth == 0 && quoteDepth == 0 && value.equalsIgnoreCase(",")) {
                    order++;
                } else {
                    if (dataPack.containsKey(order)) {
                        dataPack.put(order, dataPack.get(order) + value);
                    } else {
                        dataPack.put(order, value);
                    }
                }
            }

            // IF(x>0,'a','b') yields CASE WHEN x>0 THEN 'a' ELSE 'b' END; a two-argument IF leaves
            // slot 2 absent, which string concatenation turns into the word null, giving ELSE
            // null.
            String caseString = "CASE WHEN " + dataPack.get(0) + " THEN " + dataPack.get(1) + " ELSE " + dataPack.get(2) + " END";

            // string still equals sql here, so indexes from the scan fit both.
            string = sql.substring(0, start) + caseString + sql.substring(end + 1);

            // Each pass converts one occurrence; the recursive call rescans the new text for the
            // rest and caches each intermediate result too.
            if (positions.size() > 1) {
                string = convertIfCondition(string);
            }
            break;
        }

        // When every match was filtered as part of another name, the loop never runs and the
        // unchanged text is cached.
        parseCache.put(hash, string);

        return string;
    }

    private static String convertConcat(String sql) {
        String string = sql;
        // The test looks for CONCAT without '(' while positions need CONCAT(, so CONCAT followed
        // by a space yields no positions and the text is cached and returned unchanged.
        if (!string.toUpperCase().contains("CONCAT")) {
            return sql;
        }

        final String hash = "C" + Tools.md5(sql);
        final String storedData = cacheControl(hash);

        if (storedData != null) {
            return storedData;
        }

        List<Integer> positions = findLastPositions(string, "CONCAT(");

        Collections.reverse(positions);

        char[] characters = string.toCharArray();
        List<String> charList = new ArrayList<String>();

        for (int t = 0; t < characters.length; t++) {
            charList.add(t, String.valueOf(characters[t]));
        }

        // Only the innermost (last) occurrence is converted here; the rest are handled recursively.
        for (Integer start : positions) {
            Map<Integer, String> tmpCharList = new TreeMap<Integer, String>();

            for (int i = start; i < charList.size(); i++) {
                tmpCharList.put(i, charList.get(i));
            }

            String tmpStr = "";
            boolean bracketStarted = false;
            int end = 0;
            int parenthesisDepth = 0;

            for (Map.Entry<Integer, String> entry : tmpCharList.entrySet()) {
                int index = entry.getKey();
                end = index;
                String value = entry.getValue();

                if (value.equalsIgnoreCase("(")) {
                    parenthesisDepth++;
                    bracketStarted = true;
                } else if (value.equalsIgnoreCase(")")) {
                    parenthesisDepth--;
                }

                if (parenthesisDepth == 0 && bracketStarted) {
                    tmpStr = string.substring(start, end + 1);
                    break;
                }
            }

            // Drops "CONCAT(" (7 chars) and the closing ')'.
            tmpStr = tmpStr.substring(7, tmpStr.length() - 1);

            char[] sqlTmp = tmpStr.toCharArray();

            Map<Integer, String> charData = new TreeMap<Integer, String>();

            for (int t = 0; t < sqlTmp.length; t++) {
                charData.put(t, String.valueOf(sqlTmp[t]));
            }

            Map<Integer, String> dataPack = new TreeMap<Integer, String>();

            parenthesisDepth = 0;
            int quoteDepth = 0;
            int quoteful = 0;
            int order = 0;

            // Split the arguments on top-level commas outside quotes.
            for (Map.Entry<Integer, String> entry : charData.entrySet()) {
                String value = entry.getValue();

                if (value.equalsIgnoreCase("(")) {
                    parenthesisDepth++;
                } else if (value.equalsIgnoreCase(")")) {
                    parenthesisDepth--;
                } else if (quoteful == 0 && value.equalsIgnoreCase("'")) {
                    quoteDepth++;
                    quoteful = 1;
                } else if (quoteful != 0 && value.equalsIgnoreCase("'")) {
                    quoteDepth--;
                    quoteful = 0;
                }

                if (parenthesisDepth == 0 && quoteDepth == 0 && value.equalsIgnoreCase(",")) {
                    order++;
                } else {
                    if (dataPack.containsKey(order)) {
                        dataPack.put(order, dataPack.get(order) + value);
                    } else {
                        dataPack.put(order, value);
                    }
                }
            }

            // Arguments are joined in slot order with ||, so CONCAT(a,' ',b) becomes a||' '||b; no
            // parentheses are added around the chain.
            String concatString = TextUtils.join("||", dataPack.values());

            string = sql.substring(0, start) + concatString + sql.substring(end + 1);

            if (positions.size() > 1) {
                string = convertConcat(string);
            }
            break;
        }

        parseCache.put(hash, string);

        return string;
    }

    public static String findDecimalFormatNumber(String sql) {
        // Returns null when no ROUND appears, without touching the cache.
        if (!sql.toUpperCase().contains("ROUND")) {
            return null;
        }

        String data = null;

        // A null result is stored too but reads back as a miss, so such input is parsed again on
        // every call.
        final String hash = "N" + Tools.md5(sql);
        final String storedData = cacheControl(hash);

        if (storedData != null) {
            return storedData;
        }

        List<Integer> positions = findLastPositions(sql, "ROUND(");

        Collections.reverse(positions);

        char[] characters = sql.toCharArray();
        List<String> charList = new ArrayList<String>();

        for (int t = 0; t < characters.length; t++) {
            charList.add(t, String.valueOf(characters[t]));
        }

        String tmpStr = "";

        Map<Integer, String> dataPack = new TreeMap<Integer, String>();

        // Only the last ROUND( occurrence is inspected.
        for (Integer start : positions) {
            Map<Integer, String> tmpCharList = new TreeMap<Integer, String>();

            for (int i = start; i < charList.size(); i++) {
                tmpCharList.put(i, charList.get(i));
            }

            int end = 0;
            boolean bracketStarted = false;
            int parenthesisDepth = 0;

            for (Map.Entry<Integer, String> entry : tmpCharList.entrySet()) {
                int index = entry.getKey();
                end = index;
                String value = entry.getValue();

                if (value.equalsIgnoreCase("(")) {
                    parenthesisDepth++;
                    bracketStarted = true;
                } else if (value.equalsIgnoreCase(")")) {
                    parenthesisDepth--;
                }

                if (parenthesisDepth == 0 && bracketStarted) {
                    tmpStr = sql.substring(start, end + 1);
                    break;
                }
            }

            // Drops "ROUND(" (6 chars) and the closing ')'.
            tmpStr = tmpStr.substring(6, tmpStr.length() - 1);

            char[] sqlTmp = tmpStr.toCharArray();

            Map<Integer, String> charData = new TreeMap<Integer, String>();

            for (int t = 0; t < sqlTmp.length; t++) {
                charData.put(t, String.valueOf(sqlTmp[t]));
            }

            parenthesisDepth = 0;
            int quoteDepth = 0;
            int quoteful = 0;
            int order = 0;

            // Split the arguments on top-level commas outside quotes.
            for (Map.Entry<Integer, String> entry : charData.entrySet()) {
                String value = entry.getValue();

                if (value.equalsIgnoreCase("(")) {
                    parenthesisDepth++;
                } else if (value.equalsIgnoreCase(")")) {
                    parenthesisDepth--;
                } else if (quoteful == 0 && value.equalsIgnoreCase("'")) {
                    quoteDepth++;
                    quoteful = 1;
                } else if (quoteful != 0 && value.equalsIgnoreCase("'")) {
                    quoteDepth--;
                    quoteful = 0;
                }

                if (parenthesisDepth == 0 && quoteDepth == 0 && value.equalsIgnoreCase(",")) {
                    order++;
                } else {
                    if (dataPack.containsKey(order)) {
                        dataPack.put(order, dataPack.get(order) + value);
                    } else {
                        dataPack.put(order, value);
                    }
                }
            }
            break;
        }

        // A one-argument ROUND fills only slot 0, so data stays null; the second argument must be
        // an integer literal, because parseInt throws NumberFormatException on anything else, such
        // as a column name.
        if (dataPack.size() > 1) {
            if (Integer.parseInt(dataPack.get(1).trim()) > 0) {
                // Fraction digits come from Yazdirma.repeat with "0" and the parsed count; zero or
                // a negative count takes the integer-only pattern, so ROUND(x,0) gives
                // "#,###,###,##0".
                data = "#,###,###,##0." + Yazdirma.repeat("0", Integer.parseInt(dataPack.get(1).trim()));
            } else {
                data = "#,###,###,##0";
            }
        }

        parseCache.put(hash, data);

        return data;
    }

    private static List<Integer> findLastPositions(String sql, String searchStr) {
        int lastIndex = 0;
        // Both sides are uppercased, so matching ignores case.
        lastIndex = sql.toUpperCase().indexOf(searchStr.toUpperCase(), lastIndex);
        List<Integer> positions = new ArrayList<Integer>();

        while (lastIndex > -1) {
            positions.add(lastIndex);
            // Skipping the whole match length means overlapping occurrences are not reported;
            // indexes come out in ascending order.
            lastIndex += searchStr.length();

            lastIndex = sql.toUpperCase().indexOf(searchStr.toUpperCase(), lastIndex);
        }

        return positions;
    }
}
