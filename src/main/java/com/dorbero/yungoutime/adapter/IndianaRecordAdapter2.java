/*
 * Binds purchase-record rows in a RecyclerView: createItemViewHolder inflates each row and caches
 * its child views in IndianaRecordViewHolder, and bindItemViewHolder fills them from one
 * IndianaRecordModel.DataBean. Binding first fills the shared fields (image, period, title,
 * counts), putting an empty string or "0" in place of missing values. It then picks a status panel
 * from the string issue_status: "2" fills the winner panel and "0" or "1" fill the progress panel.
 * Because rows are recycled, a second switch on the same status resets both panels and the top
 * total bar, and attaches a new click listener that carries the goods id.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.IndianaRecordModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;

public class IndianaRecordAdapter2 extends BaseRecyclerAdapter<IndianaRecordModel.DataBean>
{
    Context context;

    public IndianaRecordAdapter2(Context context)
    {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false so the RecyclerView adds the row itself while the
        // parent's layout params still apply to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.indiana_record_all_item, parent, false);
        return new IndianaRecordViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, IndianaRecordModel.DataBean bean)
    {

        // Holders of any other type are skipped, so only rows built by createItemViewHolder are
        // bound here.
        if (holder instanceof IndianaRecordViewHolder)
        {
            IndianaRecordViewHolder viewHolder = (IndianaRecordViewHolder) holder;

            //绑定视图
            if (null != bean)
            {
                // A null or empty image name becomes an empty string before it is appended to
                // ApiUrls.goodsImageUrl; Picasso shows the placeholder until the load finishes.
                String img = bean.getGoods_img();//url会为空，换做空字符串，不然报空指针
                if (TextUtils.isEmpty(img))
                {
                    img = "";
                }
                // 商品图片，带默认图
                Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + img).placeholder(R.mipmap.pubian_sg_image).into(viewHolder.goodsImage);//图片

                String issue_no = bean.getIssue_no();//外期号码
                // A missing issue number hides the period label with INVISIBLE rather than GONE,
                // so the row keeps the label's space and the layout does not shift between rows.
                if (!TextUtils.isEmpty(issue_no))
                {
                    viewHolder.periodView.setVisibility(View.VISIBLE);
                    String issueText = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_text01, issue_no);//外期号码字符串
                    viewHolder.periodView.setText(issueText);
                }
                else
                {
                    viewHolder.periodView.setVisibility(View.INVISIBLE);
                }

                String goods_name = bean.getGoods_name();
                // An empty title is written explicitly so a recycled row never keeps the previous
                // item's name.
                if (TextUtils.isEmpty(goods_name))
                {
                    goods_name = "";
                }
                viewHolder.titleView.setText(goods_name);//标题（商品名称）

                String person_time = bean.getPerson_time();//该期人次需要总数
                // A missing total defaults to "0". person_time keeps that default and is reused
                // below for the total-needed label in the status "0"/"1" branch.
                if (TextUtils.isEmpty(person_time))
                {
                    person_time = "0";
                }
                String thisTotalCountStr = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_ll01_ll_text03, person_time);
                viewHolder.thisTotalCountView.setText(thisTotalCountStr);//该期人次需要总数

                String buy_count = bean.getBuy_count();//购买次数
                // A missing buy count also falls back to "0" before it is formatted into the
                // string resource.
                if (TextUtils.isEmpty(buy_count))
                {
                    buy_count = "0";
                }
                String thisPeriodCountStr = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_ll01_ll_text02, buy_count);
                viewHolder.thisPeriodCountView.setText(thisPeriodCountStr);//该期人次

                final String issue_status = bean.getIssue_status();//0 即将揭晓   1揭晓中  2已揭晓
                final IndianaRecordModel.DataBean.GoodsStatusInfoBean goodsStatusInfo = bean.getGoodsStatusInfo();
                // Example: status "2" with goodsStatusInfo shows the winner panel; status "2"
                // without it hides that panel with GONE. A status other than "0", "1" or "2" skips
                // this whole chain.
                if ("2".equals(issue_status))//已揭晓
                {
                    if (null != goodsStatusInfo)
                    {
                        viewHolder.hasAnnounceLayout.setVisibility(View.VISIBLE);//设置显示

                        String win_luck_no = goodsStatusInfo.getWin_luck_no();//中奖号码
                        if (TextUtils.isEmpty(win_luck_no))
                        {
                            win_luck_no = "";
                        }
                        viewHolder.luckNumView.setText(win_luck_no);//中奖号码

                        IndianaRecordModel.DataBean.GoodsStatusInfoBean.LuckMemberBean luckMember = goodsStatusInfo.getLuckMember();
                        if (null != luckMember)
                        {
                            String nickename = luckMember.getNickename();//中奖人昵称
                            String phone = luckMember.getPhone();//中奖人电话号
                            // The winner name falls back from nickname to phone to empty. For
                            // example, an empty nickname with phone set shows the phone.
                            if (!TextUtils.isEmpty(nickename))
                            {
                                viewHolder.winnerNameView.setText(nickename);//中奖人的昵称，没有则显示电话
                            } else if (!TextUtils.isEmpty(phone))
                            {
                                viewHolder.winnerNameView.setText(phone);
                            } else
                            {
                                viewHolder.winnerNameView.setText(""); //不显示
                            }
                        } else
                        {
                            // Empty text clears any winner name left over from the item this row
                            // showed before.
                            viewHolder.winnerNameView.setText(""); //不显示
                        }

                    } else
                    {
                        viewHolder.hasAnnounceLayout.setVisibility(View.GONE);
                    }
                } else if ("0".equals(issue_status) || "1".equals(issue_status))//0 即将揭晓   1揭晓中
                {

                    // Example: person_time "100", progress 40 and surplus 60 set the bar to 40 and
                    // format "60" into the remaining-count text, with "100" in the total-needed
                    // label.
                    String totalCountStr = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_totalneed_text, person_time);//本期总需人次
                    viewHolder.totalCountView.setText(totalCountStr);//本期总需人次
                    if (null != goodsStatusInfo)
                    {
                        viewHolder.announcingLayout.setVisibility(View.VISIBLE);//设置显示

                        int progress = goodsStatusInfo.getProgress();//进度设置
                        viewHolder.announcedProgress.setProgress(progress);

                        // getSurplus is converted with String.valueOf because the value is passed
                        // to formatString as a string argument.
                        String leftStr = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_left_num_text, String.valueOf(goodsStatusInfo.getSurplus()));
                        viewHolder.leftCountView.setText(leftStr);//剩余参与次数
                    } else
                    {
                        viewHolder.announcingLayout.setVisibility(View.GONE);
                    }
                }

                // Declared final so the listeners built in the switch below can capture goods_id.
                final String goods_id = bean.getGoods_id();//购买的商品id
                final String issue_id = bean.getIssue_id();//商品期号id


                //给需要设置点击事件的控件设置点击事件
                switch (issue_status == null ? "" : issue_status)//0 即将揭晓   1揭晓中  2已揭晓
                {
                    // A null status is mapped to "" because switching on a null String throws
                    // NullPointerException; "" matches no case, so such rows get no listener here.
                    // Each case repeats the panel choice above so that a row recycled from another
                    // status has its stale panel hidden.
                    case "0":
                        viewHolder.announcingLayout.setVisibility(null != goodsStatusInfo ? View.VISIBLE : View.GONE);
                        viewHolder.hasAnnounceLayout.setVisibility(View.GONE);
                        // The top total-needed bar is visible only for status "2"; statuses "0"
                        // and "1" hide it.
                        viewHolder.totalCountTopLayout.setVisibility(View.GONE);
                        viewHolder.buyNowButton.setText(R.string.ndianarecordgoing_fragment_item_btn_text);
                        // setOnClickListener replaces the listener from the row's previous item,
                        // so a click always carries this row's goods_id.
                        viewHolder.buyNowButton.setOnClickListener(new RecordAllItemClickListener(IndianaRecordAdapter2.this, goods_id));

                        break;

                    case "1":
                        viewHolder.announcingLayout.setVisibility(null != goodsStatusInfo ? View.VISIBLE : View.GONE);
                        viewHolder.hasAnnounceLayout.setVisibility(View.GONE);
                        viewHolder.totalCountTopLayout.setVisibility(View.GONE);
                        viewHolder.buyNowButton.setText(R.string.ndianarecordgoing_fragment_item_ing_btn_text);
                        // Status "1" uses a different button label and a different listener class,
                        // which still receives this adapter and goods_id.
                        viewHolder.buyNowButton.setOnClickListener(new RecordAllItemClickHandler(IndianaRecordAdapter2.this, goods_id));
                        break;

                    case "2":
                        viewHolder.announcingLayout.setVisibility(View.GONE);
                        viewHolder.hasAnnounceLayout.setVisibility(null != goodsStatusInfo ? View.VISIBLE : View.GONE);
                        viewHolder.totalCountTopLayout.setVisibility(View.VISIBLE);
                        // Status "2" wires buyButton, not buyNowButton, and leaves buyNowButton's
                        // text and listener unchanged.
                        viewHolder.buyButton.setOnClickListener(new RecordAllItemClickAction(IndianaRecordAdapter2.this, goods_id));
                        break;
                }

            }


        }
    }

    /**
     * Finds each child view of indiana_record_all_item once per inflated row, so binding does not
     * repeat findViewById calls on every scroll.
     */
    public static class IndianaRecordViewHolder extends BaseRecyclerAdapter.HeaderFooterViewHolder
    {
        private final ImageView goodsImage;
        private final TextView periodView;
        private final TextView titleView;  //标题（商品名称）
        /**
         * Progress panel, filled for statuses "0" and "1" when status info is present.
         */
        private final LinearLayout announcingLayout;  //正在揭晓商品显示的布局
        private final TextView thisPeriodCountView;//该期人次
        private final TextView thisTotalCountView;//该期人次需要总数

        private final ProgressBar announcedProgress;//进度条
        private final TextView leftCountView;//剩余参与次数

        private final Button buyNowButton;//立即参与购买按钮

        private final LinearLayout totalCountTopLayout;//显示顶部总需人数
        private final TextView totalCountView;//本期总需人次

        /**
         * Winner panel, filled for status "2" when status info is present.
         */
        private final LinearLayout hasAnnounceLayout;
        private final Button buyButton;//再次购买按钮
        private final TextView winnerNameView;//中奖人的姓名
        private final TextView luckNumView;//幸运号码

        /**
         * Each id must exist in indiana_record_all_item; findViewById returns null for a missing
         * id, and the first setText or setVisibility on that field would then throw at bind time.
         */
        public IndianaRecordViewHolder(View itemView)
        {
            super(itemView);
            this.goodsImage = itemView.findViewById(R.id.iv_goods_image);
            this.periodView = itemView.findViewById(R.id.tv_period);
            this.titleView = itemView.findViewById(R.id.tv_goods_title);
            this.thisPeriodCountView = itemView.findViewById(R.id.tv_this_period_count);
            this.thisTotalCountView = itemView.findViewById(R.id.tv_this_total_count);
            this.buyButton = itemView.findViewById(R.id.btn_buy);
            this.buyNowButton = itemView.findViewById(R.id.btn_buy_now);
            this.winnerNameView = itemView.findViewById(R.id.tv_winner_name);
            this.luckNumView = itemView.findViewById(R.id.tv_luck_num);
            this.announcingLayout = itemView.findViewById(R.id.ll_announceing);
            this.hasAnnounceLayout = itemView.findViewById(R.id.ll_has_announce);
            this.announcedProgress = itemView.findViewById(R.id.pd_announced_progress);
            this.totalCountView = itemView.findViewById(R.id.tv_total_count);
            this.leftCountView = itemView.findViewById(R.id.tv_left_count);
            this.totalCountTopLayout = itemView.findViewById(R.id.ll_total_count_top);

        }
    }

}
