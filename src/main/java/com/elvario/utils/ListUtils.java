/*
 * Finds the first list element whose public no-argument getter, named by aranacakFieldGetter and
 * called through reflection, matches degerim. String values are compared ignoring case; other
 * values use equals. findPosition returns the index or -1, and findObject returns the element or
 * null. An exception for one element, such as a missing getter, a null result or a non-String
 * degerim against a String value, is printed and the scan continues.
 */
package com.elvario.utils;

import java.lang.reflect.Method;
import java.util.List;

public class ListUtils {
    public static <T> int findPosition(List<T> list, String aranacakFieldGetter, Object degerim) {
        for (int i = 0; i < list.size(); i++) {
            try {
                Method method = list.get(i).getClass().getMethod(aranacakFieldGetter);
                Object listedekiFieldValue = method.invoke(list.get(i));

                // For example, a getter "getCode" returning "ABC" matches degerim "abc".
                if (listedekiFieldValue instanceof String && ((String) listedekiFieldValue).equalsIgnoreCase((String) degerim)) { // ıgnore case
                    return i;
                } else if (listedekiFieldValue.equals(degerim)) {
                    return i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static <T> T findObject(List<T> list, String aranacakFieldGetter, Object degerim) {
        for (int i = 0; i < list.size(); i++) {
            try {
                Method method = list.get(i).getClass().getMethod(aranacakFieldGetter);
                Object listedekiFieldValue = method.invoke(list.get(i));

                if (listedekiFieldValue instanceof String && ((String) listedekiFieldValue).equalsIgnoreCase((String) degerim)) { // ıgnore case
                    return list.get(i);
                } else if (listedekiFieldValue.equals(degerim)) {
                    return list.get(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
