// Stand-in for the vendor's HTTP API server, which cannot be had here: it answers the requests the
// app sends, in the app's envelope {"code":200,"msg":"…","data":…}, from one data file of one house
// (stubs/server/house.json), filters by each request's params and keeps in memory what is written.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ApiServer {

    /** A refusal; its message goes back as the envelope's msg. */
    public static class Failure extends RuntimeException {
        public Failure(String msg) {
            super(msg);
        }
    }

    public final JSONObject db;
    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    public ApiServer(Path dataFile, int port) throws IOException {
        db = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        routes.put("/app/version/getVersion", p -> db.getJSONObject("version"));
        routes.put("/app/member/getHouseFloor", p -> floors(house(p)));
        routes.put("/app/member/getEquipmentByRoom", p -> room(Long.parseLong(p.get("divideId"))).getJSONArray("devices"));
        routes.put("/app/surveillance/getSurveillanceBy", p -> surveillance(house(p)));
        routes.put("/app/scene/getSceneList", p -> house(p).getJSONArray("scenes"));
        routes.put("/app/scene/runScene", p -> {
            JSONObject scene = scene(p);
            if (scene.getJSONArray("sceneActions").isEmpty()) {
                throw new Failure("场景没有动作");
            }
            return scene.fluentPut("sceneState", 1);
        });
        routes.put("/app/weather/getWeather", p -> db.getJSONArray("places").stream().map(JSONObject.class::cast)
                .min(Comparator.comparingDouble(place -> Math.hypot(place.getDoubleValue("lat") - Double.parseDouble(p.get("lat")),
                        place.getDoubleValue("lng") - Double.parseDouble(p.get("lng"))))).get());
        routes.put("/app/scene/updateSceneName", p -> scene(p).fluentPut("name", p.get("name")));
        routes.put("/app/scene/saveScene", p -> {
            JSONObject scene;
            if (p.containsKey("sceneId")) {
                scene = scene(p);
            } else {
                JSONArray scenes = house(p).getJSONArray("scenes");
                long id = 0;
                for (Object s : scenes) {
                    id = Math.max(id, ((JSONObject) s).getLongValue("id"));
                }
                scene = new JSONObject().fluentPut("id", id + 1).fluentPut("sceneState", 0);
                scenes.add(scene);
            }
            return scene.fluentPut("name", p.get("name")).fluentPut("coverImageUrl", p.get("coverImageUrl"))
                    .fluentPut("sceneType", p.get("sceneType")).fluentPut("sceneActions", JSON.parseArray(p.get("sceneActions")));
        });
        routes.put("/app/scene/deleteScene", p -> {
            JSONObject scene = scene(p);
            for (Object house : db.getJSONArray("houses")) {
                ((JSONObject) house).getJSONArray("scenes").remove(scene);
            }
            return null;
        });
        routes.put("/app/member/checkSecurityPsd", p -> {
            if (!house(p).getString("securityPsd").equals(p.get("password"))) {
                throw new Failure("密码错误");
            }
            return null;
        });
        routes.put("/app/equipment/getLockRecord", p -> device(p).getJSONArray("records"));
        routes.put("/app/equipment/getTiming", p -> device(p).getJSONObject("timing"));
        routes.put("/app/equipment/saveTiming", p -> device(p).fluentPut("timing", new JSONObject(new HashMap<String, Object>(p))).get("timing"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject envelope = new JSONObject();
            Function<Map<String, String>, Object> route = routes.get(exchange.getRequestURI().getPath());
            try {
                if (route == null) {
                    throw new Failure("未知请求");
                }
                Object data;
                synchronized (db) {
                    data = route.apply(form(body));
                }
                envelope.put("code", 200);
                envelope.put("msg", "成功");
                envelope.put("data", data);
            } catch (Failure e) {
                envelope.put("code", 500);
                envelope.put("msg", e.getMessage());
            }
            byte[] out = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /** host:port to give the app's server setting. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The house the request's houseId names. */
    JSONObject house(Map<String, String> p) {
        for (Object house : db.getJSONArray("houses")) {
            if (String.valueOf(((JSONObject) house).getLong("id")).equals(p.get("houseId"))) {
                return (JSONObject) house;
            }
        }
        throw new Failure("房屋不存在");
    }

    /** The room whose floorDivideId is given, in any house. */
    JSONObject room(long divideId) {
        for (Object house : db.getJSONArray("houses")) {
            for (Object floor : ((JSONObject) house).getJSONArray("floors")) {
                for (Object room : ((JSONObject) floor).getJSONArray("rooms")) {
                    if (((JSONObject) room).getLongValue("floorDivideId") == divideId) {
                        return (JSONObject) room;
                    }
                }
            }
        }
        throw new Failure("房间不存在");
    }

    /** The scene the request's sceneId names, in any house. */
    JSONObject scene(Map<String, String> p) {
        for (Object house : db.getJSONArray("houses")) {
            for (Object scene : ((JSONObject) house).getJSONArray("scenes")) {
                if (String.valueOf(((JSONObject) scene).getLong("id")).equals(p.get("sceneId"))) {
                    return (JSONObject) scene;
                }
            }
        }
        throw new Failure("场景不存在");
    }

    /** The device the request's equipmentId names, in any house. */
    JSONObject device(Map<String, String> p) {
        Object device = JSONPath.eval(db, "$..devices[id=" + Long.parseLong(p.get("equipmentId")) + "][0]");
        if (device == null) {
            throw new Failure("设备不存在");
        }
        return (JSONObject) device;
    }

    private static JSONArray floors(JSONObject house) {
        JSONArray floors = new JSONArray();
        for (Object f : house.getJSONArray("floors")) {
            JSONObject floor = (JSONObject) f;
            JSONArray areas = new JSONArray();
            for (Object r : floor.getJSONArray("rooms")) {
                JSONObject room = (JSONObject) r;
                areas.add(new JSONObject().fluentPut("floorDivideId", room.get("floorDivideId"))
                        .fluentPut("roomName", room.get("roomName")));
            }
            floors.add(new JSONObject().fluentPut("id", floor.get("id"))
                    .fluentPut("floorNum", floor.get("floorNum")).fluentPut("houseFloorAreaVOList", areas));
        }
        return floors;
    }

    /** The house's door locks, each with the name of its room. */
    private static JSONObject surveillance(JSONObject house) {
        JSONArray locks = new JSONArray();
        for (Object f : house.getJSONArray("floors")) {
            for (Object r : ((JSONObject) f).getJSONArray("rooms")) {
                JSONObject room = (JSONObject) r;
                for (Object d : room.getJSONArray("devices")) {
                    JSONObject device = (JSONObject) d;
                    if ("rs_device_security".equals(device.getString("equDictType")) && device.getIntValue("isDoorLock") == 0) {
                        locks.add(new JSONObject(device).fluentPut("divideName", room.get("roomName")));
                    }
                }
            }
        }
        return new JSONObject().fluentPut("lock", locks);
    }
}
