/*
 * Adds nothing to GeneralResponse, so logout replies use its fields as they are.
 */
package com.teltelin.mypointsmobile.pojo;

import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;

public class LogoutResponsePojo extends GeneralResponse {
}
