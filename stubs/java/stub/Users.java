// Stand-in for the app's server: the users, their login tokens and the SMS codes, kept in memory.
package stub;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Users {
    public static final class User {
        public String id, mobile, password, username, gender, head_img, ucenter_id, token;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private int lastId;

    public User byToken(String token) {
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    public User byMobile(String mobile) {
        return mobile == null ? null : byMobile.get(mobile);
    }

    /** Makes a 6-digit code for this mobile and auth_type (replacing an older one) and returns it. */
    public String newCode(String mobile, String authType) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + authType, code);
        return code;
    }

    /** The code last sent to this mobile for this auth_type and not used yet, or null: what the SMS told its reader. */
    public String code(String mobile, String authType) {
        return codes.get(mobile + "/" + authType);
    }

    /** Uses up the code sent to this mobile for this auth_type; Fail when it is not that code. */
    public void useCode(String mobile, String authType, String code) throws Fail {
        if (code == null || !codes.remove(mobile + "/" + authType, code)) {
            throw new Fail(1002, "wrong verification code");
        }
    }

    public synchronized User register(String mobile, String password) throws Fail {
        if (byMobile.containsKey(mobile)) {
            throw new Fail(1003, "this mobile is already registered");
        }
        User user = new User();
        user.id = String.valueOf(++lastId);
        user.ucenter_id = String.valueOf(100000 + lastId);
        user.mobile = mobile;
        user.password = password;
        user.username = "User" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.gender = "2";
        user.head_img = "";
        byMobile.put(mobile, user);
        newToken(user);
        return user;
    }

    public synchronized User login(String mobile, String password) throws Fail {
        User user = byMobile.get(mobile);
        if (user == null) {
            throw new Fail(1004, "this mobile is not registered");
        }
        if (!user.password.equals(password)) {
            throw new Fail(1005, "wrong password");
        }
        newToken(user);
        return user;
    }

    public synchronized void changeMobile(User user, String mobile) throws Fail {
        User other = byMobile.get(mobile);
        if (other != null && other != user) {
            throw new Fail(1003, "this mobile is already registered");
        }
        byMobile.remove(user.mobile, user);
        user.mobile = mobile;
        byMobile.put(mobile, user);
    }

    /** A new token for the user; the tokens of earlier logins stay valid (the app never logs out on the server). */
    private void newToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        user.token = sb.toString();
        byToken.put(user.token, user);
    }
}
