/*
 * Single-wheel bank chooser: the constructor loads bank names from BankData, and onFinishInflate
 * inflates bank_picker and fills the wheel with the first bank selected.
 */
package com.dorbero.yungoutime.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.BankData;

import java.util.ArrayList;

/**
 * 银行选择器控件
 */
public class BankPicker extends LinearLayout {
    private BankData bankData;
    private int bankIndex = -1;

    private ArrayList<String> banks = new ArrayList<String>();

    private WheelView bankWheel;

    public BankPicker(Context context) {
        this(context, null);
    }

    public BankPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Names load before inflation, so onFinishInflate has them ready for the wheel.
        getAreaInfo();
    }

    private void getAreaInfo() {
        bankData = new BankData(getContext());
        banks = bankData.getBankNames();
    }

    /**
     * bankWheel is set only in onFinishInflate, so this needs the picker to have been inflated
     * from XML first.
     */
    public String getBank() {
        return bankWheel.getSelectedText();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.bank_picker, this);

        bankWheel = findViewById(R.id.bank);
        bankWheel.setData(banks);
        bankWheel.setDefault(0);
    }

}
