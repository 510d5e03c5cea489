// Stand-in for the app's shop server, which can't be had: the member's shipping addresses (one of
// them the default), bank cards and Alipay account.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AddressApi {
    private final Store s;

    AddressApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/member/getAddressList", this::getAddressList);
        m.put("/member/getAddress", this::getAddress);
        m.put("/member/addAddress", r -> saveAddress(r, false));
        m.put("/member/updateAddress", r -> saveAddress(r, true));
        m.put("/member/deleteAddres", this::deleteAddress);
        m.put("/member/setDefaultAddres", this::setDefaultAddress);
        m.put("/member/getBankCradList", this::getBankCardList);
        m.put("/member/addBankCard", this::addBankCard);
        m.put("/member/deleteBankCard", this::deleteBankCard);
        m.put("/member/getAlipayCrad", this::getAlipayCard);
        m.put("/member/addAlipayCard", r -> saveAlipay(r, false));
        m.put("/member/updateAlipayCard", r -> saveAlipay(r, true));
    }

    /** The member's addresses, the default first; page from 1. */
    private String getAddressList(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        List<Store.Address> list = new ArrayList<>();
        for (Store.Address a : m.addresses) if (a.is_default) list.add(a);
        for (Store.Address a : m.addresses) if (!a.is_default) list.add(a);
        List<Object> out = new ArrayList<>();
        for (Store.Address a : Reply.page(list, r.page(), GoodsApi.PAGE_SIZE)) {
            out.add(Reply.obj("id", Reply.str(a.id), "name", a.name, "phone", a.phone, "province", a.province, "city", a.city,
                    "region", a.region, "address", a.address, "is_default", a.is_default ? "1" : "0"));
        }
        return Reply.ok(out);
    }

    private static Store.Address address(Store.Member m, Req r) {
        for (Store.Address a : m.addresses) if (String.valueOf(a.id).equals(r.str("address_id"))) return a;
        return null;
    }

    /** One address (address_id), with the member's Alipay account beside it as the form shows both. */
    private String getAddress(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Address a = address(m, r);
        if (a == null) return Reply.fail("地址不存在");
        return Reply.ok(Reply.obj("name", a.name, "phone", a.phone, "province", a.province, "city", a.city, "region", a.region,
                "address", a.address, "alipay", m.alipay == null ? "" : m.alipay.card_no,
                "alipay_name", m.alipay == null ? "" : m.alipay.name));
    }

    /** name, phone (11 digits), province, city, region (may be empty), address; with address_id it changes that one. */
    private String saveAddress(Req r, boolean update) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Address a = null;
        if (update && (a = address(m, r)) == null) return Reply.fail("地址不存在");
        if (!r.has("name")) return Reply.fail("请输入姓名!");
        if (!r.has("address")) return Reply.fail("请输入详细地址!");
        if (!r.has("province") || !r.has("city")) return Reply.fail("请选择所在地区!");
        if (!r.str("phone").matches("1\\d{10}")) return Reply.fail("请输入11位数的正确手机号码!");
        if (a == null) {
            s.addAddress(m, r.str("name"), r.str("phone"), r.str("province"), r.str("city"), r.str("region"), r.str("address"));
            return Reply.ok("添加成功");
        }
        a.name = r.str("name");
        a.phone = r.str("phone");
        a.province = r.str("province");
        a.city = r.str("city");
        a.region = r.str("region");
        a.address = r.str("address");
        return Reply.ok("修改成功");
    }

    /** Deletes an address; when it was the default, the oldest one left becomes the default. */
    private String deleteAddress(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Address a = address(m, r);
        if (a == null) return Reply.fail("地址不存在");
        m.addresses.remove(a);
        if (a.is_default && !m.addresses.isEmpty()) m.addresses.get(0).is_default = true;
        return Reply.ok("删除成功");
    }

    private String setDefaultAddress(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Address a = address(m, r);
        if (a == null) return Reply.fail("地址不存在");
        for (Store.Address other : m.addresses) other.is_default = other == a;
        return Reply.ok("设置成功");
    }

    private String getBankCardList(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        List<Object> out = new ArrayList<>();
        for (Store.BankCard c : Reply.page(m.bankCards, r.page(), GoodsApi.PAGE_SIZE)) {
            out.add(Reply.obj("id", Reply.str(c.id), "card_no", c.card_no, "opening_bank", c.opening_bank));
        }
        return Reply.ok(out);
    }

    /** name, card_no (12 to 19 digits), opening_bank, province, city, region (may be empty). */
    private String addBankCard(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        String no = r.str("card_no").replace(" ", "");
        if (!r.has("name")) return Reply.fail("请输入开户人姓名!");
        if (!no.matches("\\d{12,19}")) return Reply.fail("请输入正确的银行卡号!");
        if (!r.has("opening_bank")) return Reply.fail("请选择开户行!");
        if (!r.has("province") || !r.has("city")) return Reply.fail("请选择开户行地区!");
        for (Store.BankCard c : m.bankCards) if (c.card_no.equals(no)) return Reply.fail("该银行卡已添加");
        s.addBankCard(m, r.str("name"), no, r.str("opening_bank"), r.str("province"), r.str("city"), r.str("region"));
        return Reply.ok("添加成功");
    }

    private String deleteBankCard(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        for (Store.BankCard c : m.bankCards) {
            if (String.valueOf(c.id).equals(r.str("bank_id"))) {
                m.bankCards.remove(c);
                return Reply.ok("删除成功");
            }
        }
        return Reply.fail("银行卡不存在");
    }

    /** The bound Alipay account; a refusal while none is bound. */
    private String getAlipayCard(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        if (m.alipay == null) return Reply.fail("尚未绑定支付宝账号");
        return Reply.ok(Reply.obj("id", Reply.str(m.alipay.id), "name", m.alipay.name, "card_no", m.alipay.card_no));
    }

    /** card_no and name; one account a member: adding binds it, updating (alipay_id) changes it. */
    private String saveAlipay(Req r, boolean update) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        if (!r.has("card_no")) return Reply.fail("请输入支付宝账号");
        if (!r.has("name")) return Reply.fail("请输入真实姓名");
        if (update) {
            if (m.alipay == null || !String.valueOf(m.alipay.id).equals(r.str("alipay_id"))) return Reply.fail("支付宝账号不存在");
            m.alipay.card_no = r.str("card_no");
            m.alipay.name = r.str("name");
            return Reply.ok("修改成功");
        }
        if (m.alipay != null) return Reply.fail("已绑定支付宝账号");
        s.bindAlipay(m, r.str("name"), r.str("card_no"));
        return Reply.ok("添加成功");
    }
}
