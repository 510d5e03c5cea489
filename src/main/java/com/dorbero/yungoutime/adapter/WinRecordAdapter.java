/*
 * RecyclerView adapter for winning-record rows, built on BaseRecyclerAdapter. Each row shows the
 * goods image, a title with the issue number, the person-times, the lucky number, the buy count
 * and the announce time. When mode is non-zero, a bottom action bar is shown, and its buttons,
 * label and comment icon are switched on or off from the item's confirm_address, goods_type,
 * get_type and is_received strings. Each bind wires the confirm-address button to
 * WinRecordAddressListener, the confirm-goods button to WinRecordDetailListener and the logistics
 * button to WinRecordLogisticsListener.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.WinRecordModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

public class WinRecordAdapter extends BaseRecyclerAdapter<WinRecordModel.DataBean> implements View.OnClickListener {
    /**
     * Fixed at construction. A value of 0 hides the bottom action bar on every row; any other
     * value shows it and runs the status checks below.
     */
    private int mode = 0;
    Context context;
    /**
     * Both of these are package-visible so the button listeners can start activities with the
     * context and call back through the listener.
     */
    OnWinRecordClickListener listener;

    public WinRecordAdapter(Context context, int mode, OnWinRecordClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_win_record, parent, false);
        return new WinRecordViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, WinRecordModel.DataBean item) {
        if (holder instanceof WinRecordViewHolder) {
            WinRecordViewHolder winHolder = (WinRecordViewHolder) holder;
            if (item != null) {
                // goods_type chooses a branch below and is also handed to
                // WinRecordAddressListener, which uses it to pick the screen to open.
                String goodType = item.getGoods_type();


                if (mode == 0) {//不显示下面布局
                    // Hiding the whole bar hides every button inside it, so mode 0 needs no status
                    // checks.
                    winHolder.bottomLayout.setVisibility(View.GONE);
                } else {//显示下面布局
                    winHolder.bottomLayout.setVisibility(View.VISIBLE);

                    String confirm_address = item.getConfirm_address();//是否确认地址
                    String is_received= item.getIs_received();//是否确认收货
                    String get_type = item.getGet_type();

                    // An unconfirmed address ("0") shows only the confirm-address button, whatever
                    // the other fields hold. A value other than "0" or "1" changes no visibility,
                    // so the row keeps what was last set on this holder.
                    if (confirm_address.equals("0")) {//没确认地址
                        winHolder.buttonText.setVisibility(View.GONE);
                        winHolder.sureAddressButton.setVisibility(View.VISIBLE);
                        winHolder.lookTransButton.setVisibility(View.GONE);
                        winHolder.sureGoodsButton.setVisibility(View.GONE);
                        winHolder.commentImage.setVisibility(View.GONE);
                    } else if (confirm_address.equals("1")){//确认地址
                        // Goods type "0" branches further on get_type. Any other goods type uses
                        // only the is_received check further down.
                        if (goodType.equals("0")){
                            // Visibility by get_type works as follows. "0" shows the logistics and
                            // confirm-goods buttons. "1" shows the label and the comment icon. "2"
                            // shows the label, plus the comment icon only once received. "3"
                            // always shows logistics, shows confirm-goods until received, and
                            // shows the comment icon once received. Any other value matches no
                            // case and changes nothing.
                            switch (get_type) {
                                // 兑奖方式
                                case "0":
                                    winHolder.buttonText.setVisibility(View.GONE);
                                    winHolder.sureAddressButton.setVisibility(View.GONE);
                                    winHolder.lookTransButton.setVisibility(View.VISIBLE);
                                    winHolder.sureGoodsButton.setVisibility(View.VISIBLE);
                                    winHolder.commentImage.setVisibility(View.GONE);
                                    break;
                                case "1"://兑换夺宝币
                                    // The label text is set only in cases "1" and "2"; cases "0"
                                    // and "3" hide the label instead.
                                    winHolder.buttonText.setText("兑奖方式:兑换夺宝币");
                                    winHolder.buttonText.setVisibility(View.VISIBLE);
                                    winHolder.sureAddressButton.setVisibility(View.GONE);
                                    winHolder.lookTransButton.setVisibility(View.GONE);
                                    winHolder.sureGoodsButton.setVisibility(View.GONE);
                                    winHolder.commentImage.setVisibility(View.VISIBLE);
                                    break;
                                case "2"://转支付宝
                                    winHolder.buttonText.setText("兑奖方式:转支付宝");
                                    winHolder.buttonText.setVisibility(View.VISIBLE);
                                    winHolder.sureAddressButton.setVisibility(View.GONE);
                                    winHolder.lookTransButton.setVisibility(View.GONE);
                                    winHolder.sureGoodsButton.setVisibility(View.GONE);
                                    // is_received must be exactly "1". Any other value hides the
                                    // comment icon.
                                    if (is_received.equals("1")){
                                        winHolder.commentImage.setVisibility(View.VISIBLE);
                                    }else {
                                        winHolder.commentImage.setVisibility(View.GONE);
                                    }
                                    break;
                                case "3":

                                    winHolder.buttonText.setVisibility(View.GONE);
                                    // Case "3" uses the same received/unreceived split as goods
                                    // types other than "0".
                                    if (is_received.equals("1")){
                                        winHolder.sureAddressButton.setVisibility(View.GONE);
                                        winHolder.lookTransButton.setVisibility(View.VISIBLE);
                                        winHolder.sureGoodsButton.setVisibility(View.GONE);
                                        winHolder.commentImage.setVisibility(View.VISIBLE);
                                    }else {
                                        winHolder.sureAddressButton.setVisibility(View.GONE);
                                        winHolder.lookTransButton.setVisibility(View.VISIBLE);
                                        winHolder.sureGoodsButton.setVisibility(View.VISIBLE);
                                        winHolder.commentImage.setVisibility(View.GONE);

                                    }
                                    break;
                            }

                        }else {
                            // For goods types other than "0" the label is always hidden. A
                            // received item shows logistics and the comment icon; an unreceived
                            // one shows logistics and confirm-goods.
                            winHolder.buttonText.setVisibility(View.GONE);
                            if (is_received.equals("1")){
                                winHolder.sureAddressButton.setVisibility(View.GONE);
                                winHolder.lookTransButton.setVisibility(View.VISIBLE);
                                winHolder.sureGoodsButton.setVisibility(View.GONE);
                                winHolder.commentImage.setVisibility(View.VISIBLE);
                            }else {
                                winHolder.sureAddressButton.setVisibility(View.GONE);
                                winHolder.lookTransButton.setVisibility(View.VISIBLE);
                                winHolder.sureGoodsButton.setVisibility(View.VISIBLE);
                                winHolder.commentImage.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                //设置图片
                com.squareup.picasso.Picasso.with(AppContext.getContext())
                        .load(ApiUrls.goodsImageUrl + item.getGoods_img())
                        .placeholder(R.mipmap.pubian_sg_image)
                        .into(winHolder.leftImage);

                // 设置名字
                String name = item.getGoods_name();
                // 期数
                String issusNo = item.getIssue_no();
                if (!TextUtils.isEmpty(name)) {
                    // For example, issue "12" and name "Watch" give "[第12期]  Watch". An empty name
                    // clears the title even when an issue number exists.
                    String title = "[第" + issusNo + "期]  " + name;
                    winHolder.titleText.setText(title);
                } else {
                    winHolder.titleText.setText("");
                }

                // 设置所需人数
                String allNeedNumText = item.getPerson_time();
                // Each text is set when non-empty; an empty value clears the view.
                if (!TextUtils.isEmpty(allNeedNumText)) {
                    winHolder.allNeedNumText.setText(allNeedNumText);
                } else {
                    winHolder.allNeedNumText.setText("");
                }

                // 设置幸运号码
                String luckNumText = item.getWin_luck_no();
                if (!TextUtils.isEmpty(luckNumText)) {
                    winHolder.luckNumText.setText(luckNumText);
                } else {
                    winHolder.luckNumText.setText("");
                }

                // 设置参与次数
                String joinTimeText = item.getBuy_count();
                if (!TextUtils.isEmpty(joinTimeText)) {
                    winHolder.joinTimesText.setText(joinTimeText);
                } else {
                    winHolder.joinTimesText.setText("");
                }

                // 设置开奖时间
                String showTimeText = item.getAnnounce_time();
                if (!TextUtils.isEmpty(showTimeText)) {
                    winHolder.showTimeText.setText(showTimeText);
                } else {
                    winHolder.showTimeText.setText("");
                }

                // New listeners are made on every bind, so the captured item and position match
                // the row now shown and replace those of a recycled holder.
                winHolder.sureAddressButton.setOnClickListener(new WinRecordAddressListener(this, item, goodType, position));
                winHolder.sureGoodsButton.setOnClickListener(new WinRecordDetailListener(this, item, position));
                // The logistics listener needs only the item, for its order id, and no position.
                winHolder.lookTransButton.setOnClickListener(new WinRecordLogisticsListener(this, item));
            }

        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the row's views, looked up once per inflated item_win_record layout.
     */
    public static class WinRecordViewHolder extends HeaderFooterViewHolder {
        private final TextView allNeedNumText;
        private final TextView showTimeText;
        private final TextView titleText;
        private final TextView luckNumText;
        private final TextView joinTimesText;
        private final ImageView leftImage;
        private final TextView buttonText;
        private final RelativeLayout bottomLayout;
        private final Button sureGoodsButton;
        private final Button lookTransButton;
        private final Button sureAddressButton;
        /**
         * Shown once a record reaches a final state in the status checks, and hidden while action
         * buttons are still pending.
         */
        private final ImageView commentImage;

        public WinRecordViewHolder(View itemView) {
            super(itemView);
            allNeedNumText = itemView.findViewById(R.id.item_win_record_all_need_num_tv);
            buttonText = itemView.findViewById(R.id.button_tv);
            showTimeText = itemView.findViewById(R.id.item_win_record_show_time_num_tv);
            titleText = itemView.findViewById(R.id.acticity_win_record_top_title_tv);
            luckNumText = itemView.findViewById(R.id.item_win_record_luck_num_tv);
            joinTimesText = itemView.findViewById(R.id.item_win_record_join_times_num_tv);
            leftImage = itemView.findViewById(R.id.acticity_win_record_left_img_iv);
            commentImage = itemView.findViewById(R.id.comment_iv);

            bottomLayout = itemView.findViewById(R.id.bottom_sure_rl);
            sureGoodsButton = itemView.findViewById(R.id.button_sure_goods);
            lookTransButton = itemView.findViewById(R.id.button_look_trans);
            sureAddressButton = itemView.findViewById(R.id.button_sure_address);


        }
    }

    /**
     * Implemented by the adapter's owner. It is called with the confirm-goods button, the row's
     * item and its data index.
     */
    public interface OnWinRecordClickListener {
        void onItemClick(View itemView, WinRecordModel.DataBean model, int position);
    }
}
