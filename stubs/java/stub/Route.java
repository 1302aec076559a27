// Stand-in for the app's server: one API route; the returned object becomes the reply's data.
package stub;

public interface Route {
    Object handle(Call call) throws Fail;
}
