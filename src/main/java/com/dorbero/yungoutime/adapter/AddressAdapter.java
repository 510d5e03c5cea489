/*
 * RecyclerView adapter that shows AddressListModel.DataBean rows in one of two layouts chosen by
 * mode. bindItemViewHolder sets the row's visibilities for the mode and fills in phone, name, the
 * joined address and the default check. It then attaches listener objects built from this adapter
 * and the row's item. selectedPositions is shared state: in mode 1 a row's left checkbox is
 * checked exactly when its position is in that list, so code that changes the list must rebind the
 * rows for the change to show.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.AddressViewHolder;
import com.dorbero.yungoutime.model.AddressListModel;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter<AddressListModel.DataBean> implements View.OnClickListener {

    Context context;
    /**
     * 0 shows the bottom bar and hides the checkbox, edit area and default tag. 1 shows the
     * checkbox and edit area, hides the bottom bar and shows the tag only for default addresses.
     * Any other value changes no visibility, so a recycled row keeps its last settings.
     */
    int mode;
    OnAddressActionListener listener;

    public interface OnAddressActionListener {
        void onActionClick(View itemView, AddressListModel.DataBean addressModel, int position);
    }

    String extraText;
    /**
     * Positions whose left checkbox shows checked in mode 1; this class only reads the list.
     */
    List<Integer> selectedPositions = new ArrayList<Integer>();

    public AddressAdapter(Context context, String extraText,OnAddressActionListener listener,int mode){
        this.context = context;
        this.extraText = extraText;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position, final AddressListModel.DataBean addressModel) {

        // Holders of any other type are left untouched.
        if (holder instanceof AddressViewHolder) {
            final AddressViewHolder addressHolder = (AddressViewHolder) holder;

            if (addressModel != null) {
                switch (mode) {
                    case 0:
                        addressHolder.leftCheckBox.setVisibility(View.GONE);
                        addressHolder.bottomLayout.setVisibility(View.VISIBLE);
                        addressHolder.editRelativeLayout.setVisibility(View.GONE);
                        addressHolder.defaultTagView.setVisibility(View.GONE);

                        break;
                    case 1:
                        addressHolder.leftCheckBox.setVisibility(View.VISIBLE);
                        addressHolder.bottomLayout.setVisibility(View.GONE);
                        addressHolder.editRelativeLayout.setVisibility(View.VISIBLE);

                        // Any is_default other than "0" counts as default, here and for
                        // checkBox below. The value must not be null.
                        addressHolder.defaultTagView.setVisibility(addressModel.getIs_default().equals("0") ? View.GONE : View.VISIBLE);

                        // Both branches set the state because the recycled holder may still carry
                        // a check from another position.
                        if (selectedPositions.contains(position)) {
                            addressHolder.leftCheckBox.setChecked(true);
                        } else {
                            addressHolder.leftCheckBox.setChecked(false);

                        }

                        break;
                }
                // A new listener is built on every bind, so it carries this row's position and
                // model and not those of an earlier binding.
                addressHolder.topLayout.setOnClickListener(new AddressClickListener(this, addressHolder, position, addressModel));
                //编辑地址点击事件
                addressHolder.editRelativeLayout.setOnClickListener(new AddressEditListener(this, addressModel));
                //数据填充
                String phone = addressModel.getPhone();
                // An empty phone or name clears the view's text, so a recycled row shows nothing
                // of the previous address.
                if (!TextUtils.isEmpty(phone)) {
                    addressHolder.numberView.setText(phone);
                } else {
                    addressHolder.numberView.setText("");
                }
                String name = addressModel.getName();
                if (!TextUtils.isEmpty(name)) {
                    addressHolder.nameView.setText(name);
                } else {
                    addressHolder.nameView.setText("");
                }
                String province = addressModel.getProvince();
                String city = addressModel.getCity();
                String region = addressModel.getRegion();
                String address = addressModel.getAddress();
                // Parts are joined with no separator and empty ones are skipped. For example,
                // province "A", city "B", an empty region and address "C" give "ABC".
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(province)) {
                    sb.append(province);
                }
                if (!TextUtils.isEmpty(city)) {
                    sb.append(city);
                }
                if (!TextUtils.isEmpty(region)) {
                    sb.append(region);
                }
                if (!TextUtils.isEmpty(address)) {
                    sb.append(address);
                }
                addressHolder.addressView.setText(sb.toString());
                addressHolder.checkBox.setChecked(!addressModel.getIs_default().equals("0"));
            }
            // These three listeners are attached outside the null check, so a row bound with a
            // null item gets them too, holding a null model.
            addressHolder.editLayout.setOnClickListener(new AddressItemClickListener(this, addressModel, position));

            addressHolder.deleteLayout.setOnClickListener(new AddressItemTapListener(this, addressModel, position));

            addressHolder.setDefaultLayout.setOnClickListener(new AddressItemSelectListener(this, addressModel, position));

        }
    }


    @Override
    public void onClick(View v) {

    }
}
