// Stand-in for IronSource's error: only the type the listener names; the stand-in never raises one.
package com.ironsource.mediationsdk.logger;

public interface IronSourceError {
    String getErrorMessage();
}
