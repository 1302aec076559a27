// Stand-in for the app's server: an error reply {"code":code,"data":{"msg":msg}}.
package stub;

public class Fail extends Exception {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
