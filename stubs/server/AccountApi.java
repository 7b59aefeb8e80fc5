package server;

// Stand-in for the app's own REST server (local runs and tests): accounts, SMS, system data, wallet, customers and tasks.

import static server.State.dec;
import static server.State.money;
import static server.State.now;
import static server.State.pub;
import static server.State.where;
import static server.StubServer.fail;

import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class AccountApi {
    private static final String[] USER_VIEW = {"authStatus", "avatar", "phone", "setPayPassword", "idCardNo", "cardNo", "cardPhone",
            "bankName", "certImgUpUrl", "certImgDownUrl", "userLevel", "nickName", "bankNo", "cardOwner", "type"};
    private static final String[] LEVELS = {"", "普通会员", "VIP", "服务商"};

    static void register(StubServer s) {
        State st = s.st;
        JSONObject data = st.data;

        // ---- system ----
        s.route("/api/sys/sysConfig", true, r -> data.get("sysConfig"));
        s.route("/api/sys/version", true, r -> State.list(data, "versions").stream()
                .filter(v -> v.getString("appType").equals(r.str("appType"))).findFirst().orElse(null));
        s.route("/api/sys/banner", true, r -> where(State.list(data, "banners"), b -> b.getInteger("position").equals(r.num("position"))));
        s.route("/api/sys/notice", true, r -> State.list(data, "notices").stream().reduce((a, b) -> b)
                .map(n -> notice(n, r.user)).orElse(null));
        s.route("/api/sys/noticeList", true, r -> MallApi.page(State.list(data, "notices").stream()
                .map(n -> notice(n, r.user)).collect(Collectors.toList()), r));
        s.route("/api/sys/noticeRead", false, r -> {
            r.user.getJSONArray("_read").add(r.num("id"));
            return null;
        });
        s.route("/api/sys/upload", false, r -> r.p.get("_file"));

        // ---- SMS and accounts ----
        s.route("/api/sms/send", true, r -> {
            String phone = r.str("phone"), type = r.str("type");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            JSONObject u = st.userByPhone(phone);
            if (type.equals("reg") && u != null) throw fail("该手机号已注册");
            if ((type.equals("mdLgnPwd") || type.equals("stPyPwd")) && u == null) throw fail("该手机号未注册");
            String code = String.format("%04d", st.random.nextInt(10000));
            st.smsCodes.put(phone, new String[]{code, type});
            // The stub only prints the generated four-digit code to standard output and sends no
            // text message, whereas a real SMS endpoint delivers the code to the phone; in local
            // runs and tests, read the code from the console log to pass the check made by
            // checkCode.
            System.out.println("[sms] phone=" + phone + " code=" + code);
            return null;
        });
        s.route("/api/user/register", true, r -> {
            String phone = r.str("phone"), invite = r.str("invitePhone");
            if (st.userByPhone(phone) != null) throw fail("该手机号已注册");
            checkCode(st, phone, "reg", r.str("code"));
            if (r.str("password").isEmpty()) throw fail("请输入密码");
            if (!invite.isEmpty() && st.userByPhone(invite) == null) throw fail("邀请人不存在");
            st.addUser(new JSONObject(true).fluentPut("phone", phone).fluentPut("password", r.str("password")).fluentPut("invitePhone", invite));
            return null;
        });
        s.route("/api/user/login", true, r -> {
            JSONObject u = st.userByPhone(r.str("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (!u.getString("password").equals(r.str("password"))) throw fail("密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            st.tokens.put(token, u.getIntValue("id"));
            return new JSONObject().fluentPut("accessToken", token);
        });
        s.route("/api/user/updatePwd", true, r -> {
            JSONObject u = st.userByPhone(r.str("phone"));
            if (u == null) throw fail("该手机号未注册");
            checkCode(st, r.str("phone"), "mdLgnPwd", r.str("code"));
            if (r.str("password").isEmpty()) throw fail("请输入密码");
            u.put("password", r.str("password"));
            return null;
        });
        s.route("/api/user/updatePayPwd", false, r -> {
            if (!r.str("phone").equals(r.user.getString("phone"))) throw fail("手机号与当前账号不一致");
            checkCode(st, r.str("phone"), "stPyPwd", r.str("code"));
            if (r.str("password").isEmpty()) throw fail("请输入支付密码");
            r.user.fluentPut("payPassword", r.str("password")).put("setPayPassword", 1);
            return null;
        });
        s.route("/api/user/userInfo", false, r -> {
            JSONObject v = new JSONObject(true).fluentPut("accessToken", r.token);
            for (String k : USER_VIEW) v.put(k, r.user.get(k));
            v.put("isMobilePackage", where(st.orders, o -> MallApi.isPackage(o, r.uid())).isEmpty() ? 0 : 1);
            JSONObject up = upInfo(st, r.user);
            v.put("isUpBoss", r.user.getIntValue("userLevel") == 2 && up.getBigDecimal("currAmount").compareTo(up.getBigDecimal("upAmount")) >= 0
                    && up.getIntValue("currValidNum") >= up.getIntValue("upValidNum") ? 1 : 0);
            return v;
        });
        s.route("/api/user/idCardAuth", false, r -> {
            checkCode(st, r.str("phone"), "idAuth", r.str("code"));
            if (r.str("name").isEmpty()) throw fail("请输入姓名");
            if (!r.str("idCardNo").matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            if (r.str("cardNo").isEmpty()) throw fail("请输入银行卡号");
            r.user.fluentPut("authStatus", 1).fluentPut("cardOwner", r.str("name")).fluentPut("idCardNo", r.str("idCardNo"))
                    .fluentPut("cardPhone", r.str("phone")).fluentPut("bankName", r.str("bankName")).fluentPut("cardNo", r.str("cardNo"))
                    .fluentPut("bankNo", r.str("cardNo")).fluentPut("_idCardFrontImg", r.str("idCardFrontImg"))
                    .fluentPut("_idCardBackImg", r.str("idCardBackImg")).fluentPut("_licenseUrl", r.str("licenseUrl"))
                    .fluentPut("_shopUrl", r.str("shopUrl")).put("_authType", r.num("type"));
            return null;
        });
        s.route("/api/user/updateAvatar", false, r -> {
            r.user.put("avatar", r.str("avatar"));
            return null;
        });
        s.route("/api/user/updateName", false, r -> {
            if (r.str("name").isEmpty()) throw fail("请输入昵称");
            r.user.put("nickName", r.str("name"));
            return null;
        });
        s.route("/api/user/accountOff", false, r -> {
            st.users.remove(r.user);
            st.tokens.values().removeIf(id -> id == r.uid());
            return null;
        });
        s.route("/api/user/upInfo", false, r -> upInfo(st, r.user));
        s.route("/api/user/upSP", false, r -> {
            if (r.user.containsKey("_spApply")) throw fail("已提交申请，请等待审核");
            r.user.put("_spApply", now());
            return null;
        });
        s.route("/api/user/upServiceCenter", false, r -> {
            if (r.user.containsKey("_serviceCenter")) throw fail("已提交申请，请等待审核");
            if (r.str("area").isEmpty() || r.str("name").isEmpty() || !r.str("phone").matches("1\\d{10}")) throw fail("请填写完整的申请信息");
            r.user.put("_serviceCenter", new JSONObject(true).fluentPut("area", r.str("area")).fluentPut("areaCode", r.str("areaCode"))
                    .fluentPut("name", r.str("name")).fluentPut("phone", r.str("phone")).fluentPut("addTime", now()));
            return null;
        });

        // ---- customers: users registered with this user's phone as invite phone (1 direct), and theirs (2 team) ----
        s.route("/api/user/customerTotal", false, r -> {
            List<JSONObject> all = customers(st, r.user, null);
            List<JSONObject> today = where(all, c -> c.getString("addTime").startsWith(State.today()));
            return new JSONObject(true).fluentPut("userTotal", all.size()).fluentPut("bossTotal", level(all, 3))
                    .fluentPut("agentTotal", level(all, 2)).fluentPut("memberTotal", level(all, 1)).fluentPut("todayTotal", today.size())
                    .fluentPut("todayBoss", level(today, 3)).fluentPut("todayAgent", level(today, 2)).fluentPut("todayUser", level(today, 1));
        });
        s.route("/api/user/customerRecord", false, r -> {
            Integer level = r.num("level"), type = r.num("type");
            String phone = r.str("phone");
            JSONObject remarks = r.user.getJSONObject("_remarks");
            List<JSONObject> list = customers(st, r.user, type).stream()
                    .filter(c -> (level == null || c.getIntValue("userLevel") == level) && c.getString("phone").contains(phone))
                    .map(c -> {
                        boolean direct = r.user.getString("phone").equals(c.getString("invitePhone"));
                        String p = c.getString("phone"), masked = p.substring(0, 3) + "****" + p.substring(7);
                        String name = remarks.getString(c.getString("id"));
                        return new JSONObject(true).fluentPut("addTime", c.get("addTime")).fluentPut("addDate", c.getString("addTime").substring(0, 10))
                                .fluentPut("nickName", name != null ? name : c.getString("nickName") != null ? c.get("nickName") : masked)
                                .fluentPut("phone", direct ? p : masked).fluentPut("direct", direct ? 1 : 0)
                                .fluentPut("isValid", c.getIntValue("authStatus") == 1 ? 1 : 0).fluentPut("userLevel", c.get("userLevel"))
                                .fluentPut("userLevelDesc", LEVELS[c.getIntValue("userLevel")]).fluentPut("type", direct ? "1" : "2")
                                .fluentPut("userId", c.get("id"));
                    }).collect(Collectors.toList());
            return MallApi.page(list, r);
        });
        s.route("/api/user/setRemark", false, r -> {
            if (customers(st, r.user, null).stream().noneMatch(c -> c.getInteger("id").equals(r.num("userId")))) throw fail("该用户不是您的客户");
            r.user.getJSONObject("_remarks").put(String.valueOf(r.num("userId")), r.str("remark"));
            return null;
        });

        // ---- wallet ----
        s.route("/api/user/balanceTotal", false, r -> {
            JSONObject u = r.user, v = new JSONObject(true);
            for (String k : State.MONEY) v.put(k, u.get(k));
            v.put("withdrawalAmount", withdrawn(st, r.uid(), 1, false));
            v.put("frozenWithdrawIntegral", withdrawn(st, r.uid(), 1, true));
            v.put("withdrawalBalance", withdrawn(st, r.uid(), 3, false));
            v.put("todayIntegral", money(where(st.integralLogs, l -> l.getIntValue("_uid") == r.uid() && l.getIntValue("incomeType") == 1
                    && l.getString("addDate").equals(State.today())).stream().map(l -> dec(l, "num")).reduce(BigDecimal.ZERO, BigDecimal::add)));
            return v.fluentPut("sbdTotal", u.get("sbdTotal"));
        });
        s.route("/api/user/balanceLog", false, r -> log(st.balanceLogs, r));
        s.route("/api/user/integralLog", false, r -> log(st.integralLogs, r));
        s.route("/api/user/areaIncomeLog", false, r -> log(st.areaIncomeLogs, r));
        s.route("/api/user/withdraw", false, r -> {
            JSONObject u = r.user;
            BigDecimal amount = money(r.dec("amount"));
            int busiType = r.num("busiType");
            if (u.getIntValue("setPayPassword") != 1) throw fail("请先设置支付密码");
            if (u.getIntValue("authStatus") != 1) throw fail("请先实名认证");
            if (!r.str("payPassword").equals(u.getString("payPassword"))) throw fail("支付密码错误");
            if (amount.signum() <= 0) throw fail("请输入正确的提现金额");
            JSONObject sbd = u.getJSONObject("sbdTotal");
            BigDecimal have = busiType == 1 ? dec(u, "integral") : busiType == 3 ? dec(u, "balance") : busiType == 4 ? dec(sbd, "balance") : null;
            if (have == null) throw fail("不支持的提现类型");
            if (amount.compareTo(have) > 0) throw fail(busiType == 3 ? "余额不足" : "积分不足");
            if (busiType == 4) sbd.fluentPut("balance", money(have.subtract(amount))).put("withdrawAmount", money(dec(sbd, "withdrawAmount").add(amount)));
            else st.change(u, busiType == 1 ? "integral" : "balance", amount.negate(), "提现");
            JSONObject w = new JSONObject(true).fluentPut("id", st.nextId()).fluentPut("_uid", r.uid()).fluentPut("_busiType", busiType)
                    .fluentPut("addTime", now()).fluentPut("amount", amount.toPlainString()).fluentPut("fee", "0.00")
                    .fluentPut("integral", amount.toPlainString()).fluentPut("status", 0).fluentPut("statusRemark", "审核中")
                    .fluentPut("busiTypeStr", busiType == 1 ? "积分提现" : busiType == 3 ? "余额提现" : "SBD积分提现").fluentPut("userId", r.uid());
            st.withdrawals.add(0, w);
            return Map.of("id", w.getString("id"), "amount", amount.toPlainString());
        });
        s.route("/api/user/withdrawRecord", false, r -> MallApi.page(where(st.withdrawals, w -> w.getIntValue("_uid") == r.uid()), r));
        s.route("/api/user/cancelWithdraw", false, r -> {
            JSONObject w = st.withdrawals.stream().filter(x -> x.getIntValue("_uid") == r.uid() && x.getInteger("id").equals(r.num("id")))
                    .findFirst().orElseThrow(() -> fail("提现记录不存在"));
            if (w.getIntValue("status") != 0) throw fail("该提现已处理，不能撤销");
            w.fluentPut("status", 3).put("statusRemark", "已撤销");
            BigDecimal amount = dec(w, "amount");
            int busiType = w.getIntValue("_busiType");
            JSONObject sbd = r.user.getJSONObject("sbdTotal");
            if (busiType == 4) sbd.fluentPut("balance", money(dec(sbd, "balance").add(amount))).put("withdrawAmount", money(dec(sbd, "withdrawAmount").subtract(amount)));
            else st.change(r.user, busiType == 1 ? "integral" : "balance", amount, "提现撤销退回");
            return null;
        });

        // ---- tasks ----
        s.route("/api/task/content", false, r -> {
            r.user.put("_device", r.str("deviceInfo"));
            return new JSONObject().fluentPut("content", State.md5(r.str("deviceInfo") + ":" + r.uid()));
        });
        s.route("/api/task/appList", false, r -> {
            device(r);
            JSONObject held = r.user.getJSONObject("_held");
            return MallApi.page(State.list(data, "tasks").stream().map(t -> {
                int running = held != null && held.getString("orderId").equals(t.getString("orderId")) ? 1 : 0;
                JSONObject v = pub(t).fluentPut("running", running).fluentPut("isRunning", running).fluentPut("currentTime", System.currentTimeMillis());
                v.remove("url");
                return v;
            }).collect(Collectors.toList()), r);
        });
        s.route("/api/task/robTask", false, r -> {
            device(r);
            JSONObject held = r.user.getJSONObject("_held");
            JSONObject t = State.list(data, "tasks").stream().filter(x -> x.getString("orderId").equals(r.str("orderId")))
                    .findFirst().orElseThrow(() -> fail("任务不存在"));
            if (held != null && !held.getString("orderId").equals(t.getString("orderId")))
                return new JSONObject(true).fluentPut("taskId", held.get("taskId")).fluentPut("taskType", held.get("taskType")).fluentPut("otherTask", 1);
            if (held == null) {
                if (t.getIntValue("remainNum") <= 0) throw fail("任务已被领完");
                t.put("remainNum", t.getIntValue("remainNum") - 1);
                held = new JSONObject(true).fluentPut("taskId", "T" + st.nextId()).fluentPut("orderId", t.get("orderId")).fluentPut("taskType", t.get("taskType"));
                r.user.put("_held", held);
                st.auditTasks.add(0, new JSONObject(true).fluentPut("_uid", r.uid()).fluentPut("_taskId", held.get("taskId"))
                        .fluentPut("appIcon", t.get("appIcon")).fluentPut("appName", t.get("appName")).fluentPut("auditErrorMsg", "进行中")
                        .fluentPut("createDate", now()).fluentPut("income", t.get("price")).fluentPut("tag", t.get("tag")).fluentPut("taskState", 1));
            }
            String url = t.getString("url");
            return new JSONObject(true).fluentPut("url", url + (url.contains("?") ? "&" : "?") + "taskId=" + held.get("taskId"))
                    .fluentPut("taskId", held.get("taskId")).fluentPut("taskType", t.get("taskType")).fluentPut("taskWay", t.get("taskWay"))
                    .fluentPut("isDeepTask", t.get("isDeepTask")).fluentPut("isRunning", 1).fluentPut("otherTask", 0);
        });
        s.route("/api/task/giveUpTask", false, r -> {
            device(r);
            JSONObject held = r.user.getJSONObject("_held");
            if (held == null || !held.getString("taskId").equals(r.str("taskId"))) throw fail("任务不存在");
            r.user.remove("_held");
            State.list(data, "tasks").stream().filter(t -> t.getString("orderId").equals(held.getString("orderId")))
                    .forEach(t -> t.put("remainNum", t.getIntValue("remainNum") + 1));
            st.auditTasks.stream().filter(a -> held.getString("taskId").equals(a.getString("_taskId")))
                    .forEach(a -> a.fluentPut("taskState", 2).put("auditErrorMsg", "已放弃"));
            return null;
        });
        s.route("/api/task/auditTaskList", false, r -> MallApi.page(where(st.auditTasks, a -> a.getIntValue("_uid") == r.uid()), r));
        s.route("/api/task/hisTaskList", false, r -> MallApi.page(where(st.hisTasks, a -> a.getIntValue("_uid") == r.uid()), r));
        s.route("/api/task/vrd", false, r -> {
            BigDecimal reward = dec(data, "videoReward");
            st.change(r.user, "integral", reward, "视频任务奖励");
            r.user.put("totalIntegral", money(dec(r.user, "totalIntegral").add(reward)));
            st.hisTasks.add(0, new JSONObject(true).fluentPut("_uid", r.uid()).fluentPut("appIcon", "").fluentPut("appName", "视频任务")
                    .fluentPut("changeMoney", reward).fluentPut("date", now()));
            return null;
        });
    }

    private static void checkCode(State st, String phone, String type, String code) {
        String[] c = st.smsCodes.get(phone);
        if (c == null || !c[0].equals(code) || !c[1].equals(type)) throw fail("验证码错误");
        st.smsCodes.remove(phone);
    }

    /** The notice with status 1 while this user has not read it. */
    private static JSONObject notice(JSONObject n, JSONObject user) {
        boolean read = user != null && user.getJSONArray("_read").contains(n.getInteger("id"));
        return pub(n).fluentPut("status", read ? 0 : 1);
    }

    /** Task calls need the device bound by /api/task/content; otherwise code 1100 asks the app to bind it. */
    private static void device(StubServer.Req r) {
        String oaid = r.p.getString("oaid");
        if (oaid == null || !oaid.equals(r.user.getString("_device"))) throw new StubServer.ApiError("1100", "请先绑定设备");
    }

    /** type 1: direct customers, 2: their customers, null: both. */
    private static List<JSONObject> customers(State st, JSONObject user, Integer type) {
        List<JSONObject> direct = where(st.users, u -> user.getString("phone").equals(u.getString("invitePhone")));
        List<String> phones = direct.stream().map(u -> u.getString("phone")).collect(Collectors.toList());
        List<JSONObject> team = where(st.users, u -> phones.contains(u.getString("invitePhone")));
        if (type != null) return type == 1 ? direct : team;
        direct.addAll(team);
        return direct;
    }

    private static int level(List<JSONObject> l, int level) {
        return (int) l.stream().filter(u -> u.getIntValue("userLevel") == level).count();
    }

    private static BigDecimal withdrawn(State st, int uid, int busiType, boolean pending) {
        return money(where(st.withdrawals, w -> w.getIntValue("_uid") == uid && w.getIntValue("_busiType") == busiType
                && (pending ? w.getIntValue("status") == 0 : w.getIntValue("status") != 3))
                .stream().map(w -> dec(w, "amount")).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private static Object log(List<JSONObject> logs, StubServer.Req r) {
        return MallApi.page(where(logs, l -> l.getIntValue("_uid") == r.uid() && State.inRange(l.getString("addDate"), r.str("startTime"), r.str("endTime"))), r);
    }

    /** Upgrade progress: paid orders of direct customers and their number with real-name done, against the next level's rule. */
    private static JSONObject upInfo(State st, JSONObject u) {
        int level = u.getIntValue("userLevel");
        List<JSONObject> direct = customers(st, u, 1);
        List<Integer> ids = direct.stream().map(c -> c.getInteger("id")).collect(Collectors.toList());
        BigDecimal amount = where(st.orders, o -> ids.contains(o.getInteger("_uid")) && o.getBooleanValue("_paid"))
                .stream().map(o -> dec(o, "actualPrice")).reduce(BigDecimal.ZERO, BigDecimal::add);
        JSONObject rule = st.data.getJSONObject("upLevels").getJSONObject(String.valueOf(level));
        return new JSONObject(true).fluentPut("currAmount", money(amount)).fluentPut("currLevel", level)
                .fluentPut("currValidNum", (int) direct.stream().filter(c -> level == 3 ? c.getIntValue("userLevel") == 3 : c.getIntValue("authStatus") == 1).count())
                .fluentPut("nextLevel", Math.min(level + 1, 3)).fluentPut("upAmount", rule == null ? BigDecimal.ZERO : rule.get("upAmount"))
                .fluentPut("upValidNum", rule == null ? 0 : rule.get("upValidNum"));
    }
}
