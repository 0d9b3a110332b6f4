// Stand-in for IronSource's error, under the name the code calls.
package f.c.c.c1;

public class c_2 {
    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
