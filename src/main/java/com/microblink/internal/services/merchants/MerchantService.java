package com.microblink.internal.services.merchants;

import java.util.Date;

/**
 * The merchant list (CSV) on the licensing server and when it last changed.
 */
public interface MerchantService {
    Date lastModified();

    String merchants();
}
