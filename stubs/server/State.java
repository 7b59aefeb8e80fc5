package server;

// Stand-in for the app's own REST server (local runs and tests): its state, seeded from data.json and changed by requests.

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class State {
    static final String[] MONEY = {"balance", "totalBalance", "useBalance", "integral", "totalIntegral", "useIntegral",
            "marketIntegral", "toBeIntegral", "totalMarketIntegral", "usedMarketIntegral"};
    static final String[] SBD = {"balance", "granted", "nonGrant", "total", "used", "waitGrant", "monthEstm", "todayEstm",
            "withdrawAmount", "promotionTotal", "userTotal", "subsidyAmount", "subsidyBase", "subsidyUnit", "nonPromotion"};
    static final long PAY_MINUTES = 30;

    public final JSONObject data;
    public final List<JSONObject> users = new ArrayList<>(), orders = new ArrayList<>(), addresses = new ArrayList<>(),
            withdrawals = new ArrayList<>(), balanceLogs = new ArrayList<>(), integralLogs = new ArrayList<>(),
            areaIncomeLogs = new ArrayList<>(), sbdRecords = new ArrayList<>(), sbdAwards = new ArrayList<>(),
            hisTasks = new ArrayList<>(), auditTasks = new ArrayList<>(), recharges = new ArrayList<>(),
            packages = new ArrayList<>(), opcards = new ArrayList<>(), numbers = new ArrayList<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone → {code, type} of the last SMS sent. */
    public final Map<String, String[]> smsCodes = new HashMap<>();
    /** orderNo → payment waiting for an outside processor. */
    public final Map<String, JSONObject> payments = new HashMap<>();
    final Random random = new Random();
    private int seq = 100;

    State(JSONObject data) {
        this.data = data;
        numbers.addAll(list(data, "numbers"));
        for (JSONObject u : list(data, "users")) addUser(u.clone());
        link("balanceLogs", balanceLogs);
        link("integralLogs", integralLogs);
        link("areaIncomeLogs", areaIncomeLogs);
        link("sbdRecords", sbdRecords);
        link("sbdAwards", sbdAwards);
        link("hisTasks", hisTasks);
        for (JSONObject g : list(data, "gifts")) {
            JSONObject goods = goods(g.getIntValue("goodsId"));
            JSONObject p = product(goods, g.getString("specnId")), owner = userByPhone(g.getString("owner"));
            int num = g.getIntValue("number");
            JSONObject src = new JSONObject().fluentPut("goodsList", List.of(item(goods, p, num, owner)))
                    .fluentPut("orderPrice", money(price(goods, p, owner).multiply(BigDecimal.valueOf(num))))
                    .fluentPut("goodsType", goods.get("type")).fluentPut("orderSn", "");
            orders.add(gift(src, owner));
        }
    }

    // ---- helpers ----

    static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        List<JSONObject> l = new ArrayList<>();
        if (a != null) for (Object x : a) l.add((JSONObject) x);
        return l;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String today() {
        return now().substring(0, 10);
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal dec(JSONObject o, String key) {
        BigDecimal v = o.getBigDecimal(key);
        return v == null ? BigDecimal.ZERO : v;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copy without the server's own keys (those starting with "_"). */
    static JSONObject pub(JSONObject o) {
        JSONObject c = new JSONObject(true);
        o.forEach((k, v) -> { if (!k.startsWith("_")) c.put(k, v); });
        return c;
    }

    static List<JSONObject> where(List<JSONObject> l, Predicate<JSONObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    static boolean inRange(String date, String start, String end) {
        String d = date.substring(0, 10);
        return (start == null || start.isEmpty() || d.compareTo(start) >= 0) && (end == null || end.isEmpty() || d.compareTo(end) <= 0);
    }

    int nextId() {
        return ++seq;
    }

    String sn() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId();
    }

    private void link(String key, List<JSONObject> into) {
        for (JSONObject o : list(data, key)) {
            JSONObject c = o.clone();
            c.put("_uid", userByPhone((String) c.remove("owner")).get("id"));
            c.putIfAbsent("id", nextId());
            into.add(c);
        }
    }

    // ---- users ----

    JSONObject addUser(JSONObject u) {
        u.put("id", nextId());
        u.putIfAbsent("authStatus", 0);
        u.putIfAbsent("avatar", "");
        u.putIfAbsent("userLevel", 1);
        u.putIfAbsent("type", 1);
        u.putIfAbsent("addTime", now());
        u.put("setPayPassword", u.getString("payPassword") == null ? 0 : 1);
        for (String k : MONEY) u.put(k, money(dec(u, k)));
        JSONObject sbd = u.getJSONObject("sbdTotal") == null ? new JSONObject() : u.getJSONObject("sbdTotal");
        for (String k : SBD) sbd.put(k, money(dec(sbd, k)));
        u.put("sbdTotal", sbd);
        u.put("_read", new JSONArray());
        u.put("_remarks", new JSONObject());
        users.add(u);
        return u;
    }

    public JSONObject userByPhone(String phone) {
        return users.stream().filter(u -> u.getString("phone").equals(phone)).findFirst().orElse(null);
    }

    JSONObject userById(int id) {
        return users.stream().filter(u -> u.getIntValue("id") == id).findFirst().orElse(null);
    }

    JSONObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** Adds num (negative to take) to a money field of the user and writes the log entry. */
    void change(JSONObject u, String field, BigDecimal num, String remark) {
        BigDecimal after = money(dec(u, field).add(num));
        u.put(field, after);
        boolean income = num.signum() > 0;
        String now = now();
        (field.equals("balance") ? balanceLogs : integralLogs).add(0, new JSONObject(true).fluentPut("id", nextId()).fluentPut("_uid", u.get("id"))
                .fluentPut("addTime", now).fluentPut("addDate", now.substring(0, 10)).fluentPut("balance", after.toPlainString())
                .fluentPut("changeRemark", remark).fluentPut("changeType", income ? 1 : 2).fluentPut("incomeType", income ? 1 : 2)
                .fluentPut("num", num.abs()).fluentPut("remark", remark).fluentPut("phone", u.get("phone")).fluentPut("userId", u.get("id")));
    }

    // ---- catalogue ----

    JSONObject goods(int id) {
        return list(data, "goods").stream().filter(g -> g.getIntValue("id") == id).findFirst().orElse(null);
    }

    static JSONObject product(JSONObject goods, String specnId) {
        for (Object p : goods.getJSONObject("specn").getJSONObject("goodsProductMap").values())
            if (((JSONObject) p).getString("specificationsId").equals(specnId)) return (JSONObject) p;
        return null;
    }

    /** The unit price for the user's level, as the goods screen names it: VIP (2) agentPrice, 服务商 (3) bossPrice, else the spec's. */
    static BigDecimal price(JSONObject g, JSONObject p, JSONObject user) {
        int level = user.getIntValue("userLevel");
        BigDecimal v = level == 2 ? g.getBigDecimal("agentPrice") : level == 3 ? g.getBigDecimal("bossPrice") : null;
        return v == null ? p.getBigDecimal("price") : v;
    }

    static JSONObject item(JSONObject g, JSONObject p, int num, JSONObject user) {
        BigDecimal price = price(g, p, user);
        return new JSONObject(true).fluentPut("goodsId", g.get("id")).fluentPut("goodsName", g.get("name"))
                .fluentPut("goodsSn", g.get("goodsSn")).fluentPut("number", num)
                .fluentPut("picUrl", p.getString("url") == null || p.getString("url").isEmpty() ? g.get("picUrl") : p.get("url"))
                .fluentPut("price", price).fluentPut("priceDesc", "￥" + price.stripTrailingZeros().toPlainString())
                .fluentPut("specifications", p.get("specifications")).fluentPut("marketPrice", g.get("marketPrice"))
                .fluentPut("marketPriceDesc", "￥" + g.get("marketPrice")).fluentPut("vipPrice", p.get("price"))
                .fluentPut("vipPriceDesc", p.get("priceDesc"));
    }

    // ---- orders and gifts ----

    JSONObject order(String sn) {
        return orders.stream().filter(o -> o.getString("orderSn").equals(sn)).findFirst().orElse(null);
    }

    /** A received gift for the user, made from the order (or gift) it came from. */
    JSONObject gift(JSONObject src, JSONObject receiver) {
        String now = now();
        return new JSONObject(true).fluentPut("_kind", "gift").fluentPut("_uid", receiver.get("id")).fluentPut("_from", src.get("orderSn"))
                .fluentPut("orderId", nextId()).fluentPut("orderSn", sn()).fluentPut("goodsList", src.get("goodsList"))
                .fluentPut("orderPrice", src.get("orderPrice")).fluentPut("goodsType", src.get("goodsType")).fluentPut("type", 2)
                .fluentPut("orderStatus", 201).fluentPut("giveDealStatus", 0).fluentPut("receiveTime", now).fluentPut("createTime", now);
    }

    /** Unpaid orders past their time are cancelled by the system (103), with their stock returned. */
    void expireOrders() {
        long now = System.currentTimeMillis();
        for (JSONObject o : orders) {
            if (o.getIntValue("orderStatus") != 101) continue;
            long left = (o.getLongValue("_expire") - now) / 1000;
            if (left > 0) o.put("ramainSeconds", (int) left);
            else cancel(o, 103);
        }
    }

    void cancel(JSONObject o, int status) {
        o.put("orderStatus", status);
        o.put("ramainSeconds", 0);
        if (o.getIntValue("type") == 2) o.put("status", 4);
        JSONObject item = (JSONObject) o.getJSONArray("goodsList").get(0);
        JSONObject p = product(goods(item.getIntValue("goodsId")), o.getString("_specnId"));
        p.put("number", p.getIntValue("number") + item.getIntValue("number"));
    }

    BigDecimal discount(JSONObject goods) {
        int t = goods.getIntValue("type");
        return t >= 2 && t <= 3 ? dec(goods, "giveDiscount") : BigDecimal.ZERO;
    }

    /** What the order or top-up costs. */
    BigDecimal due(JSONObject x) {
        if (x.containsKey("cardNum")) return dec(x, "amount");
        BigDecimal d = dec(x, "orderPrice").add(dec(x, "freightPrice"));
        if (x.getIntValue("type") == 2) d = d.subtract(discount(goods(((JSONObject) x.getJSONArray("goodsList").get(0)).getIntValue("goodsId"))));
        return money(d.max(BigDecimal.ZERO));
    }

    /** The order or top-up with this number. */
    JSONObject payable(String orderNo) {
        JSONObject o = order(orderNo);
        if (o != null && !"gift".equals(o.get("_kind"))) return o;
        return recharges.stream().filter(r -> r.getString("orderNo").equals(orderNo)).findFirst().orElse(null);
    }

    /** Settles a payment: takes the balance and points it used, marks the order or top-up paid. */
    void settle(JSONObject x, JSONObject pay) {
        JSONObject u = userById(x.getIntValue("_uid"));
        BigDecimal bal = dec(pay, "balance"), integ = dec(pay, "integral");
        String what = x.containsKey("cardNum") ? "话费充值" : "购物消费";
        if (bal.signum() > 0) {
            change(u, "balance", bal.negate(), what);
            u.put("useBalance", money(dec(u, "useBalance").add(bal)));
        }
        if (integ.signum() > 0) {
            change(u, "integral", integ.negate(), what);
            u.put("useIntegral", money(dec(u, "useIntegral").add(integ)));
        }
        x.put("_paid", true);
        x.put("_pay", pay);
        String now = now();
        if (x.containsKey("cardNum")) {
            x.put("status", 1);
            x.put("updateTime", now);
            return;
        }
        x.put("orderStatus", 201);
        x.put("payTime", now);
        x.put("ramainSeconds", 0);
        x.put("actualPrice", due(x));
        if (x.getIntValue("type") == 2) x.put("status", 1);
        JSONObject item = (JSONObject) x.getJSONArray("goodsList").get(0);
        BigDecimal sbd = goods(item.getIntValue("goodsId")).getBigDecimal("sbdIntegral");
        if (sbd != null && sbd.signum() > 0) {
            BigDecimal amount = money(sbd.multiply(BigDecimal.valueOf(item.getIntValue("number"))));
            sbdAwards.add(new JSONObject(true).fluentPut("id", nextId()).fluentPut("_uid", u.get("id")).fluentPut("addDate", now.substring(0, 10))
                    .fluentPut("addTime", now).fluentPut("confirmTime", "").fluentPut("amount", amount).fluentPut("isInAccount", 0)
                    .fluentPut("isQueue", 1).fluentPut("orderSn", x.get("orderSn")).fluentPut("typeRemark", "购物积分")
                    .fluentPut("changeType", 1).fluentPut("status", 1));
            JSONObject t = u.getJSONObject("sbdTotal");
            t.put("waitGrant", money(dec(t, "waitGrant").add(amount)));
            t.put("total", money(dec(t, "total").add(amount)));
        }
    }
}
