// Stand-in for the app's shop server, which can't be had: its seed data. Categories, goods with
// their past (announced) issues, two issues counting down, the current issues part sold, members
// (the test member is 13800000000 / test1234), banners, navigation, links, settings, the version.
package stubserver;

import java.math.BigDecimal;

final class Seed {
    private Seed() {
    }

    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    static void seed(Store s) {
        long now = s.now();

        StartApi.release(s, 1, "1.0", "首个版本", 0);
        s.version.put("update_date", "2016-08-01");

        setting(s, "tel", "400-800-8000");
        setting(s, "qq", "800008000");
        setting(s, "wechat", "shop_service");
        setting(s, "weibo", "shop_weibo");
        setting(s, "name", "一元夺宝");
        setting(s, "support", "每天 9:00-21:00");
        setting(s, "invite_friend_intro", "邀请好友注册，好友每次消费您都可获得积分奖励");
        setting(s, "share_title", "一元就能买到好东西");
        setting(s, "share_intro", "新用户注册即送红包，快来一起夺宝吧");
        setting(s, "title_invite", "邀请好友注册");
        setting(s, "recruit_intro", "<p>邀请好友注册成为合伙人，好友及好友邀请的朋友每次消费，您都可获得消费提成。</p>");
        String[][] pages = {
                {"faq_page", "常见问题"}, {"share_page", "晒单分享"}, {"attention_page", "关注我们"},
                {"calculate_page", "计算详情"}, {"video_page", "视频专区"}, {"recruit_page", "招募合伙人"},
                {"free_page", "免费夺宝"}, {"order_page", "晒单详情"}, {"goods_page", "图文详情"},
                {"notice_page", "最新公告"}, {"service_agreement_page", "服务协议"}, {"privacy_page", "隐私政策"},
                {"user_agreement_page", "用户协议"}, {"indiana_strategy_page", "夺宝攻略"}};
        for (String[] p : pages) {
            String name = p[0].substring(0, p[0].length() - "_page".length());
            s.settings.put(p[0], "/page/" + name);
            s.settings.put("title_" + name, p[1]);
        }

        Store.Member me = s.addMember("13800000000", "test1234", "测试用户");
        me.money = new BigDecimal("500.00");
        me.recharge_money = new BigDecimal("500.00");
        me.card_money = new BigDecimal("20.00");
        me.integral = 1200;
        me.noviceGiftTaken = true;
        me.add_time = now - 30 * DAY;
        String[] names = {"幸运星", "小王", "阿杰", "晴天", "木子", "大海", "一一"};
        for (int k = 0; k < names.length; k++) {
            Store.Member m = s.addMember("1390000000" + (k + 1), "test1234", names[k]);
            m.money = new BigDecimal(100 + 50 * k);
            m.noviceGiftTaken = true;
            m.add_time = now - (20 + k) * DAY;
        }

        Store.Category phone = category(s, "手机数码", "#FF6600", "1");
        Store.Category pc = category(s, "电脑办公", "#3399FF", "1");
        Store.Category home = category(s, "家用电器", "#33AA66", "1");
        Store.Category food = category(s, "美食天地", "#CC6633", "1");
        Store.Category card = category(s, "充值卡券", "#9966CC", "1");
        Store.Category ten = category(s, "十元专区", "#DD1024", "0");

        Object[][] goods = {
                // category, title, sub title, shares, unit price, picture, past issues, share of the current issue sold (%)
                {phone, "旗舰智能手机 256G", "全面屏 双卡双待 长续航", 6999, 1, "g_phone", 1, 35},
                {phone, "无线降噪耳机", "主动降噪 30小时续航", 1299, 1, "g_earphone", 2, 60},
                {phone, "智能手表 运动版", "心率监测 50米防水", 1999, 1, "g_watch", 1, 15},
                {pc, "轻薄笔记本电脑 14英寸", "16G内存 512G固态", 5999, 1, "g_laptop", 1, 48},
                {pc, "平板电脑 10.9英寸", "64G WLAN版", 3299, 1, "g_pad", 0, 72},
                {home, "55英寸 4K 智能电视", "超薄全面屏 语音遥控", 2999, 1, "g_tv", 1, 25},
                {home, "变频空调 1.5匹", "一级能效 冷暖两用", 2599, 1, "g_aircon", 0, 10},
                {home, "扫地机器人", "激光导航 扫拖一体", 1599, 1, "g_robot", 2, 80},
                {food, "进口坚果礼盒", "每日坚果 30袋装", 199, 1, "g_nuts", 3, 40},
                {card, "话费充值卡 100元", "全国通用 自动到账", 105, 1, "g_card", 3, 55},
                {ten, "移动电源 10000mAh", "双向快充 小巧便携", 13, 10, "g_power", 2, 30},
                {ten, "现金红包 50元", "中奖后直接转入余额", 6, 10, "g_cash", 2, 50},
        };
        for (int k = 0; k < goods.length; k++) {
            Object[] row = goods[k];
            Store.Goods g = s.addGoods((Store.Category) row[0], (String) row[1], (String) row[2],
                    (Integer) row[3], (Integer) row[4], (String) row[5]);
            g.add_time = now - (40 - 3 * k) * DAY;
            g.pv = 300 + s.random.nextInt(5000);
            if (row[1].toString().contains("充值卡") || row[1].toString().contains("红包")) g.goods_type = "0";
            int past = (Integer) row[6];
            long t = now - (past + 1) * DAY;
            s.newIssue(g, t);
            for (int p = 0; p < past; p++) {
                // The test member holds every share of the power bank's and the cash red packet's
                // first issues, so wins a real prize and a virtual one.
                if ((k == 10 || k == 11) && p == 0) s.buy(me, g.current, g.current.total, t + 5 * HOUR);
                else sellOut(s, g.current, t, t + 20 * HOUR - k * 47 * MIN);
                t += DAY;
            }
            if (k == 8 || k == 11) {
                // Two issues sold out a moment ago: they count down now (the test member has 2 shares of the second).
                if (k == 11) s.buy(me, g.current, 2, t + HOUR);
                sellOut(s, g.current, t, now - (k == 8 ? 60_000L : 20_000L));
            }
            Store.Issue cur = g.current;
            long from = Math.max(cur.start_time, now - 12 * HOUR);
            sell(s, cur, cur.total * (Integer) row[7] / 100, from, Math.max(from, now - 5 * MIN));
        }
        s.buy(me, s.goods.get(0).current, 5, now - 30 * MIN);
        s.buy(me, s.goods.get(1).current, 20, now - 20 * MIN);
        s.tick();

        s.addToCart(me, s.goods.get(1), 5);
        s.addToCart(me, s.goods.get(8), 10);
        // Two recharge cards not used yet, and one the test member has used.
        rechargeCard(s, "800100010001", "246810", "100", null);
        rechargeCard(s, "800100010002", "135790", "50", null);
        rechargeCard(s, "800100010003", "112233", "20", me);

        String[] hot = {"手机", "耳机", "笔记本", "充值卡", "红包", "电视", "坚果"};
        for (int k = 0; k < hot.length; k++) s.searches.put(hot[k], 50 - 6 * k);

        link(s.banners, "旗舰智能手机 一元夺宝", "banner_1.png", "1", "detailspage/1");
        link(s.banners, "十元专区", "banner_2.png", "1", "someclassfiypage/" + ten.id);
        // Type "0": a page outside the app, by its full address.
        link(s.banners, "最新公告", "banner_3.png", "0", s.baseUrl + "/page/notice");

        // With the banners, one link of each kind the app opens; the home page shows the first 9, "more" all.
        String[][] navs = {
                {"分类", "classfiypage"}, {"我的", "memberpage"}, {"签到", "signpage"},
                {"发现", "findpage"}, {"夺宝攻略", "strategypage"}, {"免费夺宝", "freeshoppingpage"},
                {"视频专区", "videopage"}, {"招募合伙人", "recruitpage"}, {"邀请好友", "invitefriendpage"},
                {"常见问题", "faqpage"}, {"购物车", "cartpage"}, {"设置", "settingpage"}, {"充值", "rechargpage"},
                {"首页", "indexpage"}};
        for (int k = 0; k < navs.length; k++) link(s.navigations, navs[k][0], "nav_" + (k + 1) + ".png", "1", navs[k][1]);

        points(s, me, now);
        shares(s, now);
        records(s, me, now);

        link(s.thirdLinks, "话费充值", "three_1.png", "0", "/page/notice");
        link(s.thirdLinks, "游戏中心", "three_2.png", "0", "/page/free");
        link(s.thirdLinks, "关注我们", "three_3.png", "0", "/page/attention");

        // The TV's current issue is popular of late: a run of small purchases in the last hour.
        Store.Issue tv = s.goods.get(5).current;
        for (int k = 0; k < 12; k++) s.buy(s.members.get(1 + k % (s.members.size() - 1)), tv, 1 + k % 3, now - HOUR + k * 4 * MIN);
    }

