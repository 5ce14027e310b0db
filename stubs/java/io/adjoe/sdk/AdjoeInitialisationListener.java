/*
 * Stand-in for the adjoe Playtime SDK (see Adjoe): the result of Adjoe.init.
 */
package io.adjoe.sdk;

public interface AdjoeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception e);
}
