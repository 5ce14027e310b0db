package com.teltelin.mypointsmobile.pojo;

import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;

/** Advertiser-id lookup reply (apm-72): the email of the account last used on this device. */
public class AdvertiserId extends GeneralResponse {
    private String emailaddress;

    public String getEmailaddress() {
        return emailaddress;
    }
}
