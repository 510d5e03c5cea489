/*
 * Shows the shopping cart in a RecyclerView and tracks per-row purchase counts and selection. The
 * constructor takes the cart list and item count from the model. bindItem fills each row, records
 * in holders which holder shows which position, and sets up the two ShopcartButton counters. It
 * also attaches click, long-click, checkbox and buy listeners that act through the shared
 * cartList, selectedPositions, selectedItems and itemClickListener. setEditMode shows the
 * checkboxes and sends taps to the selectable-row listener; selectAll, clearCart and removeItems
 * change the selection or the contents and refresh the list.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.ShopCartItemListener;
import com.dorbero.yungoutime.model.ShopCartModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.ShopcartButton;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter {
    private Context context;
    private ShopCartModel.DataBean cartData;
    /**
     * The row count given to the RecyclerView. It comes from getCartNumber rather than cartList's
     * size, and clearCart and removeItems adjust it.
     */
    private int itemCount = 0;

    /**
     * Package-visible so the listener classes can read the bean at a position; it is null when the
     * constructor got a null model.
     */
    List<ShopCartModel.DataBean.ListBean> cartList;
    /**
     * Decides whether checkboxes and the selectable background show, and which click listener a
     * row gets.
     */
    private boolean editMode = false;

    /**
     * Positions of checked rows as Integer objects, compared with the checkbox tags, which hold
     * the same boxed positions.
     */
    List<Integer> selectedPositions;
    /**
     * The last value passed to selectAll; in edit mode bindItem first checks each box with it, and
     * selectedPositions then decides the final state.
     */
    private boolean allChecked = false;
    ShopCartItemListener itemClickListener = null;
    /**
     * Beans of checked rows, which ShopCartCheckListener updates together with selectedPositions.
     */
    List<ShopCartModel.DataBean.ListBean> selectedItems = new ArrayList<>();
    /**
     * Each holder is stored at the index of the position it was last bound to. Only
     * clearCart empties it.
     */
    private List<ShopCartViewHolder> holders = new ArrayList<>();

    /**
     * A null model leaves cartData and cartList null and the count at zero, so the list starts
     * with no rows.
     */
    public ShopCartAdapter(Context context, ShopCartModel model) {
        super();
        this.context = context;
        if(model != null) {
            this.cartData = model.getData();
            this.cartList = this.cartData.getList();
        }

        if (this.cartData != null) {
            this.itemCount = this.cartData.getCartNumber();
        }

        this.selectedPositions = new ArrayList<Integer>();
    }

    /**
     * Every row is rebound because bindItem reads editMode for the views' visibility and for the
     * choice of listeners.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Example: selectAll(true) with a cart number of 3 fills selectedPositions with 0, 1 and 2 and
     * returns 3; selectAll(false) empties it and still returns the cart number. selectedItems is
     * not changed here.
     */
    public int selectAll(boolean allChecked) {
        this.allChecked = allChecked;

        this.selectedPositions.clear();
        if(allChecked == true) {
            for(int i = 0; i < this.cartData.getCartNumber(); i++) {
                this.selectedPositions.add(new Integer(i));
            }
        }

        notifyDataSetChanged();

        return this.cartData.getCartNumber();
    }

    public int getTopSelectedCount(int position) {
        // This indexes holders by the position each was last bound to. A row whose holder now
        // shows another row reads the count of its bean.
        ShopCartViewHolder holder = holderAt(position);
        return holder != null ? holder.topJoinButton.getSeleteItems() : Integer.valueOf(cartList.get(position).getBuy_count());
    }

    /**
     * Same lookup as getTopSelectedCount, but for the bottom counter, falling back to the bean's
     * buy_issue.
     */
    public int getBottomSelectedCount(int position) {
        ShopCartViewHolder holder = holderAt(position);
        return holder != null ? holder.bottomJoinButton.getSeleteItems() : Integer.valueOf(cartList.get(position).getBuy_issue());
    }

    /**
     * Returns null for positions past the end of holders and for slots emptied when their holder
     * moved to another position.
     */
    private ShopCartViewHolder holderAt(int position) {
        return position < holders.size() ? holders.get(position) : null;
    }

    /**
     * Caches the views of item_shopcart_fragment once per inflated row.
     */
    static class ShopCartViewHolder extends RecyclerView.ViewHolder {
        public ImageView goodsImageView;
        public TextView titleView;
        public TextView remainingView;
        public TextView classifyView;
        public TextView personTimeView;
        public CheckBox checkBox;
        public ShopcartButton topJoinButton;
        public ShopcartButton bottomJoinButton;
        public View itemBgView;
        public Button actionButton;
        public RelativeLayout itemContainer;

        public ShopCartViewHolder(View view) {
            super(view);
            this.remainingView = view.findViewById(R.id.item_center_need_and_lat_tv);
            this.goodsImageView = view.findViewById(R.id.item_shopcart_fragment_left_bg_iv);
            this.titleView = view.findViewById(R.id.item_top_title_tv);
            this.personTimeView = view.findViewById(R.id.item_center_need_all_tv);
            this.classifyView = view.findViewById(R.id.item_shopcart_fragment_left_top_type_iv);
            this.checkBox = view.findViewById(R.id.item_checked);
            this.topJoinButton = view.findViewById(R.id.join_person_sb_top);
            this.bottomJoinButton = view.findViewById(R.id.join_person_sb_bottom);
            this.itemBgView = view.findViewById(R.id.item_bg);
            this.actionButton = view.findViewById(R.id.button_baowei_rl);
            this.itemContainer = view.findViewById(R.id.item_bg_rl);
        }
    }

    public ShopCartViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_shopcart_fragment, parent, false);
        return new ShopCartViewHolder(view);
    }

    /**
     * Setting itemCount to zero is what makes the RecyclerView show no rows, since getItemCount
     * reads it rather than cartList. Emptying holders also makes the count getters fall back to
     * bean values.
     */
    public void clearCart() {
        this.cartList.clear();
        this.selectedPositions.clear();
        this.holders.clear();
        this.itemCount = 0;
        notifyDataSetChanged();
    }

    private void bindCheckListener(final ShopCartViewHolder viewHolder, final int position) {
        viewHolder.checkBox.setOnCheckedChangeListener(new ShopCartCheckListener(this, position, viewHolder));
    }

    public void bindItem(final ShopCartViewHolder viewHolder, final int position) {

        // A recycled holder first gives up the slot of its old position, so no two slots point to
        // the same holder.
        int previous = holders.indexOf(viewHolder);
        if (previous >= 0) {
            holders.set(previous, null);
        }
        // Pads with nulls so the holder can be stored past the current end. Example: binding
        // position 5 when the size is 2 adds four nulls, at indices 2 to 5, and the holder then
        // replaces the null at index 5.
        while (holders.size() <= position) {
            holders.add(null);
        }
        holders.set(position, viewHolder);

        ShopCartModel.DataBean.ListBean cart = cartList.get(position);
        if(cart != null) {
            // String.valueOf of the surplus is never empty, so this text is always set when the
            // bean is present.
            String remaining = String.valueOf(cart.getSurplus());
            if (!TextUtils.isEmpty(remaining)) {
                viewHolder.remainingView.setText(remaining);
            }

            // 商品图片
            Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + cart.getGoods_img()).placeholder(R.mipmap.pubian_sg_image).into(viewHolder.goodsImageView);

            // 商品名称
            String goodsTitle = cart.getGoods_title();
            if (!TextUtils.isEmpty(goodsTitle)) {
                viewHolder.titleView.setText(goodsTitle);
            }

            // 所需人次
            String personTime = cart.getPerson_time();
            if (!TextUtils.isEmpty(personTime)) {
                viewHolder.personTimeView.setText(personTime);
            }

            // 类型
            ShopCartModel.DataBean.ListBean.GoodsClassfiy goodsClassfiy = cart.getGoodsClassfiy();
            if(goodsClassfiy.getIs_show() == 0) {
                viewHolder.classifyView.setVisibility(View.VISIBLE);

                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                viewHolder.classifyView.setBackgroundColor(Color.parseColor(goodsClassfiy.getColor()));
                String name = goodsClassfiy.getName();
                String secondLine = "";
                // Example: a four-character name ABCD shows AB over CD, and a three-character name
                // ABC shows AB over C; characters past the fourth are dropped.
                if(name.length() >= 4) {
                    secondLine = name.substring(2, 4);
                }else {
                    secondLine = name.substring(2);
                }
                String firstLine = name.substring(0, 2);
                viewHolder.classifyView.setText(firstLine + "\n" + secondLine);
            } else {
                viewHolder.classifyView.setVisibility(View.GONE);
            }

            // 计算最多购买数量
            int defaultTopTime = Integer.valueOf(cart.getBuy_count());
            int defaultBottomTime = Integer.valueOf(cart.getBuy_issue());
            int maxTime = cart.getSurplus();

            // Only the top counter gets the remaining quantity as its limit.
            viewHolder.topJoinButton.setMaxAndMinItems(maxTime);

            viewHolder.topJoinButton.setSelectedCount(defaultTopTime, position, true);
            viewHolder.bottomJoinButton.setSelectedCount(defaultBottomTime, position, false);
        }

        viewHolder.checkBox.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        viewHolder.itemBgView.setVisibility(this.editMode ? View.VISIBLE : View.GONE);

        // In edit mode the box first takes allChecked, and the selectedPositions check below then
        // overrides it. Outside edit mode the box ends up unchecked unless its position is in
        // selectedPositions.
        if(this.editMode == true) {
            viewHolder.checkBox.setChecked(this.allChecked);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        // The tag is the bean, or null when the list holds null at this position.
        viewHolder.itemView.setTag(cart);

        // With no item listener set, rows get neither click nor long-click listeners.
        if (this.itemClickListener != null) {
            // Outside edit mode the tap target is itemContainer; in edit mode it is itemBgView,
            // the overlay that only shows then.
            if(this.editMode == false) {
                viewHolder.itemContainer.setOnClickListener(new ShopCartItemClickListener(this, viewHolder));
            } else {
                viewHolder.itemBgView.setOnClickListener(new ShopCartSelectableItemClickListener(this, viewHolder));
            }

            viewHolder.itemContainer.setOnLongClickListener(new ShopCartItemLongClickListener(this, viewHolder, cart));
        }

        // The boxed position lets ShopCartCheckListener compare the row with selectedPositions
        // using equals.
        viewHolder.checkBox.setTag(new Integer(position));
        if (this.selectedPositions != null) {
            viewHolder.checkBox.setChecked(this.selectedPositions.contains(new Integer(position)));
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        // Attached after the state is restored above, so the new listener does not react to that
        // change.
        bindCheckListener(viewHolder, position);

        // 立即包尾
        viewHolder.actionButton.setOnClickListener(new ShopCartBuyClickListener(this, position));
    }

    public void setItemClickListener(final ShopCartItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Takes positions as strings; the row count drops by one for each entry in the list.
     */
    public void removeItems(List<String> selectedPositions) {
        for(int i = 0; i < selectedPositions.size(); i++) {
            this.cartList.remove(Integer.valueOf(selectedPositions.get(i)));
            this.selectedPositions.remove(new Integer(selectedPositions.get(i)));
            this.holders.remove(Integer.valueOf(selectedPositions.get(i)));
        }

        this.itemCount -= selectedPositions.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a cart number of 5 shows five rows until clearCart or removeItems change the
        // count.
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopCartViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


}