    /**
     * The test member's sign-ins (the last three days up to yesterday), points history, red packets
     * (two usable, one used, one expired), two friends it invited, commission earned on their
     * purchases, some spent, and a paid withdrawal.
     */
    private static void points(Store s, Store.Member me, long now) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        me.integral = 0;
        s.addIntegral(me, 500, 2, "夺宝消费赠送", now - 20 * DAY);
        Store.Member[] friends = {s.members.get(1), s.members.get(2)};
        for (int k = 0; k < friends.length; k++) {
            s.invite(me, friends[k], now - (15 - k) * DAY);
        }
        s.members.get(3).invite_phone = friends[0].phone;
        s.addIntegral(me, 70, 2, "夺宝消费赠送", now - 5 * DAY);
        for (int d = 3; d >= 1; d--) {
            me.signDays.add(day.format(new java.util.Date(now - d * DAY)));
            s.addIntegral(me, 10, 1, "每日签到", now - d * DAY);
        }
        me.serial_sign_day = 3;

        s.addRedPacket(me, "通用红包", "10", "2", 30);
        s.addRedPacket(me, "满减红包", "100", "10", 7);
        s.addRedPacket(me, "新手红包", "50", "5", 30).used = 1;
        s.addRedPacket(me, "限时红包", "20", "3", 1).end_time = now - 2 * DAY;

