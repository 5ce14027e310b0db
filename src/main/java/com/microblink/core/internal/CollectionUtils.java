package com.microblink.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import android.util.Pair;

/**
 * Utility functions for Collections/Maps
 */
public final class CollectionUtils {

    /**
     * Returns the value unchanged so the check can be used inline.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }

        return value;
    }

    /**
     * Clamps instead of wrapping, so values past the int range give MAX_VALUE or MIN_VALUE rather
     * than a sign flip.
     */
    public static int saturatedToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }

        return (int) value;
    }

    /**
     * Adds 5 plus ten percent as slack for later growth, e.g. 20 elements gives 5 + 20 + 2 = 27;
     * computed in long so a huge size cannot overflow before clamping.
     */
    public static int arrayListCapacity(int arraySize) {
        checkNonNegative(arraySize, "arraySize");
        return saturatedToInt(5L + (long) arraySize + ((long) arraySize / 10L));
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }

        return value;
    }

    /**
     * Checks if collection is null or empty
     */
    public static <T> boolean isNullOrEmpty(final Collection<T> collection) {
        return (collection == null) || (collection.size() == 0);
    }

    /**
     * Checks if map is null or empty
     */
    public static <T, V> boolean isNullOrEmpty(final Map<T, V> map) {
        return (map == null) || (map.size() == 0);
    }

    /**
     * Get first element from a collection
     *
     * @param collection the collection from which element should be fetched
     * @param <T>        the type of element
     * @return first element from a collection (can be null if the collection is null or empty)
     */
    @Nullable
    public static <T> T getFirst(Collection<T> collection) {
        return getFirst(collection, null);
    }

    /**
     * Split a list into chunks
     *
     * @param array     the list of all items
     * @param chunkSize the maximum chunk size
     * @param <T>       the type of element
     * @return list of lists when the max size of each item is chunkSize or lower
     */
    public static <T> List<List<T>> chunked(List<T> array, int chunkSize) {
        // The chunks are subList views backed by the input list, so changing that list
        // structurally invalidates them.
        List<List<T>> items = newArrayList();

        // chunkSize must be positive; zero never advances i and loops forever, and a negative
        // value makes subList throw.
        for (int i = 0; i < array.size(); i += chunkSize) {
            items.add(array.subList(i, Math.min(i + chunkSize, array.size())));
        }
        return items;
    }

    /**
     * Get first element from a collection
     *
     * @param collection   the collection from which element should be fetched
     * @param defaultValue if collection is null or empty return this default value
     * @param <T>          the type of element
     * @return first element from a collection (can be null if the collection is null or empty and defaultValue is null)
     */
    @Nullable
    public static <T> T getFirst(Collection<T> collection, @Nullable T defaultValue) {
        if (isNullOrEmpty(collection)) {
            return defaultValue;
        } else {
            // For unordered collections such as HashSet the "first" element is whichever the
            // iterator yields first.
            return collection.iterator().next();
        }
    }

    /**
     * Creates a <i>mutable</i> {@code ArrayList} instance containing the given elements.
     * <p>
     * Note that even when you need a list with precisely one element, {@link
     * Collections#singletonList(Object)} is often a better choice, as it consumes less memory and
     * offers the same performance.
     *
     * @param elements the elements that the list should contain, in order
     * @return a new {@code ArrayList} containing those elements
     */
    @SuppressWarnings("ObjectArrayEquals")
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        requireNonNull(elements);
        int capacity = arrayListCapacity(elements.length);
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * Creates a <i>mutable</i> {@code HashSet} instance containing the given elements.
     *
     * @param elements the elements that the set should contain
     * @return a new {@code HashSet} containing those elements
     */
    @SuppressWarnings("ObjectArrayEquals")
    @SafeVarargs
    public static <E> HashSet<E> newHashSet(E... elements) {
        requireNonNull(elements);
        // List-style capacity is reused for the set, so the load factor can still trigger a resize
        // for larger inputs.
        int capacity = arrayListCapacity(elements.length);
        HashSet<E> list = new HashSet<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    @SuppressWarnings({"ObjectArrayEquals", "unchecked"})
    @SafeVarargs
    public static <K, E> Map<K, E> newMap(Pair... elements) {
        requireNonNull(elements);
        int capacity = arrayListCapacity(elements.length);
        Map<K, E> map = new HashMap<>(capacity);
        for (Pair element : elements) {
            // A repeated key keeps the value from the last pair.
            map.put((K) element.first, (E) element.second);
        }
        return map;
    }

    public static Bundle bundle(Map<String, ?> data) {
        final Bundle bundle = new Bundle();
        if (isNullOrEmpty(data)) {
            return bundle;
        }
        for (Map.Entry<String, ?> stringEntry : data.entrySet()) {
            final Object result = stringEntry.getValue();
            final String key = stringEntry.getKey();
            // The checks are not else-if: a value matching several types is written several times
            // under the same key, and the last put wins. A String hits CharSequence, Serializable
            // and String, so it ends as a String; a boxed Integer ends as an int.
            if (result instanceof IBinder) {
                bundle.putBinder(key, (IBinder) result);
            }

            if (result instanceof Bundle) {
                bundle.putBundle(key, (Bundle) result);
            }

            if (result instanceof Byte) {
                bundle.putByte(key, (Byte) result);
            }

            if (result instanceof Character) {
                bundle.putChar(key, (Character) result);
            }

            if (result instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) result);
            }

            if (result instanceof Float) {
                bundle.putFloat(key, (Float) result);
            }

            if (result instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) result);
            }

            if (result instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) result);
            }

            if (result instanceof Short) {
                bundle.putShort(key, (Short) result);
            }

            if (result instanceof String) {
                bundle.putString(key, (String) result);
            }
            if (result instanceof Integer) {
                bundle.putInt(key, (Integer) result);
            }
            if (result instanceof Long) {
                bundle.putLong(key, (Long) result);
            }
            if (result instanceof Double) {
                bundle.putDouble(key, (Double) result);
            }
            if (result instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) result);
            }
        }
        return bundle;
    }

}
