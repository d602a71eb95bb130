// Stand-in for the app's server: membership plans, orders and their payment state.
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * member/getMemberMoneyList, member/getConversionPrice, member/getRandomImg, member/getAppraiseList,
 * member/createWxOrder, member/createAliOrder, member/createWxConversionOrder,
 * member/createAliPayConversionOrder, member/queryAlipayOrder, member/queryWxOrder.
 *
 * <p>Payment is billing: an order the app creates stays unpaid; a query of it answers "未支付". Only a
 * test's own {@link Shop#completeOrder(String)} marks it paid, which gives its user the membership
 * (plan days from now or from the running membership's end; lifetime and upgrade orders: status 3).
 * Each order is also kept as an "order" record of its user (the chat screen's unpaid-order reminder reads it).
 */
public final class SubscriptionEndpoints implements Endpoints {
    public static final String NOT_PAID = "订单未支付";

    @Override
    public void register(Routes routes) {
        routes.on("member/getMemberMoneyList", SubscriptionEndpoints::plans);
        routes.on("member/getConversionPrice", SubscriptionEndpoints::conversionPrice);
        routes.on("member/getRandomImg", SubscriptionEndpoints::randomImg);
        routes.on("member/getAppraiseList", SubscriptionEndpoints::appraises);
        routes.on("member/createWxOrder", req -> createOrder(req, Shop.WX, false));
        routes.on("member/createAliOrder", req -> createOrder(req, Shop.ALI, false));
        routes.on("member/createWxConversionOrder", req -> createOrder(req, Shop.WX, true));
        routes.on("member/createAliPayConversionOrder", req -> createOrder(req, Shop.ALI, true));
        routes.on("member/queryAlipayOrder", SubscriptionEndpoints::queryOrder);
        routes.on("member/queryWxOrder", SubscriptionEndpoints::queryOrder);
    }

    /** VIPBean: {list: [{id, title, money, oldMoney, tip}]}. */
    static Reply plans(StandInRequest req) {
        JsonArray list = new JsonArray();
        for (Plan p : req.state().shop.plans) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("title", p.title);
            o.addProperty("money", p.money);
            o.addProperty("oldMoney", p.oldMoney);
            o.addProperty("tip", p.tip);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    /** {conversionPrice}: the upgrade price for a member (status 2), else 0. */
    static Reply conversionPrice(StandInRequest req) {
        StandInUser u = req.requireUser();
        UserEndpoints.expireMembership(u);
        JsonObject o = new JsonObject();
        o.addProperty("conversionPrice", u.status == 2 ? req.state().shop.conversionPrice : 0);
        return Reply.ok(o);
    }

    /** Recent buyers: {list: [{imgUrl, name, title}]}. */
    static Reply randomImg(StandInRequest req) {
        return Reply.ok(listOf(req.state().shop.recentBuyers));
    }

    /** Comments: {list: [{name, imgUrl, content, star}]}. */
    static Reply appraises(StandInRequest req) {
        return Reply.ok(listOf(req.state().shop.appraises));
    }

    private static JsonObject listOf(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("list", items.deepCopy());
        return o;
    }

    static Reply createOrder(StandInRequest req, String payWay, boolean conversion) {
        StandInUser u = req.requireUser();
        Shop shop = req.state().shop;
        UserEndpoints.expireMembership(u);
        Plan plan;
        int money;
        if (conversion) {
            if (u.status != 2) throw new StandInException("仅会员可补差价升级为永久会员");
            plan = shop.lifetimePlan();
            money = shop.conversionPrice;
        } else {
            plan = shop.plan(req.integer("levelId", 0));
            if (plan == null) throw new StandInException("会员套餐不存在");
            if (u.status == 3) throw new StandInException("您已经是永久会员");
            money = plan.money;
        }
        Order order = shop.newOrder(u, plan, payWay, conversion, money);
        return Reply.ok(Shop.WX.equals(payWay) ? shop.wxOrderBean(order) : shop.aliOrderBean(order));
    }

    /** Body orderId (an order id, or a WeChat prepayId). Success only for the user's paid order. */
    static Reply queryOrder(StandInRequest req) {
        StandInUser u = req.requireUser();
        Order order = req.state().shop.order(req.str("orderId", ""));
        if (order == null || order.userId != u.userId) throw new StandInException("订单不存在");
        if (!order.paid) throw new StandInException(NOT_PAID);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.orderId);
        o.addProperty("status", u.status);
        o.addProperty("outDate", u.outDate);
        return Reply.ok(o);
    }

    /** A plan: days 0 = lifetime. Prices in whole yuan. */
    public static final class Plan {
        public final int id;
        public final String title;
        public final int money;
        public final int oldMoney;
        public final String tip;
        public final int days;

        public Plan(int id, String title, int money, int oldMoney, String tip, int days) {
            this.id = id;
            this.title = title;
            this.money = money;
            this.oldMoney = oldMoney;
            this.tip = tip;
            this.days = days;
        }
    }

    /** An order as the server keeps it. */
    public static final class Order {
        public final String orderId;
        public final long userId;
        public final int levelId;
        /** {@link Shop#WX} or {@link Shop#ALI}. */
        public final String payWay;
        public final boolean conversion;
        public final int money;
        public final long created = System.currentTimeMillis();
        /** WeChat's prepay id ("" for Alipay). */
        public String prepayId = "";
        public boolean paid;
        /** The state's "order" record of it (orderNo, goodsName, price, createTime, paid), which other areas read. */
        JsonObject record;

        Order(String orderId, long userId, int levelId, String payWay, boolean conversion, int money) {
            this.orderId = orderId;
            this.userId = userId;
            this.levelId = levelId;
            this.payWay = payWay;
            this.conversion = conversion;
            this.money = money;
        }

        @Override
        public String toString() {
            return "Order{" + orderId + ", user=" + userId + ", level=" + levelId + ", " + payWay
                    + (conversion ? ", conversion" : "") + ", money=" + money + ", paid=" + paid + '}';
        }
    }

    /** The membership shop's settings and orders (one per {@link StandInState}: {@code state().shop}). */
    public static final class Shop {
        public static final String WX = "wx";
        public static final String ALI = "ali";

        private final StandInState state;
        private final Map<String, Order> orders = new LinkedHashMap<>();
        private long nextOrder = 1;

        /** The plans offered, first the lifetime one (the screen shows the first with the full benefit list). */
        public final List<Plan> plans = new ArrayList<>(Arrays.asList(
                new Plan(1, "永久会员", 198, 398, "一次开通 永久使用", 0),
                new Plan(2, "年度会员", 98, 198, "低至0.27元/天", 365),
                new Plan(3, "季度会员", 58, 98, "低至0.64元/天", 90),
                new Plan(4, "月度会员", 38, 68, "低至1.27元/天", 30)));
        /** What a member (status 2) pays to become a lifetime member. */
        public int conversionPrice = 100;
        public String wxAppId = "wx0000000000000000";
        public String partnerId = "1900000109";
        public String aliAppId = "2021000000000000";
        public JsonArray recentBuyers = people(new String[][]{
                {"小鱼", "永久会员"}, {"阿杰", "年度会员"}, {"Momo", "永久会员"}, {"晴天", "季度会员"}, {"老王", "月度会员"}}, false);
        public JsonArray appraises = people(new String[][]{
                {"用户1024", "写周报、做方案都靠它，开了永久会员很值。"},
                {"星河", "AI绘画出图很快，风格也多，推荐！"},
                {"林小姐", "客服回复及时，问题很快就解决了。"}}, true);

        Shop(StandInState state) {
            this.state = state;
        }

        public Plan plan(int id) {
            synchronized (state) {
                for (Plan p : plans) if (p.id == id) return p;
                return null;
            }
        }

        public Plan lifetimePlan() {
            synchronized (state) {
                for (Plan p : plans) if (p.days <= 0) return p;
                throw new StandInException("暂无永久会员套餐");
            }
        }

        /** The order with this id or WeChat prepay id, or null. */
        public Order order(String idOrPrepayId) {
            synchronized (state) {
                Order o = orders.get(idOrPrepayId);
                if (o != null) return o;
                for (Order x : orders.values()) if (!x.prepayId.isEmpty() && x.prepayId.equals(idOrPrepayId)) return x;
                return null;
            }
        }

        public List<Order> orders() {
            synchronized (state) {
                return new ArrayList<>(orders.values());
            }
        }

        /**
         * Marks the order paid (as the payment platform's notice would) and gives its user the
         * membership it buys. Returns the user.
         */
        public StandInUser completeOrder(String idOrPrepayId) {
            synchronized (state) {
                Order o = order(idOrPrepayId);
                if (o == null) throw new IllegalArgumentException("no order " + idOrPrepayId);
                StandInUser u = state.user(o.userId);
                if (o.paid) return u;
                o.paid = true;
                o.record.addProperty("paid", true);
                Plan p = plan(o.levelId);
                if (o.conversion || p == null || p.days <= 0) {
                    state.makeMember(u, 0);
                } else {
                    UserEndpoints.expireMembership(u);
                    long from = System.currentTimeMillis();
                    if (u.status == 2 && !u.outDate.isEmpty()) {
                        from = Math.max(from, parse(u.outDate));
                    }
                    u.status = 2;
                    u.outDate = StandInState.format(from + p.days * 86_400_000L);
                }
                return u;
            }
        }

        Order newOrder(StandInUser u, Plan plan, String payWay, boolean conversion, int money) {
            String id = "SO" + System.currentTimeMillis() + String.format("%04d", nextOrder++);
            Order o = new Order(id, u.userId, plan.id, payWay, conversion, money);
            if (WX.equals(payWay)) o.prepayId = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            JsonObject r = new JsonObject();
            r.addProperty("orderNo", id);
            r.addProperty("goodsName", conversion ? "永久会员补差价" : plan.title);
            r.addProperty("price", String.valueOf(money));
            r.addProperty("createTime", StandInState.now());
            r.addProperty("paid", false);
            o.record = state.addRecord("order", u, r);
            orders.put(id, o);
            return o;
        }

        /** WXOrderBean, signed as WeChat's app pay wants (MD5 over the sorted fields and the key). */
        JsonObject wxOrderBean(Order o) {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            long timestamp = System.currentTimeMillis() / 1000;
            String signed = "appid=" + wxAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                    + "&prepayid=" + o.prepayId + "&timestamp=" + timestamp + "&key=standin-wx-key";
            JsonObject b = new JsonObject();
            b.addProperty("orderId", o.orderId);
            b.addProperty("nonceStr", nonce);
            b.addProperty("partnerId", partnerId);
            b.addProperty("prepayId", o.prepayId);
            b.addProperty("timestamp", timestamp);
            b.addProperty("sign", md5(signed).toUpperCase());
            b.addProperty("levelId", o.levelId);
            return b;
        }

        /** AliOrderBean: the order string for PayTask.payV2 (app pay parameters, signed). */
        JsonObject aliOrderBean(Order o) {
            Plan p = plan(o.levelId);
            String biz = "{\"out_trade_no\":\"" + o.orderId + "\",\"total_amount\":\"" + o.money + ".00\",\"subject\":\""
                    + (p == null ? "会员" : p.title) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String params = "app_id=" + aliAppId + "&biz_content=" + urlEncode(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + urlEncode(StandInState.now()) + "&version=1.0";
            JsonObject b = new JsonObject();
            // The sign here is the lowercase hex MD5 of the parameter string, URL-encoded,
            // although sign_type says RSA2; Alipay's RSA2 sign is an SHA256withRSA signature made
            // with the app's private key and Base64-encoded.
            b.addProperty("orderStr", params + "&sign=" + urlEncode(md5(params)));
            b.addProperty("orderId", o.orderId);
            b.addProperty("levelId", o.levelId);
            return b;
        }

        private static JsonArray people(String[][] rows, boolean comments) {
            JsonArray a = new JsonArray();
            for (String[] r : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("name", r[0]);
                o.addProperty("imgUrl", "");
                if (comments) {
                    o.addProperty("content", r[1]);
                    o.addProperty("star", 5);
                } else {
                    o.addProperty("title", r[1]);
                }
                a.add(o);
            }
            return a;
        }

        private static long parse(String date) {
            try {
                return new java.text.SimpleDateFormat(StandInState.DATE_PATTERN, java.util.Locale.ROOT).parse(date).getTime();
            } catch (java.text.ParseException e) {
                return 0;
            }
        }

        private static String urlEncode(String s) {
            return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
        }

        private static String md5(String s) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                    sb.append(String.format("%02x", x));
                }
                return sb.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