        s.addBrokerage(me, 2, 1, "220.50", "好友" + friends[0].shownName() + "消费提成", "Y2016080101", now - 12 * DAY);
        s.addBrokerage(me, 2, 1, "80.00", "好友" + friends[1].shownName() + "消费提成", "Y2016080102", now - 10 * DAY);
        s.addBrokerage(me, 2, 2, "200.00", "二级好友消费提成", "Y2016080103", now - 8 * DAY);
        s.addBrokerage(me, 1, 0, "50.50", "佣金夺宝消费", "Y2016080104", now - 6 * DAY);
        s.withdraw(me, "0", "", new BigDecimal("100.00"), now - 4 * DAY).status = 1;
    }

    private static void rechargeCard(Store s, String sn, String pwd, String money, Store.Member usedBy) {
        Store.RechargeCard c = new Store.RechargeCard();
        c.card_sn = sn;
        c.card_pwd = pwd;
        c.money = new BigDecimal(money);
        c.usedBy = usedBy;
        s.rechargeCards.add(c);
    }

    /**
     * The test member's recharge of its balance, address, bank card and Alipay account, and 5 shares
     * of the watch in each of its next 3 issues.
     */
    private static void records(Store s, Store.Member me, long now) {
        s.addBrokerage(me, 2, 3, "500.00", "支付宝充值", "R2016070100001", me.add_time + DAY);
        s.addAddress(me, "张三", "13800000000", "广东省", "深圳市", "南山区", "科技园路1号");
        s.addBankCard(me, "张三", "6222020200112233445", "中国工商银行", "广东省", "深圳市", "南山区");
        s.bindAlipay(me, "张三", "13800000000");
        s.buyMany(me, s.goods.get(2), 5, 3, now - 10 * MIN);
    }

    /** The winners of the earphones' two announced issues and of the robot's first shared their prizes, each with a comment. */
    private static void shares(Store s, long now) {
        String[][] words = {{"耳机收到了，音质很好", "没想到真的中了，降噪效果很棒，通勤必备。"},
                {"第二次中奖啦", "物流很快，包装完好，继续支持！"}, {"扫地机器人到手", "家里干净多了，再也不用自己扫地。"}};
        int w = 0;
        for (int g : new int[]{1, 7}) {
            for (Store.Issue i : s.issues) {
                if (i.goods != s.goods.get(g) || i.status != 2 || w >= words.length) continue;
                java.util.List<String> album = java.util.Arrays.asList("share_" + (w + 1) + "_1.png", "share_" + (w + 1) + "_2.png");
                Store.ShareOrder so = s.addShareOrder(i.winOrder, words[w][0], words[w][1], album, i.announce_at + DAY);
                w++;
                Store.ShareComment c = new Store.ShareComment();
                c.member = s.members.get(s.members.size() - 1);
                c.content = "恭喜恭喜，好运气！";
                c.add_time = so.add_time + HOUR;
                so.comments.add(c);
            }
        }
    }

    private static void setting(Store s, String key, String value) {
        s.settings.put(key, value);
    }

    private static Store.Category category(Store s, String name, String color, String isShow) {
        Store.Category c = new Store.Category();
        c.id = s.categories.size() + 1;
        c.sort = c.id;
        c.name = name;
        c.color = color;
        c.is_show = isShow;
        c.cover_img = "category_" + c.id + ".png";
        c.description = name;
        s.categories.add(c);
        return c;
    }

    private static void link(java.util.List<Store.Link> list, String title, String img, String type, String url) {
        Store.Link l = new Store.Link();
        l.id = list.size() + 1;
        l.title = title;
        l.cover_img = img;
        l.type = type;
        l.url = url;
        list.add(l);
    }

    /** Sells every share of the issue to the members other than the test member, between from and to. */
    private static void sellOut(Store s, Store.Issue i, long from, long to) {
        sell(s, i, i.left, from, to);
    }

    /** Sells count shares of the issue in a few purchases by the other members, between from and to. */
    private static void sell(Store s, Store.Issue i, int count, long from, long to) {
        int buys = Math.max(1, Math.min(count, 3 + s.random.nextInt(5)));
        for (int b = 0; b < buys && count > 0; b++) {
            int n = b == buys - 1 ? count : Math.max(1, count / (buys - b) + s.random.nextInt(3) - 1);
            n = Math.min(n, count);
            Store.Member m = s.members.get(1 + s.random.nextInt(s.members.size() - 1));
            s.buy(m, i, n, from + (to - from) * (b + 1) / buys);
            count -= n;
        }
    }
}
