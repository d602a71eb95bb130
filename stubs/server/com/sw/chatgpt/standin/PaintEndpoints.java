// Stand-in for the app's server: AI painting (square, styles, prompt tags, sends, records) and complaints.
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * paint/getPaintTypeOrder, paint/getDrawSquareType, paint/getDrawSquareList, paint/getPaintDesc,
 * paint/getMjStyle, paint/getMjStyleDesc, paint/getMjDescContent, paint/draw, paint/getAllPaintRecord,
 * paint/getPaintRecordList, paint/getPaintRecordInfo, paint/deleteRecord, paint/deleteRecordAll,
 * paint/searchViolationInfo, user/complaint, and the pictures under /static/paint/.
 *
 * <p>The painting itself is done by an image model behind the real server; here a send makes a record
 * that "finishes" {@link StandInState#paintMillis} after it was made, with a generated plain picture
 * of the requested "w:h" size. Record types: 1 文生图, 2 图生图, 3 MJ (four pictures), 4 DALL·E. A send
 * costs a lifetime member (status 3) the type's points from the painting costs (MJ fast: type 7), and
 * anyone else one use; drawLimit below the cost refuses it.
 */
public final class PaintEndpoints implements Endpoints {
    static final String KIND = "paint";
    static final String PICTURES = "https://" + StandInServer.HOST + "/static/paint/";
    static final String[] TYPE_NAMES = {"", "文生图", "图生图", "MJ绘画", "DALL·E 3"};
    static final String[] SQUARE_TYPES = {"推荐", "人物", "风景"};
    /** Works per square category. */
    static final int SQUARE_WORKS = 25;
    static final String[] STYLE_TYPES = {"热门", "动漫", "写实"};
    static final String[] SIZES = {"1:1", "3:4", "16:9", "9:16"};
    static final String[][] TAG_GROUPS = {
            {"主体", "人物", "少女,老人,骑士", "动物", "猫,狐狸,鲸鱼"},
            {"风格", "绘画", "水彩,油画,素描", "摄影", "胶片,航拍,微距"},
            {"画质", "清晰度", "高清,8K,细节丰富", "光线", "柔光,逆光,霓虹"}};

    @Override
    public void register(Routes routes) {
        routes.on("paint/getPaintTypeOrder", PaintEndpoints::getPaintTypeOrder);
        routes.on("paint/getDrawSquareType", req -> {
            req.requireUser();
            return Reply.ok(list(named(SQUARE_TYPES)));
        });
        routes.on("paint/getDrawSquareList", PaintEndpoints::getDrawSquareList);
        routes.on("paint/getPaintDesc", req -> Reply.ok(list(paintDesc())));
        routes.on("paint/getMjStyle", req -> Reply.ok(list(named(STYLE_TYPES))));
        routes.on("paint/getMjStyleDesc", PaintEndpoints::getMjStyleDesc);
        routes.on("paint/getMjDescContent", req -> Reply.ok(list(mjExamples())));
        routes.on("paint/draw", PaintEndpoints::draw);
        routes.on("paint/getAllPaintRecord", req -> Reply.ok(list(page(req, 0))));
        routes.on("paint/getPaintRecordList", req -> Reply.ok(page(req, req.integer("type", 0))));
        routes.on("paint/getPaintRecordInfo", req -> Reply.ok(answer(find(req, KIND), req.state())));
        routes.on("paint/deleteRecord", PaintEndpoints::deleteRecord);
        routes.on("paint/deleteRecordAll", PaintEndpoints::deleteRecordAll);
        routes.on("paint/searchViolationInfo", PaintEndpoints::searchViolationInfo);
        routes.on("user/complaint", PaintEndpoints::complaint);
        routes.on("/static/paint/*", PaintEndpoints::picture);
    }

    static JsonObject list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("list", items);
        return o;
    }

    /** Items "id" (from 1) and "name". */
    static JsonArray named(String[] names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", names[i]);
            a.add(o);
        }
        return a;
    }

    /** PaintTypeOrderBean: the editor's tabs in {@link StandInState#paintTypes} order. */
    static Reply getPaintTypeOrder(StandInRequest req) {
        JsonArray a = new JsonArray();
        for (int id : req.state().paintTypes) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", TYPE_NAMES[id]);
            a.add(o);
        }
        return Reply.ok(list(a));
    }

    /** PaintPlazaBean: a page of the works of a square category (typeId, page from 1, pageSize). */
    static Reply getDrawSquareList(StandInRequest req) {
        int typeId = req.integer("typeId", 1);
        int page = Math.max(1, req.integer("page", 1));
        int pageSize = Math.max(1, req.integer("pageSize", 10));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(SQUARE_WORKS, page * pageSize); i++) {
            JsonObject o = new JsonObject();
            long id = typeId * 1000L + i + 1;
            String size = SIZES[i % SIZES.length];
            o.addProperty("id", id);
            o.addProperty("size", size);
            o.addProperty("img", PICTURES + "work_" + id + ".png?size=" + size);
            o.addProperty("msg", SQUARE_TYPES[(typeId - 1 + SQUARE_TYPES.length) % SQUARE_TYPES.length] + "作品" + (i + 1) + "，梦幻光影，细节丰富");
            o.addProperty("styleId", 10 + (i % 3) + 1);
            a.add(o);
        }
        return Reply.ok(list(a));
    }

    /** PaintDescBean: groups (typeId, name) of rows (name) of tags (typeId, content). */
    static JsonArray paintDesc() {
        JsonArray groups = new JsonArray();
        for (int g = 0; g < TAG_GROUPS.length; g++) {
            JsonObject group = new JsonObject();
            group.addProperty("typeId", g + 1);
            group.addProperty("name", TAG_GROUPS[g][0]);
            JsonArray rows = new JsonArray();
            for (int r = 1; r < TAG_GROUPS[g].length; r += 2) {
                JsonObject row = new JsonObject();
                row.addProperty("name", TAG_GROUPS[g][r]);
                JsonArray tags = new JsonArray();
                for (String t : TAG_GROUPS[g][r + 1].split(",")) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("typeId", g + 1);
                    tag.addProperty("content", t);
                    tags.add(tag);
                }
                row.add("list", tags);
                rows.add(row);
            }
            group.add("list", rows);
            groups.add(group);
        }
        return groups;
    }

    /** MjTypeDescBean: the four styles of a style category (id = category * 10 + n). */
    static Reply getMjStyleDesc(StandInRequest req) {
        int category = req.integer("id", 1);
        JsonArray a = new JsonArray();
        for (int n = 1; n <= 4; n++) {
            JsonObject o = new JsonObject();
            int id = category * 10 + n;
            o.addProperty("id", id);
            o.addProperty("name", STYLE_TYPES[(category - 1 + STYLE_TYPES.length) % STYLE_TYPES.length] + n);
            o.addProperty("img", PICTURES + "style_" + id + ".png?size=1:1");
            a.add(o);
        }
        return Reply.ok(list(a));
    }

    /** MjContentBean: example prompts with their size and style. */
    static JsonArray mjExamples() {
        JsonArray a = new JsonArray();
        String[] prompts = {"星空下的鲸鱼", "赛博朋克城市夜景", "水彩风格的山间小屋", "穿汉服的少女", "雪地里的狐狸", "未来感的图书馆"};
        for (int i = 0; i < prompts.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("msg", prompts[i]);
            o.addProperty("size", SIZES[i % SIZES.length]);
            o.addProperty("styleId", 10 + (i % 4) + 1);
            a.add(o);
        }
        return a;
    }

    /**
     * type, content, size; MJ: styleId, modelsType (1 normal, 2 fast); 图生图: img (base64 PNG).
     * Answers the new record's id.
     */
    static Reply draw(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState state = req.state();
        int type = req.integer("type", 0);
        if (type < 1 || type > 4) throw new StandInException("绘画类型错误");
        String content = req.str("content", "").trim();
        String size = req.str("size", "").trim();
        if (content.isEmpty()) throw new StandInException("请输入图片的描述");
        if (!size.matches("\\d+:\\d+")) throw new StandInException("请选择尺寸大小");
        if (type == 3 && req.integer("styleId", 0) == 0) throw new StandInException("请选择风格类型");
        if (type == 2 && req.str("img", "").isEmpty()) throw new StandInException("请选择图片");
        UserEndpoints.expireMembership(u);
        int costType = type == 3 && req.integer("modelsType", 1) == 2 ? 7 : type;
        int cost = u.status == 3 ? score(state, costType) : 1;
        if (u.drawLimit < cost) {
            throw new StandInException(-2, u.status == 3 ? "您的积分不足，本次绘画需要" + cost + "积分" : "免费绘画次数已用完");
        }
        u.drawLimit -= cost;
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("content", content);
        r.addProperty("size", size);
        r.addProperty("styleId", req.integer("styleId", 0));
        r.addProperty("modelsType", req.integer("modelsType", 0));
        r.addProperty("created", System.currentTimeMillis());
        if (type == 2) r.addProperty("src", req.str("img"));
        return Reply.ok(state.addRecord(KIND, u, r).get("id").getAsLong());
    }

    private static int score(StandInState state, int type) {
        for (int i = 0; i < state.paintConfig.size(); i++) {
            JsonObject c = state.paintConfig.get(i).getAsJsonObject();
            if (c.get("type").getAsInt() == type) return c.get("score").getAsInt();
        }
        return 1;
    }

    /** The user's records of a type (0: all), newest first, one page (page from 1, pageSize). */
    static JsonArray page(StandInRequest req, int type) {
        StandInUser u = req.requireUser();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : req.state().records(KIND, u)) {
            if (type == 0 || r.get("type").getAsInt() == type) mine.add(0, r);
        }
        int page = Math.max(1, req.integer("page", 1));
        int pageSize = Math.max(1, req.integer("pageSize", 10));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
            a.add(answer(mine.get(i), req.state()));
        }
        return a;
    }

    /** A record as the app reads it: status 2 while painting, 3 when done, with its pictures then. */
    static JsonObject answer(JsonObject r, StandInState state) {
        long id = r.get("id").getAsLong();
        int type = r.get("type").getAsInt();
        boolean done = System.currentTimeMillis() - r.get("created").getAsLong() >= state.paintMillis;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", String.valueOf(type));
        o.addProperty("status", done ? 3 : 2);
        o.addProperty("content", r.get("content").getAsString());
        o.addProperty("size", r.get("size").getAsString());
        if (type == 2) o.addProperty("srcUrl", PICTURES + "src_" + id + ".png");
        if (done) {
            String first = PICTURES + id + "_1.png";
            o.addProperty("img", first);
            o.addProperty("imgUrl", first);
            o.addProperty("url", first);
            o.addProperty("picOne", first);
            if (type == 3) {
                o.addProperty("picTwo", PICTURES + id + "_2.png");
                o.addProperty("picThree", PICTURES + id + "_3.png");
                o.addProperty("picFour", PICTURES + id + "_4.png");
            }
        }
        return o;
    }

    /** The user's record of a kind with the request's "id". */
    static JsonObject find(StandInRequest req, String kind) {
        long id = req.lng("id", 0);
        for (JsonObject r : req.state().records(kind, req.requireUser())) {
            if (r.get("id").getAsLong() == id) return r;
        }
        throw new StandInException("记录不存在");
    }

    static Reply deleteRecord(StandInRequest req) {
        JsonObject r = find(req, KIND);
        req.state().records(KIND).remove(r);
        return Reply.ok();
    }

    /** Deletes all of the user's records of a type (1-4). */
    static Reply deleteRecordAll(StandInRequest req) {
        StandInUser u = req.requireUser();
        int type = req.integer("type", 0);
        for (Iterator<JsonObject> it = req.state().records(KIND).iterator(); it.hasNext(); ) {
            JsonObject r = it.next();
            if (r.get("userId").getAsLong() == u.userId && r.get("type").getAsInt() == type) it.remove();
        }
        return Reply.ok();
    }

    /** ViolationInfoAlterBean: whether the user is muted and for how many minutes more. */
    static Reply searchViolationInfo(StandInRequest req) {
        StandInUser u = req.requireUser();
        long left = 0;
        if (!u.violationEndTime.isEmpty()) {
            try {
                long end = new java.text.SimpleDateFormat(StandInState.DATE_PATTERN, java.util.Locale.ROOT)
                        .parse(u.violationEndTime).getTime();
                left = Math.max(0, (end - System.currentTimeMillis()) / 60_000);
            } catch (java.text.ParseException ignored) {
                // no end time
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("between", left);
        o.addProperty("silence", u.silence && left > 0);
        return Reply.ok(o);
    }

    /** content: a complaint about content shown; kept as a "complaint" record. */
    static Reply complaint(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonObject r = new JsonObject();
        r.addProperty("content", req.required("content"));
        r.addProperty("time", StandInState.now());
        req.state().addRecord("complaint", u, r);
        return Reply.ok();
    }

    /**
     * A generated plain picture: "<id>_<n>.png" (a record's picture, its size), "src_<id>.png" (the
     * source picture a 图生图 send carried), or any other name with "?size=w:h" (square works, styles).
     */
    static Reply picture(StandInRequest req) throws IOException {
        String name = req.path().substring(req.path().lastIndexOf('/') + 1);
        byte[] png;
        if (name.startsWith("src_")) {
            JsonObject r = record(req.state(), KIND, name.substring(4, name.indexOf('.')));
            if (r == null || !r.has("src")) return Reply.http(404, "text/plain", "not found");
            png = Base64.getDecoder().decode(r.get("src").getAsString());
        } else if (name.matches("\\d+_\\d\\.png")) {
            JsonObject r = record(req.state(), KIND, name.substring(0, name.indexOf('_')));
            if (r == null) return Reply.http(404, "text/plain", "not found");
            png = png(r.get("size").getAsString(), (r.get("content").getAsString() + name).hashCode());
        } else {
            String size = req.query("size");
            png = png(size == null ? "1:1" : size, name.hashCode());
        }
        return Reply.png(png);
    }

    /** The record of a kind with that id, null when there is none. */
    static JsonObject record(StandInState state, String kind, String id) {
        for (JsonObject r : state.records(kind)) {
            if (String.valueOf(r.get("id").getAsLong()).equals(id)) return r;
        }
        return null;
    }

    /** A picture of ratio "w:h" (longer side 256 px): two colours from the seed, in diagonal bands. */
    static byte[] png(String size, int seed) throws IOException {
        String[] parts = size.split(":");
        int w = Integer.parseInt(parts[0]);
        int h = Integer.parseInt(parts[1]);
        int width = w >= h ? 256 : Math.max(1, 256 * w / h);
        int height = h >= w ? 256 : Math.max(1, 256 * h / w);
        int a = 0xFF000000 | (seed & 0x7F7F7F) + 0x303030;
        int b = 0xFF000000 | ((seed >>> 8) & 0x7F7F7F) + 0x505050;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                img.setRGB(x, y, ((x + y) / 32) % 2 == 0 ? a : b);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
