/*
 * Tags preference values with a type suffix before encryption and recovers the type and bare text
 * after decryption. appendTypePostfix writes the suffix and parseType reads it back;
 * EncryptedEditor and EncryptedSharedPreferences use this pair to keep ints, longs, floats,
 * booleans and strings as tagged text.
 */
package com.microblink.security.internal;

import android.util.Pair;

enum DataType
{
    BOOLEAN(TypeIdentifiers.BOOL_POSTFIX),
    FLOAT(TypeIdentifiers.FLOAT_POSTFIX),
    INT(TypeIdentifiers.INT_POSTFIX),
    LONG(TypeIdentifiers.LONG_POSTFIX),
    STRING(TypeIdentifiers.STR_POSTFIX);

    public static class TypeIdentifiers
    {
        private static final String BOOL_ID = "BOOL";
        private static final String BOOL_POSTFIX = "_BOOL";
        private static final String FLOAT_ID = "FLOAT";
        private static final String FLOAT_POSTFIX = "_FLOAT";
        private static final String INT_ID = "INT";
        private static final String INT_POSTFIX = "_INT";
        private static final String LONG_ID = "LONG";
        private static final String LONG_POSTFIX = "_LONG";
        private static final String PREFIX = "_";
        private static final String STR_ID = "STR";
        private static final String STR_POSTFIX = "_STR";

        private TypeIdentifiers()
        {
        }

        /**
         * Drops the given type's suffix from the end of value; the caller has already matched that
         * suffix, so value ends with it. Example: "true_BOOL" loses five characters and gives
         * "true".
         */
        private static String removePostfixFromValue( DataType type, String value)
        {
            switch (type)
            {
                case BOOLEAN:
                    return value.substring(0, value.length() - BOOL_POSTFIX.length());
                case FLOAT:
                    return value.substring(0, value.length() - FLOAT_POSTFIX.length());
                case INT:
                    return value.substring(0, value.length() - INT_POSTFIX.length());
                case LONG:
                    return value.substring(0, value.length() - LONG_POSTFIX.length());
                case STRING:
                    return value.substring(0, value.length() - STR_POSTFIX.length());
            }
            return null;
        }
    }

    final String postfix;

    DataType(String postfix)
    {
        this.postfix = postfix;
    }

    /**
     * Example: INT turns "42" into "42_INT"; underscores already inside value are left alone.
     */
    public String appendTypePostfix(String value)
    {
        return value + this.postfix;
    }

    /**
     * Returns a Pair of the DataType and the text without its suffix. Only the final
     * underscore-separated segment is read, so "a_b_STR" gives STRING and "a_b", and a string
     * value "x_INT" stored as "x_INT_STR" comes back as "x_INT".
     */
    public static Pair parseType( String from)
    {
        String[] typeFind = from.split("_");
        String type = typeFind[typeFind.length - 1];
        DataType dataType = null;
        String valueWithoutType = null;
        switch (type)
        {
            case TypeIdentifiers.BOOL_ID:
                dataType = BOOLEAN;
                valueWithoutType = TypeIdentifiers.removePostfixFromValue(BOOLEAN, from);
                break;
            case TypeIdentifiers.STR_ID:
                dataType = STRING;
                valueWithoutType = TypeIdentifiers.removePostfixFromValue(STRING, from);
                break;
            case TypeIdentifiers.FLOAT_ID:
                dataType = FLOAT;
                valueWithoutType = TypeIdentifiers.removePostfixFromValue(FLOAT, from);
                break;
            case TypeIdentifiers.LONG_ID:
                dataType = LONG;
                valueWithoutType = TypeIdentifiers.removePostfixFromValue(LONG, from);
                break;
            case TypeIdentifiers.INT_ID:
                dataType = INT;
                valueWithoutType = TypeIdentifiers.removePostfixFromValue(INT, from);
                break;
        }
        // A last segment that names no type gives null, which callers treat as unreadable data.
        return (dataType != null) ? new Pair(dataType, valueWithoutType) : null;
    }
}
