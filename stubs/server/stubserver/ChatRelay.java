/*
 * Stand-in for the chat cloud behind the chat SDK (com.hyphenate): a message relay on
 * mobile.tutorapp.example under /im/, used by the chat SDK stand-in in stubs/sdk.
 * login/logout check the user against the server's users, upload keeps a file and serves it on the
 * media host, send stores a message with a growing sequence number, messages returns those after one.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.StubServer.blank;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.s;

class ChatRelay {

    private final StubServer server;
    private final List<JsonObject> messages = new ArrayList<>();
    private int seq;

    ChatRelay(StubServer server) {
        this.server = server;
    }

    void reset() {
        messages.clear();
        seq = 0;
    }

    private static JsonObject ok() {
        return obj("code", "SUCCESS", "message", "");
    }

    private static JsonObject fail(String message) {
        return obj("code", "FAIL", "message", message);
    }

    JsonObject handle(String path, Map<String, String> p, byte[] body) {
        switch (path) {
            case "/im/login":
                // Only the username is checked against the server's users, and the password sent
                // with it is ignored, whereas the chat service authenticates the password.
                return server.userOf(p.get("username")) != null ? ok() : fail("unknown user " + p.get("username"));
            case "/im/logout":
                return ok();
            case "/im/upload": {
                if (body.length == 0) return fail("empty file");
                JsonObject r = ok();
                r.addProperty("url", StubServer.MEDIA + server.store("im/", p.get("name"), body));
                return r;
            }
            case "/im/send": {
                JsonObject m = new JsonParser().parse(new String(body, UTF_8)).getAsJsonObject();
                if (server.userOf(s(m, "from")) == null || server.userOf(s(m, "to")) == null) return fail("unknown from/to user");
                if (blank(s(m, "msgTime"))) m.addProperty("msgTime", System.currentTimeMillis());
                m.addProperty("seq", ++seq);
                messages.add(m);
                JsonObject r = ok();
                r.addProperty("seq", seq);
                return r;
            }
            case "/im/messages": {
                String user = p.getOrDefault("user", "");
                Integer after = StubServer.num(p.get("after"));
                JsonArray list = new JsonArray();
                for (JsonObject m : messages) {
                    if (m.get("seq").getAsInt() > (after == null ? 0 : after)
                            && (user.equals(s(m, "from")) || user.equals(s(m, "to")))) list.add(m);
                }
                JsonObject r = ok();
                r.add("messages", list);
                return r;
            }
            default:
                return fail("unknown path " + path);
        }
    }
}
