/*
 * Drives the latest-draw list, where each row either counts down to its draw, waits for the
 * result, or shows the winner. After startTimer, a shared Timer adds 1000 to an elapsed counter
 * every second, and each bind subtracts the time elapsed since the item's pass time from its
 * remaining time, so a rebound row resumes mid-countdown. Per-row CountDownTimers tick every 100
 * ms; when one ends, or an item is already due, requestWinningInfo posts to the server and
 * WinningInfoCallback stores the result, marks the item finished and refreshes the list.
 * startTimer must run before a counting-down row is bound; stopTimers and cancelRequest release
 * the timer and request.
 */
package com.dorbero.yungoutime.adapter;

import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.GetWinningInfoDataBean;
import com.dorbero.yungoutime.model.LastAnnounceModel2;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.TimeFormat;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LastAnnounceAdapter extends BaseRecyclerAdapter<LastAnnounceModel2.DataBean>{

    /**
     * Background timer that advances elapsedTask; created lazily by startTimer and dropped by
     * stopTimers.
     */
    private Timer timer;
    private ElapsedTask elapsedTask;
    /**
     * One countdown per row's time view, so rebinding a row can find and cancel the timer it
     * started before. Entries are replaced, never removed.
     */
    private Map<TextView,AnnounceCountDownTimer> countdownMap = new HashMap<>();
    /**
     * Only the most recent winning-info request is kept, for cancelRequest.
     */
    private RequestCall winningInfoRequest;

    private long baseTime = 0;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = null;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.lastannounce_item,parent,false);
        return new LastAnnounceViewHolder(layout);
    }

    /**
     * Repeated calls create no second timer or task. The first tick comes one second after
     * scheduling and each tick adds 1000, so the counter holds whole seconds in milliseconds, e.g.
     * 3000 after three ticks.
     */
    public void startTimer(){
        if (timer == null) {
            timer = new Timer();
        }

        if (elapsedTask == null) {
            elapsedTask = new ElapsedTask();
            timer.schedule(elapsedTask, 1000, 1000);
        }
    }

    /**
     * Has no effect until startTimer has created the task.
     */
    public void setElapsedTime(long time){
        if (elapsedTask != null){
            elapsedTask.setElapsed(time);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, LastAnnounceModel2.DataBean itemDataBean) {
        if (holder instanceof LastAnnounceViewHolder) {
            LastAnnounceViewHolder itemViewHolder = (LastAnnounceViewHolder) holder;
            if (itemDataBean != null) {
                String status = itemDataBean.getStatus();

                LastAnnounceModel2.DataBean.GoodsInfoBean goodsBean = itemDataBean.getGoodsInfo();
                String issueId = itemDataBean.getIssue_no();

                if (goodsBean != null) {
                    String coverImageUrl = goodsBean.getCover_img();
                    String goodsTitle = goodsBean.getTitle();

                    Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + coverImageUrl).placeholder(R.mipmap.pubian_sg_image).into(itemViewHolder.productImage);
                    if (goodsTitle == null) {
                        goodsTitle = "";
                    }
                    // The issue number is shown only inside the title, e.g. issue 12 with title
                    // Phone gives "[第12期]  Phone"; an empty issue number leaves the old title text
                    // in place.
                    if (!TextUtils.isEmpty(issueId)) {
                        itemViewHolder.productName.setText("[第" + issueId + "期]  " + goodsTitle);
                    }
                }
                // Cancel the countdown this row ran for its previous item; otherwise it would keep
                // writing to this row.
                AnnounceCountDownTimer preCountDown = countdownMap.get(itemViewHolder.beingAnnounceTime);
                if (preCountDown != null) {
                    preCountDown.cancel();
                }
                LastAnnounceModel2.DataBean.SurplusTimeBean surplusTimeBean = itemDataBean.getSurplusTime();

                if (surplusTimeBean != null) {
                    int minute = surplusTimeBean.getMinute();
                    int second = surplusTimeBean.getSecond();
                    // Computed in int milliseconds before widening to long, e.g. 2 minutes 5
                    // seconds gives 125000.
                    long leftTime = (minute * 60 + second) * 1000;

                    if ("1".equals(status)){ //开奖倒计时进行中
                        if (leftTime > 0){
                            // Subtracts the item's pass time from the shared elapsed counter to
                            // get the time spent since then. Example: leftTime 125000, elapsed
                            // 30000 and pass time 10000 give passed 20000 and a countdown of
                            // 105000 ms.
                            long passed = getElapsedTime() - itemDataBean.getPassTime();
                            long countdownTime = leftTime - passed;

                            if (countdownTime > 0) {
                                itemViewHolder.nowAnnounceText.setVisibility(View.GONE);
                                itemViewHolder.beingAnnounceLayout.setVisibility(View.VISIBLE);
                                itemViewHolder.hasAnnounceLayout.setVisibility(View.GONE);
                                // Ticks every 100 ms; the row's time view is the map key, so the
                                // next bind of this row cancels this timer.
                                AnnounceCountDownTimer timer = new AnnounceCountDownTimer(countdownTime, 100, itemViewHolder.beingAnnounceTime, itemDataBean, itemViewHolder);
                                countdownMap.put(itemViewHolder.beingAnnounceTime, timer);
                                timer.start();
                            } else {
                                // The countdown already ran out, so the row shows the waiting text
                                // and asks for the result; repeated binds send no second request
                                // because of the state guard in requestWinningInfo.
                                itemViewHolder.nowAnnounceText.setVisibility(View.VISIBLE);
                                itemViewHolder.beingAnnounceLayout.setVisibility(View.GONE);
                                itemViewHolder.hasAnnounceLayout.setVisibility(View.GONE);

                                requestWinningInfo(itemDataBean, itemViewHolder);
                            }
                        } else {
                            // Zero or negative remaining time, e.g. 0 minutes 0 seconds, skips the
                            // countdown entirely.
                            itemViewHolder.nowAnnounceText.setVisibility(View.VISIBLE);
                            itemViewHolder.beingAnnounceLayout.setVisibility(View.GONE);
                            itemViewHolder.hasAnnounceLayout.setVisibility(View.GONE);

                            requestWinningInfo(itemDataBean, itemViewHolder);
                        }
                    } else if ("2".equals(status)){ //结束
                        // Finished rows first take the item's own fields, then bindWinningInfo
                        // overwrites the time, count and number with the fetched result when one
                        // is stored.
                        itemViewHolder.nowAnnounceText.setVisibility(View.GONE);
                        itemViewHolder.beingAnnounceLayout.setVisibility(View.GONE);
                        itemViewHolder.hasAnnounceLayout.setVisibility(View.VISIBLE);

                        String winnerName = itemDataBean.getNickename();
                        if (!TextUtils.isEmpty(winnerName)){
                            itemViewHolder.winnerName.setText(winnerName);
                        }

                        int joinCount = itemDataBean.getCount();
                        String winnerCount = String.valueOf(joinCount);
                        // String.valueOf never yields an empty string, so the count is always
                        // written, e.g. 0 gives "0人次".
                        if (!TextUtils.isEmpty(winnerCount)){
                            itemViewHolder.joinCountText.setText(winnerCount + "人次");
                        }

                        String luckNum = itemDataBean.getWin_luck_no();
                        if (!TextUtils.isEmpty(luckNum)){
                            itemViewHolder.luckNumText.setText(luckNum);
                        }

                        String lastAnnounceTime = itemDataBean.getAnnounce_time();
                        if (!TextUtils.isEmpty(lastAnnounceTime)){
                            itemViewHolder.announceTimeText.setText(lastAnnounceTime);
                        }

                        LastAnnounceModel2.DataBean.GetWinningInfoBean winningInfoBean = itemDataBean.getWinningInfo();
                        bindWinningInfo(winningInfoBean, itemViewHolder);
                    }
                }
            }
        }
    }

    /**
     * Builds a new winning-info bean from the server response and stores it on the item, replacing
     * any earlier one. Announce time, count and winning number are copied, and the lucky member's
     * avatar, id, nickname and phone go into a new member bean. With a null response the item
     * still gets an empty bean; with a null member the bean gets an empty member.
     */
    void fillWinningInfo(GetWinningInfoDataBean getWinningInfoDataBean, LastAnnounceModel2.DataBean dataBean) {
        if (dataBean.getWinningInfo() != null) {
        }

        LastAnnounceModel2.DataBean.GetWinningInfoBean src = new LastAnnounceModel2.DataBean.GetWinningInfoBean();

        if (src != null && getWinningInfoDataBean != null) {
            src.setAnnounce_time(getWinningInfoDataBean.getAnnounce_time());
            src.setCount(getWinningInfoDataBean.getCount());
            src.setWin_no(getWinningInfoDataBean.getWin_no());

            if (src.getLuckMember() != null) {
            }

            LastAnnounceModel2.DataBean.GetWinningInfoBean.LuckMemberBean dst = new LastAnnounceModel2.DataBean.GetWinningInfoBean.LuckMemberBean();

            GetWinningInfoDataBean.LuckMemberBean luckMember = getWinningInfoDataBean.getLuckMember();
            if (dst != null && luckMember != null) {
                dst.setHead_img(luckMember.getHead_img());
                dst.setMember_id(luckMember.getMember_id());
                dst.setNickename(luckMember.getNickename());
                dst.setPhone(luckMember.getPhone());
            }
            src.setLuckMember(dst);
        }

        dataBean.setWinningInfo(src);
    }

    private void bindWinningInfo(LastAnnounceModel2.DataBean.GetWinningInfoBean winningInfoBean, LastAnnounceViewHolder itemViewHolder) {
        // Either argument null leaves the row as bound.
        if (winningInfoBean == null || itemViewHolder == null) return;

        String announceTime = winningInfoBean.getAnnounce_time();
        // Null time and number are shown as empty text, while an empty nickname falls back to the
        // phone; if both are empty, the name view keeps its previous text.
        if (announceTime == null) {
            announceTime = "";
        }
        itemViewHolder.announceTimeText.setText(announceTime);

        int participateCount = winningInfoBean.getCount();
        itemViewHolder.joinCountText.setText(String.valueOf(participateCount) + "人次");

        LastAnnounceModel2.DataBean.GetWinningInfoBean.LuckMemberBean winner = winningInfoBean.getLuckMember();
        if (winner != null) {
            String winnerNickName = winner.getNickename();
            String phone = winner.getPhone();
            if (!TextUtils.isEmpty(winnerNickName)) {
                itemViewHolder.winnerName.setText(winnerNickName);
            } else if (!TextUtils.isEmpty(phone)) {
                itemViewHolder.winnerName.setText(phone);
            }
        }

        String luckNum = winningInfoBean.getWin_no();
        if (luckNum == null) {
            luckNum = "";
        }
        itemViewHolder.luckNumText.setText(luckNum);
    }

    private void requestWinningInfo(final LastAnnounceModel2.DataBean itemDataBean, final LastAnnounceViewHolder itemViewHolder) {
        if (itemDataBean != null) {
            // States 1 and 2 stop here, so each item has at most one request in flight and none
            // after success; any other value, including 3 set on error, sends a new request.
            int state = itemDataBean.getGetWinInfoState();

            if (state == 1) {      // request pending
                return;
            } else if (state == 2) {   // already fetched

                return;
            }
            // Marked pending before posting, so binds and countdown finishes that arrive before
            // the reply return at the guard.
            itemDataBean.setGetWinInfoState(1);

            Map<String, String> params = new HashMap<>();

            // The item's id, not its issue number, is sent as issue_id; empty ids are left out of
            // the parameters.
            String issueId = itemDataBean.getId();
            String goodsId = itemDataBean.getGoods_id();
            if (!TextUtils.isEmpty(issueId)) {
                params.put("issue_id", issueId);
            }
            if (!TextUtils.isEmpty(goodsId)) {
                params.put("goods_id", goodsId);
            }

            // Overwrites the stored call, so cancelRequest can cancel only the latest request.
            winningInfoRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.countDownOverUrl, params, new WinningInfoCallback(this, itemDataBean));
        }
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped here and
     * startTimer builds fresh ones. The counter is reset before the task reference is cleared,
     * since setElapsedTime does nothing once it is null.
     */
    public void stopTimers() {
        if (timer != null) {
            timer.cancel();
        }

        if (elapsedTask != null) {
            elapsedTask.cancel();
        }

        setElapsedTime(0);
        timer = null;
        elapsedTask = null;
    }

    /**
     * Counts one row down to its draw, writing the formatted remaining time into the row's time
     * view on each tick. On finish it switches the row to the waiting text and requests the
     * winning info for the item it was created with.
     */
    private class AnnounceCountDownTimer extends CountDownTimer {

        private LastAnnounceViewHolder holder;
        private LastAnnounceModel2.DataBean data;
        private TextView countText;
        private long remaining;

        public AnnounceCountDownTimer(long millisInFuture, long countDownInterval, TextView countText,
                                      LastAnnounceModel2.DataBean itemDataBean, LastAnnounceViewHolder itemViewHolder) {
            super(millisInFuture, countDownInterval);
            this.countText = countText;
            data = itemDataBean;
            holder = itemViewHolder;
        }

        @Override
        public void onFinish() {
            remaining = 0;
            if (countText != null) {
                countText.setText("00:00:00");
            }
            holder.nowAnnounceText.setVisibility(View.VISIBLE);
            holder.beingAnnounceLayout.setVisibility(View.GONE);
            holder.hasAnnounceLayout.setVisibility(View.GONE);

            requestWinningInfo(data, holder);
        }

        @Override
        public void onTick(long time) {
            String timeString = TimeFormat.formatTimeRandom(time);
            remaining = time;
            if (countText != null) {
                countText.setText(timeString);
            }
        }
    }

    /**
     * The counter is read and reset from the UI side while the Timer thread increments it, hence
     * the synchronized accessors.
     */
    private class ElapsedTask extends TimerTask {

        private long elapsed = 0;
        public synchronized long getElapsed() {
            return elapsed;
        }

        public synchronized void setElapsed(long time) {
            elapsed = time;
        }

        @Override
        public synchronized void run() {
            elapsed += 1000;
        }
    }

    /**
     * Reads the task directly, so startTimer must have run and stopTimers must not have run since.
     */
    public long getElapsedTime(){
        return elapsedTask.getElapsed();
    }

    /**
     * Clears the reference after cancelling so a second call does nothing.
     */
    public void cancelRequest() {
        if (winningInfoRequest != null) {
            winningInfoRequest.cancel();
        }

        winningInfoRequest = null;
    }

    /**
     * Holds the row views for all three row states, the countdown layout, the waiting text and the
     * winner layout; bind toggles their visibility so only one shows.
     */
    public static class LastAnnounceViewHolder extends HeaderFooterViewHolder {

        private final ImageView productImage;
        private final TextView productName;
        private final LinearLayout beingAnnounceLayout;
        private final TextView beingAnnounceTime;
        private final LinearLayout hasAnnounceLayout;
        private final TextView winnerName;
        private final TextView joinCountText;
        private final TextView luckNumText;
        private final TextView announceTimeText;
        private final TextView nowAnnounceText;

        public LastAnnounceViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_announce_product_image);
            productName = itemView.findViewById(R.id.tv_announce_product_name);
            beingAnnounceLayout = itemView.findViewById(R.id.ll_being_announce);
            beingAnnounceTime = itemView.findViewById(R.id.tv_being_announce_time);
            hasAnnounceLayout = itemView.findViewById(R.id.ll_has_announce);
            winnerName = itemView.findViewById(R.id.tv_winning_username);
            joinCountText = itemView.findViewById(R.id.tv_join_count);
            luckNumText = itemView.findViewById(R.id.tv_luck_num);
            announceTimeText = itemView.findViewById(R.id.tv_announce_time);
            nowAnnounceText = itemView.findViewById(R.id.tv_now_announce);
        }
    }
}
