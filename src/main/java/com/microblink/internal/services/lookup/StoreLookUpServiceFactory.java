/*
 * Builds a store lookup service for one of three int codes and casts it to the requested type. The
 * caller must ask for a type that the chosen class implements, or type.cast throws
 * ClassCastException.
 */
package com.microblink.internal.services.lookup;

import com.microblink.internal.services.google.GoogleStoreServiceImpl;
import com.microblink.internal.services.yelp.YelpStoreLookupServiceImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class StoreLookUpServiceFactory {

    public static final int GOOGLE = 0;
    public static final int YELP = 1;
    public static final int BLINK = 2;

    public static <T extends StoreLookUpService> T create(@ServiceType int service, Class<T> type) {
        switch (service) {
            case GOOGLE:
                return type.cast(new GoogleStoreServiceImpl());
            case YELP:
                return type.cast(new YelpStoreLookupServiceImpl());
            case BLINK:
                return type.cast(new StoreLookUpServiceImpl());
            default:
                // Any code other than 0, 1 or 2 is rejected here, at run time.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Source-only retention means the annotation is discarded at compile time, so the switch
     * default is what rejects other values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceType {
    }
}
