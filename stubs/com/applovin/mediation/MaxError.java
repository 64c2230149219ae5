/*
 * Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which the package registry this
 * build uses does not serve. An error handed to listeners.
 */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
