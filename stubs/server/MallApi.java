package server;

// Stand-in for the app's own REST server (local runs and tests): goods, orders, payment, gifts, addresses, top-up, points and phone cards.

import static server.State.dec;
import static server.State.money;
import static server.State.now;
import static server.State.pub;
import static server.State.where;
import static server.StubServer.fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class MallApi {
    private static final String[] ADDRESS = {"name", "phone", "province", "provinceCode", "city", "cityCode", "county", "countyCode",
            "address", "street", "streetCode", "deful", "idcardNo", "realName"};

    static JSONObject page(List<JSONObject> l, StubServer.Req r) {
        int page = r.num("currentPage") == null ? 1 : r.num("currentPage"), size = r.num("pageSize") == null ? 20 : r.num("pageSize");
        return new JSONObject(true).fluentPut("records", l.stream().skip((long) (page - 1) * size).limit(size).map(State::pub)
                .collect(Collectors.toList())).fluentPut("total", l.size());
    }

    static boolean isGift(JSONObject o) {
        return "gift".equals(o.get("_kind"));
    }

    /** A paid phone-card package order (goods type 4) of the user. */
    static boolean isPackage(JSONObject o, int uid) {
        return !isGift(o) && o.getIntValue("_uid") == uid && o.getIntValue("goodsType") == 4 && o.getBooleanValue("_paid");
    }

    static void register(StubServer s) {
        State st = s.st;
        JSONObject data = st.data;

        // ---- catalogue ----
        s.route("/api/goods/category", true, r -> State.list(data, "categories").stream()
                .map(c -> pub(c).fluentPut("children", new JSONArray())).collect(Collectors.toList()));
        s.route("/api/goods/categoryAll", true, r -> data.get("categories"));
        s.route("/api/goods/sbdCategory", true, r -> State.list(data, "sbdCategories").stream()
                .map(c -> pub(c).fluentPut("children", new JSONArray())).collect(Collectors.toList()));
        s.route("/api/goods/sbdCategoryAll", true, r -> data.get("sbdCategories"));
        s.route("/api/goods/homePage", true, r -> goodsPage(st, r, "categories", g -> g.getIntValue("type") == 1));
        s.route("/api/goods/zeroPage", true, r -> goodsPage(st, r, "categories", g -> g.getIntValue("type") == 5));
        s.route("/api/goods/joinPage", true, r -> goodsPage(st, r, "categories", g -> g.getInteger("type").equals(r.num("type"))));
        s.route("/api/goods/list", true, r -> goodsPage(st, r, "categories", g -> true));
        s.route("/api/goods/sbdList", true, r -> goodsPage(st, r, "sbdCategories", g -> true));
        s.route("/api/goods/detail", true, r -> goodsView(goods(st, r.num("goodsId"))));
        s.route("/api/goods/specn", true, r -> goods(st, r.num("goodsId")).get("specn"));
        s.route("/api/goods/shareCode", false, r -> {
            JSONObject g = goods(st, r.num("goodsId"));
            String link = g.getString("shareUrl") + "?id=" + g.get("id") + "&phone=" + r.user.get("phone");
            return new JSONObject().fluentPut("url", s.url() + "qr?text=" + URLEncoder.encode(link, StandardCharsets.UTF_8));
        });

        // ---- orders ----
        s.route("/api/order/preview", false, r -> {
            JSONObject g = goods(st, r.num("goodsId"));
            JSONObject p = product(g, r.str("specnId"), r.num("num"));
            return preview(g, p, r.num("num"), r.user);
        });
        s.route("/api/order/submit", false, r -> {
            JSONObject g = goods(st, r.num("goodsId"));
            int num = r.num("num"), type = r.num("type") == null ? 1 : r.num("type");
            JSONObject p = product(g, r.str("specnId"), num);
            JSONObject o = preview(g, p, num, r.user);
            if (type == 1) {
                JSONObject a = st.addresses.stream().filter(x -> x.getInteger("id").equals(r.num("addressId")) && x.getIntValue("_uid") == r.uid())
                        .findFirst().orElseThrow(() -> fail("请选择收货地址"));
                o.fluentPut("consignee", a.get("name")).fluentPut("mobile", a.get("phone")).put("address", address(a));
            } else {
                // a pass-on order's record has no freight of its own: its price holds it, as the gift list pays it
                o.fluentPut("status", 0).fluentPut("orderPrice", money(dec(o, "orderPrice").add(dec(o, "freightPrice")))).put("freightPrice", money(BigDecimal.ZERO));
            }
            if (g.getIntValue("type") == 4) o.fluentPut("auditStatus", 0).fluentPut("isSelectNumber", 0).fluentPut("opStatus", "").put("rejectReason", "");
            o.fluentPut("_kind", "order").fluentPut("_uid", r.uid()).fluentPut("_specnId", p.get("specificationsId"))
                    .fluentPut("_expire", System.currentTimeMillis() + State.PAY_MINUTES * 60000)
                    .fluentPut("orderId", st.nextId()).fluentPut("orderSn", st.sn()).fluentPut("orderStatus", 101)
                    .fluentPut("ramainSeconds", (int) State.PAY_MINUTES * 60).fluentPut("createTime", now()).fluentPut("type", type)
                    .fluentPut("comment", r.str("comment")).fluentPut("remark", r.str("comment")).put("message", r.str("leaveMessage"));
            p.put("number", p.getIntValue("number") - num);
            st.orders.add(0, o);
            return pub(o);
        });
        s.route("/api/order/list", false, r -> {
            int status = r.num("status");
            Set<Integer> states = Set.of(new Integer[][]{{}, {101}, {201}, {301}, {401, 402}, {102, 103}}[status]);
            return page(where(st.orders, o -> !isGift(o) && o.getIntValue("_uid") == r.uid() && o.getIntValue("type") != 2
                    && (status == 0 || states.contains(o.getInteger("orderStatus")))), r);
        });
        s.route("/api/user/userCount", false, r -> {
            List<JSONObject> mine = where(st.orders, o -> !isGift(o) && o.getIntValue("_uid") == r.uid() && o.getIntValue("type") != 2);
            return new JSONObject(true).fluentPut("payNotCount", count(mine, 101)).fluentPut("sendNotCount", count(mine, 201))
                    .fluentPut("sentCount", count(mine, 301));
        });
        s.route("/api/order/detail", false, r -> pub(own(st, r)));
        s.route("/api/order/cancel", false, r -> {
            JSONObject o = own(st, r);
            if (o.getIntValue("orderStatus") != 101) throw fail("当前订单状态不能取消");
            st.cancel(o, 102);
            return null;
        });
        s.route("/api/order/confirm", false, r -> {
            JSONObject o = own(st, r);
            if (isGift(o) && o.getIntValue("_ownStatus") == 1) o.put("_ownStatus", 2);
            else if (o.getIntValue("orderStatus") == 301) o.put("orderStatus", 401);
            else throw fail("当前订单状态不能确认收货");
            o.put("confirmTime", now());
            return null;
        });
        s.route("/api/order/shipRecord", false, r -> {
            JSONObject o = own(st, r);
            if (o.getString("shipSn") == null) throw fail("暂无物流信息");
            return new JSONObject(true).fluentPut("comName", o.get("shipChannel")).fluentPut("logo", "").fluentPut("nu", o.get("shipSn"))
                    .fluentPut("tel", data.get("shipTel")).fluentPut("updateTime", o.get("shipTime")).fluentPut("data", List.of(o.get("_trace")));
        });

        // ---- payment ----
        s.route("/api/pay/channel", false, r -> where(State.list(data, "payChannels"), c -> c.getString("appType").equals(r.str("appType"))));
        s.route("/api/pay/order", false, r -> {
            String orderNo = r.str("orderNo"), way = r.str("payWay");
            JSONObject x = st.payable(orderNo);
            if (x == null || x.getIntValue("_uid") != r.uid()) throw fail("订单不存在");
            if (x.getBooleanValue("_paid") || (!x.containsKey("cardNum") && x.getIntValue("orderStatus") != 101)) throw fail("订单当前状态不能支付");
            BigDecimal amount = r.dec("amount"), bal = r.dec("balance"), integ = r.dec("integral");
            if (bal.compareTo(dec(r.user, "balance")) > 0) throw fail("余额不足");
            if (integ.compareTo(dec(r.user, "integral")) > 0) throw fail("积分不足");
            if (amount.add(bal).add(integ).compareTo(st.due(x)) < 0) throw fail("支付金额不足");
            JSONObject pay = new JSONObject(true).fluentPut("amount", amount).fluentPut("balance", bal).fluentPut("integral", integ).fluentPut("payWay", way);
            JSONObject out = new JSONObject(true).fluentPut("orderNo", orderNo).fluentPut("payAmount", money(amount)).fluentPut("isPayInvoke", 0);
            if (amount.signum() == 0) {
                st.settle(x, pay);
                return out.fluentPut("payStatus", 1);
            }
            if (State.list(data, "payChannels").stream().noneMatch(c -> c.getString("channelCode").equals(way))) throw fail("暂不支持该支付方式");
            st.payments.put(orderNo, pay);
            out.fluentPut("isPayInvoke", 1).put("payStatus", 0);
            if (way.equals("wx")) return out.fluentPut("weChatPayParams", wxParams(st, orderNo));
            // Unlike a real Alipay app-pay order string, which is signed and carries the request
            // fields Alipay checks, this one holds only four unsigned fields, so the Alipay SDK
            // cannot complete a real payment with it.
            if (way.equals("ali")) return out.fluentPut("prepayContent", "app_id=" + data.getJSONObject("aliPay").get("appId")
                    + "&out_trade_no=" + orderNo + "&total_amount=" + money(amount) + "&subject=" + orderNo);
            return out.fluentPut("prepayContent", s.url() + "pay/h5?orderNo=" + orderNo);
        });
        s.route("/api/pay/query", false, r -> {
            JSONObject x = st.payable(r.str("orderNo"));
            if (x == null || x.getIntValue("_uid") != r.uid()) throw fail("订单不存在");
            return new JSONObject(true).fluentPut("orderNo", r.str("orderNo")).fluentPut("payAmount", st.due(x))
                    .fluentPut("isPayInvoke", 0).fluentPut("payStatus", x.getBooleanValue("_paid") ? 1 : 0);
        });

        // ---- gifts: sent (orders of type 2) and received ----
        s.route("/api/give/discount", false, r -> {
            JSONObject g = r.num("goodsId") != null ? goods(st, r.num("goodsId"))
                    : st.goods(((JSONObject) own(st, r).getJSONArray("goodsList").get(0)).getIntValue("goodsId"));
            return new JSONObject().fluentPut("discount", st.discount(g));
        });
        s.route("/api/give/giveOrder", false, r -> page(where(st.orders, o -> !isGift(o) && o.getIntValue("_uid") == r.uid()
                && o.getIntValue("type") == 2 && (r.num("status") == null || r.num("status").equals(o.getInteger("status")))), r));
        s.route("/api/give/receiveOrder", false, r -> page(where(st.orders, o -> isGift(o) && o.getIntValue("_uid") == r.uid()
                && match(r.num("dealType"), o, "giveDealStatus") && match(r.num("giveStatus"), o, "_giveStatus")
                && match(r.num("ownStatus"), o, "_ownStatus") && match(r.num("saleStatus"), o, "saleStatus")), r));
        s.route("/api/give/giveOrderDetail", false, r -> {
            JSONObject o = own(st, r);
            if (isGift(o) || o.getIntValue("type") != 2) throw fail("订单不存在");
            return pub(o);
        });
        s.route("/api/give/cancelOrder", false, r -> {
            JSONObject o = own(st, r);
            if (isGift(o) || o.getIntValue("type") != 2) throw fail("订单不存在");
            if (o.getIntValue("status") == 0) st.cancel(o, 102);
            else if (o.getIntValue("status") == 1) {
                JSONObject pay = o.getJSONObject("_pay");
                BigDecimal back = dec(pay, "balance").add(dec(pay, "amount")), integ = dec(pay, "integral");
                if (back.signum() > 0) st.change(r.user, "balance", back, "订单退款");
                if (integ.signum() > 0) st.change(r.user, "integral", integ, "订单退款");
                st.cancel(o, 203);
                o.put("remark", "订单已取消，款项已退回余额");
            } else throw fail("当前订单状态不能取消");
            return null;
        });
        s.route("/api/give/transfer", false, r -> {
            JSONObject o = own(st, r);
            if (isGift(o) && o.getIntValue("giveDealStatus") == 0 && !discounted(o)) o.fluentPut("giveDealStatus", 2).put("_giveStatus", 0);
            else if (!isGift(o) && o.getIntValue("type") == 2 && (o.getIntValue("status") == 1 || o.getIntValue("status") == 2)) o.put("status", 2);
            else throw fail("当前订单状态不能赠送");
            o.fluentPut("giveTime", now()).put("_leaveMessage", r.str("leaveMessage"));
            return null;
        });
        s.route("/api/give/cancelTransfer", false, r -> {
            JSONObject o = own(st, r);
            if (isGift(o) && o.getIntValue("giveDealStatus") == 2 && o.getIntValue("_giveStatus") == 0) {
                o.put("giveDealStatus", 0);
                o.remove("_giveStatus");
            } else if (!isGift(o) && o.getIntValue("status") == 2) o.put("status", 1);
            else throw fail("当前订单状态不能取消赠送");
            o.put("giveTime", "");
            return null;
        });
        s.route("/api/give/preSale", false, r -> new JSONObject().fluentPut("recoverPrice", recoverPrice(st, forSale(st, r))));
        s.route("/api/give/sale", false, r -> {
            JSONObject o = forSale(st, r);
            o.fluentPut("giveDealStatus", 3).fluentPut("saleStatus", 0).put("recoverPrice", recoverPrice(st, o));
            return null;
        });
        s.route("/api/give/cancelSale", false, r -> {
            JSONObject o = own(st, r);
            if (!isGift(o) || o.getIntValue("giveDealStatus") != 3 || o.getIntValue("saleStatus") != 0) throw fail("当前状态不能取消挂卖");
            o.put("saleStatus", 2);
            return null;
        });
        s.route("/api/give/sendShip", false, r -> {
            JSONObject o = own(st, r);
            if (!isGift(o) || o.getIntValue("giveDealStatus") != 0) throw fail("当前状态不能发货");
            JSONObject a = st.addresses.stream().filter(x -> x.getInteger("id").equals(r.num("addressId")) && x.getIntValue("_uid") == r.uid())
                    .findFirst().orElseThrow(() -> fail("请选择收货地址"));
            o.fluentPut("giveDealStatus", 1).fluentPut("_ownStatus", 0).fluentPut("consignee", a.get("name"))
                    .fluentPut("mobile", a.get("phone")).put("address", address(a));
            return null;
        });

        // ---- addresses ----
        s.route("/api/address/list", false, r -> where(st.addresses, a -> a.getIntValue("_uid") == r.uid()).stream().map(State::pub).collect(Collectors.toList()));
        s.route("/api/address/getDefault", false, r -> st.addresses.stream().filter(a -> a.getIntValue("_uid") == r.uid() && "1".equals(a.get("deful")))
                .findFirst().map(State::pub).orElse(null));
        s.route("/api/address/add", false, r -> {
            JSONObject a = new JSONObject(true).fluentPut("id", st.nextId()).fluentPut("_uid", r.uid());
            for (String k : ADDRESS) a.put(k, r.str(k));
            if (a.getString("deful").isEmpty()) a.put("deful", "0");
            saveAddress(st, a);
            st.addresses.add(a);
            return null;
        });
        s.route("/api/address/update", false, r -> {
            JSONObject a = address(st, r);
            for (String k : ADDRESS) if (r.p.containsKey(k)) a.put(k, r.str(k));
            saveAddress(st, a);
            return null;
        });
        s.route("/api/address/delete", false, r -> {
            st.addresses.remove(address(st, r));
            return null;
        });

        // ---- mobile top-up ----
        s.route("/api/mobile/priceList", true, r -> data.get("mobilePrices"));
        s.route("/api/mobile/order", false, r -> {
            if (!r.str("phone").matches("1\\d{10}")) throw fail("手机号格式不正确");
            JSONObject price = State.list(data, "mobilePrices").stream().filter(p -> dec(p, "showPrice").compareTo(r.dec("cardNum")) == 0)
                    .findFirst().orElseThrow(() -> fail("充值面额不存在"));
            String now = now();
            JSONObject t = new JSONObject(true).fluentPut("_uid", r.uid()).fluentPut("orderNo", st.sn()).fluentPut("addTime", now)
                    .fluentPut("amount", money(dec(price, "price"))).fluentPut("cardNum", r.dec("cardNum").toPlainString()).fluentPut("phone", r.str("phone"))
                    .fluentPut("reason", "").fluentPut("sporderId", "").fluentPut("status", 0).fluentPut("updateTime", now).fluentPut("userId", r.uid());
            st.recharges.add(0, t);
            return new JSONObject(true).fluentPut("orderNo", t.get("orderNo")).fluentPut("payAmount", t.get("amount"));
        });
        s.route("/api/mobile/recharge/list", false, r -> page(where(st.recharges, t -> t.getIntValue("_uid") == r.uid()), r));

        // ---- points (SBD) ----
        s.route("/api/sbd/record", false, r -> sumPage(where(st.sbdRecords, x -> x.getIntValue("_uid") == r.uid()
                && match(r.num("changeType"), x, "changeType") && State.inRange(x.getString("addDate"), r.str("startTime"), r.str("endTime"))), r, "num"));
        s.route("/api/sbd/orderRecord", false, r -> sumPage(where(st.sbdAwards, x -> x.getIntValue("_uid") == r.uid()
                && match(r.num("changeType"), x, "changeType") && match(r.num("status"), x, "status")
                && State.inRange(x.getString("addDate"), r.str("startTime"), r.str("endTime"))), r, "amount"));

        // ---- phone-card packages and opening a card ----
        s.route("/api/order/mobilePackagePage", false, r -> page(where(st.orders, o -> isPackage(o, r.uid())), r));
        s.route("/api/order/fillInfo", false, r -> {
            JSONObject o = own(st, r);
            if (!isPackage(o, r.uid())) throw fail("订单不存在");
            if (o.getIntValue("auditStatus") == 2) throw fail("资料已审核通过");
            if (!r.str("phone").matches("1\\d{10}") || r.str("receiptImg").isEmpty() || r.str("signStr").isEmpty()) throw fail("请补充完整资料");
            st.packages.removeIf(x -> x.getString("orderSn").equals(o.getString("orderSn")));
            String now = now();
            st.packages.add(new JSONObject(true).fluentPut("addTime", now).fluentPut("agreementFile", data.getJSONObject("sysConfig").get("app_mobile_agreement"))
                    .fluentPut("auditStatus", 1).fluentPut("checkTime", "").fluentPut("orderSn", o.get("orderSn")).fluentPut("phone", r.str("phone"))
                    .fluentPut("receiptImg", r.str("receiptImg")).fluentPut("remark", "").fluentPut("sign", r.str("signStr")).fluentPut("status", 0)
                    .fluentPut("updateTime", now));
            o.fluentPut("auditStatus", 1).put("rejectReason", "");
            return null;
        });
        s.route("/api/order/fillInfoDetail", false, r -> {
            JSONObject o = own(st, r);
            return st.packages.stream().filter(x -> x.getString("orderSn").equals(o.getString("orderSn"))).findFirst().orElse(null);
        });
        s.route("/api/open/cityList", true, r -> data.get("openCities"));
        s.route("/api/open/jdCityList", true, r -> data.get("jdCities"));
        s.route("/api/open/numberList", true, r -> {
            int page = r.num("page") == null ? 1 : r.num("page");
            return where(st.numbers, n -> n.getInteger("cityCode").equals(r.num("cityCode"))).stream().skip((page - 1) * 10L).limit(10)
                    .map(n -> pub(n).fluentPut("cityCode", null)).collect(Collectors.toList());
        });
        s.route("/api/open/checkAddress", false, r -> {
            checkAddress(st, r);
            return null;
        });
        s.route("/api/open/order", false, r -> {
            JSONObject o = own(st, r);
            if (!isPackage(o, r.uid())) throw fail("订单不存在");
            if (o.getIntValue("isSelectNumber") != 0) throw fail("该订单已选号开卡");
            if (!r.str("cerNo").matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            if (!r.str("telno").matches("1\\d{10}")) throw fail("联系电话格式不正确");
            if (r.str("userName").isEmpty()) throw fail("请输入姓名");
            JSONObject number = checkAddress(st, r);
            st.numbers.remove(number);
            JSONObject province = city(data.getJSONArray("jdCities"), r.num("provinceCode")), city = city(data.getJSONArray("openCities"), r.num("eparchyCode"));
            st.opcards.add(0, new JSONObject(true).fluentPut("_uid", r.uid()).fluentPut("addTime", now()).fluentPut("address", r.str("address"))
                    .fluentPut("city", city == null ? "" : city.get("name")).fluentPut("eparchyCode", r.str("eparchyCode"))
                    .fluentPut("province", province.get("name")).fluentPut("servnumber", r.str("servnumber")).fluentPut("telno", r.str("telno"))
                    .fluentPut("userName", r.str("userName")));
            o.fluentPut("isSelectNumber", 1).put("opStatus", "开卡中：" + r.str("servnumber"));
            return null;
        });
        s.route("/api/open/orderPage", false, r -> page(where(st.opcards, x -> x.getIntValue("_uid") == r.uid()), r));
    }

    // ---- helpers ----

    private static JSONObject goods(State st, Integer id) {
        JSONObject g = id == null ? null : st.goods(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private static JSONObject goodsView(JSONObject g) {
        JSONObject v = pub(g);
        v.remove("specn");
        v.remove("giveDiscount");
        return v;
    }

    private static Object goodsPage(State st, StubServer.Req r, String tree, java.util.function.Predicate<JSONObject> kind) {
        Set<Integer> cats = new HashSet<>();
        categories(st.data.getJSONArray(tree), r.num("categoryId"), false, cats);
        String key = r.str("keywords");
        return page(where(State.list(st.data, "goods"), g -> g.getIntValue("onSale") == 1 && cats.contains(g.getInteger("categoryId"))
                && kind.test(g) && (g.getString("name").contains(key) || g.getString("keywords").contains(key)))
                .stream().map(MallApi::goodsView).collect(Collectors.toList()), r);
    }

    /** Collects the ids of the category (or of all when id is null) and of its descendants. */
    private static void categories(JSONArray tree, Integer id, boolean inside, Set<Integer> into) {
        if (tree == null) return;
        for (Object o : tree) {
            JSONObject c = (JSONObject) o;
            boolean in = inside || id == null || id.equals(c.getInteger("id"));
            if (in) into.add(c.getInteger("id"));
            categories(c.getJSONArray("children"), id, in, into);
        }
    }

    private static JSONObject product(JSONObject g, String specnId, Integer num) {
        JSONObject p = State.product(g, specnId);
        if (p == null) throw fail("请选择商品规格");
        if (num == null || num < 1) throw fail("购买数量不正确");
        if (p.getIntValue("number") < num) throw fail("库存不足");
        return p;
    }

    private static JSONObject preview(JSONObject g, JSONObject p, int num, JSONObject user) {
        BigDecimal price = money(State.price(g, p, user).multiply(BigDecimal.valueOf(num)));
        return new JSONObject(true).fluentPut("goodsList", List.of(State.item(g, p, num, user))).fluentPut("orderPrice", price)
                .fluentPut("goodsPrice", price).fluentPut("freightPrice", money(dec(g, "freightPrice"))).fluentPut("priceDesc", p.get("priceDesc"))
                .fluentPut("orderStatus", 0).fluentPut("goodsType", g.get("type")).fluentPut("payType", 1);
    }

    private static String address(JSONObject a) {
        return a.getString("province") + a.getString("city") + a.getString("county") + a.getString("street") + a.getString("address");
    }

    private static JSONObject address(State st, StubServer.Req r) {
        return st.addresses.stream().filter(a -> a.getInteger("id").equals(r.num("id")) && a.getIntValue("_uid") == r.uid())
                .findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    private static void saveAddress(State st, JSONObject a) {
        if (a.getString("name").isEmpty()) throw fail("请输入收货人");
        if (!a.getString("phone").matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (a.getString("address").isEmpty()) throw fail("请输入详细地址");
        if ("1".equals(a.get("deful")))
            st.addresses.stream().filter(x -> x != a && x.getIntValue("_uid") == a.getIntValue("_uid")).forEach(x -> x.put("deful", "0"));
    }

    private static int count(List<JSONObject> l, int status) {
        return (int) l.stream().filter(o -> o.getIntValue("orderStatus") == status).count();
    }

    private static JSONObject own(State st, StubServer.Req r) {
        JSONObject o = st.order(r.str("orderSn"));
        if (o == null || o.getIntValue("_uid") != r.uid()) throw fail("订单不存在");
        return o;
    }

    private static boolean match(Integer want, JSONObject o, String key) {
        return want == null || want.equals(o.getInteger(key));
    }

    /** Gifts of goods types 2 and 3 can only be shipped, not passed on or sold. */
    private static boolean discounted(JSONObject o) {
        int t = o.getIntValue("goodsType");
        return t >= 2 && t <= 3;
    }

    private static JSONObject forSale(State st, StubServer.Req r) {
        JSONObject o = own(st, r);
        if (!isGift(o) || o.getIntValue("giveDealStatus") != 0 || discounted(o) || o.getIntValue("goodsType") == 7) throw fail("该礼品不能挂卖");
        return o;
    }

    private static String recoverPrice(State st, JSONObject o) {
        return money(dec(o, "orderPrice").multiply(dec(st.data, "recoverRate"))).toPlainString();
    }

    private static JSONObject sumPage(List<JSONObject> l, StubServer.Req r, String key) {
        return page(l, r).fluentPut("sum", money(l.stream().map(x -> x.getIntValue("incomeType") == 2 ? dec(x, key).negate() : dec(x, key))
                .reduce(BigDecimal.ZERO, BigDecimal::add)));
    }

    private static JSONObject wxParams(State st, String orderNo) {
        JSONObject cfg = st.data.getJSONObject("wxPay");
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", cfg.getString("appId"));
        p.put("partnerid", cfg.getString("partnerId"));
        // The prepay id here is built locally from the order number, whereas a real WeChat Pay
        // prepay id is issued by WeChat's unified-order API; the WeChat SDK therefore cannot
        // complete a real payment with these parameters.
        p.put("prepayid", "wx" + orderNo);
        p.put("package", "Sign=WXPay");
        p.put("noncestr", State.md5(orderNo + st.random.nextLong()));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String sign = State.md5(p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=" + cfg.getString("key"));
        return new JSONObject(true).fluentPut("appId", p.get("appid")).fluentPut("nonceStr", p.get("noncestr")).fluentPut("packageValue", p.get("package"))
                .fluentPut("partnerId", p.get("partnerid")).fluentPut("prepayId", p.get("prepayid")).fluentPut("sign", sign.toUpperCase())
                .fluentPut("timeStamp", p.get("timestamp"));
    }

    private static JSONObject city(JSONArray tree, Integer code) {
        if (tree == null) return null;
        for (Object o : tree) {
            JSONObject c = (JSONObject) o, f = code.equals(c.getInteger("code")) ? c : city(c.getJSONArray("child"), code);
            if (f != null) return f;
        }
        return null;
    }

    /** The delivery city must belong to the delivery province, and the number must still be free; answers the number. */
    private static JSONObject checkAddress(State st, StubServer.Req r) {
        JSONObject province = city(st.data.getJSONArray("jdCities"), r.num("provinceCode"));
        if (province == null || city(province.getJSONArray("child"), r.num(r.p.containsKey("addressCityCode") ? "addressCityCode" : "eparchyCode")) == null)
            throw fail("收货地址不在配送范围内");
        if (r.str("address").isEmpty()) throw fail("请输入详细地址");
        return st.numbers.stream().filter(n -> n.getString("mobileno").equals(r.str("servnumber"))).findFirst()
                .orElseThrow(() -> fail("该号码已被选走，请重新选号"));
    }
}
