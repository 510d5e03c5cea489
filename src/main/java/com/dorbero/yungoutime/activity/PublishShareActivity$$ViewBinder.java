/*
 * Copies seven views of the share-posting layout into the fields of PublishShareActivity when
 * ButterKnife.bind is called, and unbind nulls the same seven fields. Every lookup is required: a
 * missing id or a view of another type stops binding with an exception that names the field.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class PublishShareActivity$$ViewBinder<T extends PublishShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ll_cancle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle,
        "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
    // The view is cast to RelativeLayout, so the view at ll_parent must be of that type.
    target.ll_parent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_parent,
        "field 'll_parent'"), R.id.ll_parent, "field 'll_parent'");
    target.publish_share_go_to_share_bt = (Button) finder.castView((View) finder.findRequiredView(source,
        R.id.publish_share_go_to_share_bt, "field 'publish_share_go_to_share_bt'"),
        R.id.publish_share_go_to_share_bt, "field 'publish_share_go_to_share_bt'");
    // RecyclerView comes from the support library, so the layout must use the support class at
    // this id for the cast to succeed.
    target.activity_publish_share_rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_publish_share_rv, "field 'activity_publish_share_rv'"), R.id.activity_publish_share_rv,
        "field 'activity_publish_share_rv'");
    target.activity_publish_share_title_et = (EditText) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_publish_share_title_et, "field 'activity_publish_share_title_et'"),
        R.id.activity_publish_share_title_et, "field 'activity_publish_share_title_et'");
    target.activity_publish_share_content_et = (EditText) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_publish_share_content_et, "field 'activity_publish_share_content_et'"),
        R.id.activity_publish_share_content_et, "field 'activity_publish_share_content_et'");
    target.activity_publish_share_num_tv = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_publish_share_num_tv, "field 'activity_publish_share_num_tv'"),
        R.id.activity_publish_share_num_tv, "field 'activity_publish_share_num_tv'");
  }

  /**
   * Leaves the target's view fields null. Code that runs afterwards, such as the text watcher or
   * an event handler, must not touch them.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.ll_parent = null;
    target.publish_share_go_to_share_bt = null;
    target.activity_publish_share_rv = null;
    target.activity_publish_share_title_et = null;
    target.activity_publish_share_content_et = null;
    target.activity_publish_share_num_tv = null;
  }
}
