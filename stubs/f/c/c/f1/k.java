// Stand-in for IronSource's interstitial listener, under the name the code calls.
package f.c.c.f1;

import f.c.c.c1.c_2;

public interface k {
    void a(c_2 error);

    void b();

    void d(c_2 error);

    void e();

    void f();

    void g();

    void i();
}
