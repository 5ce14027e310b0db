/*
 * Tags a value's text with a type suffix and reads it back. appendTypePostfix adds "_" plus a type
 * id. parseType splits on "_", checks only the last piece against the five ids and cuts that
 * suffix off by length, so underscores inside the value survive. Text whose last piece matches no
 * id yields null.
 */
package com.microblink.core.internal;

import androidx.annotation.Keep;

import unnamed.TypedValue;

@Keep
public enum DataType {

    BOOLEAN(TypeIdentifiers.BOOL_POSTFIX),
    FLOAT(TypeIdentifiers.FLOAT_POSTFIX),
    INT(TypeIdentifiers.INT_POSTFIX),
    LONG(TypeIdentifiers.LONG_POSTFIX),
    STRING(TypeIdentifiers.STR_POSTFIX);

    /**
     * The whole suffix including the leading "_", for example "_INT" for INT.
     */
    final String postfix;

    DataType(String postfix) {
        this.postfix = postfix;
    }

    public static TypedValue parseType(String input) {
        // String.split drops trailing empty pieces, so "abc_" gives [abc] and ends in null, as
        // does the empty string.
        String all[] = input.split(TypeIdentifiers.PREFIX);
        // Example: "a_b_STR" splits to [a, b, STR], so STRING is chosen and 4 characters are cut,
        // leaving "a_b"; "42_INT" gives INT and "42"; "_INT" gives INT and "".
        String lastPostfix = all[all.length - 1];
        switch (lastPostfix) {
            case TypeIdentifiers.INT_ID:
                return new TypedValue(INT, TypeIdentifiers.removePostfixFromValue(INT, input));
            case TypeIdentifiers.STR_ID:
                return new TypedValue(STRING, TypeIdentifiers.removePostfixFromValue(STRING, input));
            case TypeIdentifiers.FLOAT_ID:
                return new TypedValue(FLOAT, TypeIdentifiers.removePostfixFromValue(FLOAT, input));
            case TypeIdentifiers.LONG_ID:
                return new TypedValue(LONG, TypeIdentifiers.removePostfixFromValue(LONG, input));
            case TypeIdentifiers.BOOL_ID:
                return new TypedValue(BOOLEAN, TypeIdentifiers.removePostfixFromValue(BOOLEAN, input));
        }
        return null;
    }

    public String appendTypePostfix(String input) {
        return input + postfix;
    }

    @Keep
    public static class TypeIdentifiers {

        private static final String PREFIX = "_";
        private static final String BOOL_ID = "BOOL";
        private static final String INT_ID = "INT";
        private static final String LONG_ID = "LONG";
        private static final String FLOAT_ID = "FLOAT";
        private static final String STR_ID = "STR";

        private static final String INT_POSTFIX = PREFIX + INT_ID;
        private static final String LONG_POSTFIX = PREFIX + LONG_ID;
        private static final String FLOAT_POSTFIX = PREFIX + FLOAT_ID;
        private static final String BOOL_POSTFIX = PREFIX + BOOL_ID;
        private static final String STR_POSTFIX = PREFIX + STR_ID;

        /**
         * Cuts exactly the suffix length (4 for "_INT", 5 for "_BOOL", 6 for "_FLOAT") and trusts
         * that parseType already matched the suffix.
         */
        private static String removePostfixFromValue(DataType dataType, String input) {
            switch (dataType) {
                case INT:
                    return input.substring(0, input.length() - INT_POSTFIX.length());
                case STRING:
                    return input.substring(0, input.length() - STR_POSTFIX.length());
                case FLOAT:
                    return input.substring(0, input.length() - FLOAT_POSTFIX.length());
                case LONG:
                    return input.substring(0, input.length() - LONG_POSTFIX.length());
                case BOOLEAN:
                    return input.substring(0, input.length() - BOOL_POSTFIX.length());
            }
            return null;
        }

        private TypeIdentifiers() {
        }
    }
}
