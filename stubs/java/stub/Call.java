// Stand-in for the app's server: one API request (its params, headers and the server).
package stub;

import java.util.List;
import java.util.Map;

public final class Call {
    private final StubServer server;
    private final Map<String, String> params;
    private final Map<String, List<String>> headers;

    Call(StubServer server, Map<String, String> params, Map<String, List<String>> headers) {
        this.server = server;
        this.params = params;
        this.headers = headers;
    }

    public String param(String key) {
        return params.get(key);
    }

    public String need(String key) throws Fail {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new Fail(1001, key + " is required");
        }
        return value;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    public Users.User user() throws Fail {
        Users.User user = userOrNull();
        if (user == null) {
            throw new Fail(10307, "please log in");
        }
        return user;
    }

    public Users.User userOrNull() {
        return server.users().byToken(header("token"));
    }
}
