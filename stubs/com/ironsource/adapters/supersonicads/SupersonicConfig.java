// Stand-in for IronSource's SupersonicConfig.
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    /**
     * The flag is ignored here.
     */
    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
