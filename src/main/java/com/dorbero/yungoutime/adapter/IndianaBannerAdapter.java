/*
 * Binds banner entries into round icon-and-title cells, loading each cover image with Picasso from
 * the shared data URL. The type given at construction picks the layout rule: type 1 shows at most
 * nine real entries and turns every later position into a fixed 'more' cell, while any other type
 * shows each entry as it is.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.CircleImageViewHolder;
import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

public class IndianaBannerAdapter extends BaseRecyclerAdapter<IndianaBannerModel.DataBean> {
    private Context context;
    /**
     * Only the value 1 is checked; every other value takes the unlimited branch.
     */
    private int type;
    public IndianaBannerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = null;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.indiana_middle_nav_item,parent,false);
        return new CircleImageViewHolder(layout);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, IndianaBannerModel.DataBean dataBean) {
        if (holder instanceof CircleImageViewHolder) {
            CircleImageViewHolder circleImageViewHolder = (CircleImageViewHolder) holder;
            // A null entry leaves the cell untouched, so it keeps whatever it showed before.
            if (dataBean != null){
                String title = dataBean.getTitle();
                String coverImage = dataBean.getCover_img();

                if (type == 1) {
                    // Positions 0 to 8 show their own entry; with 12 entries, positions 9, 10 and
                    // 11 all show the same 'more' cell.
                    if (position < 9) {     //限定显示item条目个数
                        // An empty title is cleared and an empty cover shows the default icon, so the
                        // view keeps none of its previous content.
                        if (!TextUtils.isEmpty(title)) {
                            circleImageViewHolder.titleView.setText(title);
                        } else {
                            circleImageViewHolder.titleView.setText("");
                        }

                        if (!TextUtils.isEmpty(coverImage)) {
                            Picasso.with(AppContext.getContext()).load(ApiUrls.otherDataUrl + coverImage).placeholder(R.mipmap.home_icon_default).into(circleImageViewHolder.avatarView);
                        } else {
                            // The pending Picasso load is cancelled first so that a slow load
                            // started for this cell's earlier entry cannot replace the default
                            // icon afterwards.
                            Picasso.with(AppContext.getContext()).cancelRequest(circleImageViewHolder.avatarView);
                            circleImageViewHolder.avatarView.setImageResource(R.mipmap.home_icon_default);
                        }
                    } else {
                        // The load uses the bare data URL with the 'more' icon as placeholder; the
                        // entry's own title and cover are not read here.
                        circleImageViewHolder.titleView.setText("更多");
                        Picasso.with(AppContext.getContext()).load(ApiUrls.otherDataUrl).placeholder(R.mipmap.home_icon_more).into(circleImageViewHolder.avatarView);
                    }
                } else {
                    // Same clearing rules as the type 1 branch, but without a position limit.
                    if (!TextUtils.isEmpty(title)) {
                        circleImageViewHolder.titleView.setText(title);
                    } else {
                        circleImageViewHolder.titleView.setText("");
                    }

                    if (!TextUtils.isEmpty(coverImage)) {
                        Picasso.with(AppContext.getContext()).load(ApiUrls.otherDataUrl + coverImage).placeholder(R.mipmap.home_icon_default).into(circleImageViewHolder.avatarView);
                    } else {
                        Picasso.with(AppContext.getContext()).cancelRequest(circleImageViewHolder.avatarView);
                        circleImageViewHolder.avatarView.setImageResource(R.mipmap.home_icon_default);
                    }
                }
            }
        }
    }
}
