// Stand-in for IronSource's interstitial entry point, under the name the code calls: no network
// here, so a load answers "no fill" unless a test sets fill.
package f.c.c;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.c.c.c1.c_2;
import f.c.c.f1.k;

public class b0 {
    public static boolean fill;
    private static k listener;
    private static boolean ready;

    public static String c(Context context) {
        return null;
    }

    public static void k(String userId) {
    }

    public static void d(Activity activity, String appKey) {
    }

    public static void j(k interstitialListener) {
        listener = interstitialListener;
    }

    public static void h() {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = filled;
                if (listener == null) return;
                if (filled) listener.b();
                else listener.a(new c_2("No fill"));
            }
        });
    }

    public static boolean f() {
        return ready;
    }

    public static void l() {
        ready = false;
    }

    public static void i(Activity activity) {
    }
}
