// Stand-in for the app's shop server, which can't be had: the cart: /cart/getCartCount.
package stubserver;

import java.util.Map;

class CartApi {
    private final Store s;

    CartApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/cart/getCartCount", this::getCartCount);
    }

    /** How many goods the member's cart holds; a guest's cart is empty. */
    private String getCartCount(Req r) {
        if (!r.has("member_id")) return Reply.ok(0);
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        return Reply.ok(m.cart.size());
    }
}
