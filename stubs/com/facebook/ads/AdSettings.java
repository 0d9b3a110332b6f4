// Stand-in for Facebook Audience Network's AdSettings; fill is the tests' switch, off by default.
package com.facebook.ads;

public class AdSettings {
    public static boolean fill;

    public static void addTestDevice(String deviceHash) {
    }
}
