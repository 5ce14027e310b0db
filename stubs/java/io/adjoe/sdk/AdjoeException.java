/*
 * Stand-in for the adjoe Playtime SDK (see Adjoe): its checked error.
 */
package io.adjoe.sdk;

public class AdjoeException extends Exception {
    public AdjoeException(String message) {
        super(message);
    }
}
