/* Stand-in for the Tapjoy SDK's action request (see Tapjoy.java): the app only names the type. */
package com.tapjoy;

public interface TJActionRequest {
}
