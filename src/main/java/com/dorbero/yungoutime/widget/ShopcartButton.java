/*
 * A cart quantity stepper with a minus button, an editable count field and a plus button, with the
 * count kept between minCount (1) and maxCount (10 by default). Button clicks and the keyboard's
 * done action change selectedCount and post a CartActionEvent on the default EventBus. The event
 * carries the count, the row's checked flag and index, a direction flag and an action code: 0 for
 * button steps and 3 for typed input. setSelectedCount is the shared setter that stores the row
 * data, shows the count and recomputes the buttons. A disabled button is both non-clickable and
 * selected.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.CartActionEvent;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

/**
 * Description : 购物车数量加减控件，数量改变时通过事件总线发送事件
 */
public class ShopcartButton extends RelativeLayout implements View.OnClickListener,
        TextView.OnEditorActionListener {

    // 数量输入框
    private EditText countInput;
    // 减去
    private RelativeLayout minusLayout;
    // 加上
    private RelativeLayout plusLayout;
    // 选取的数量
    private int selectedCount = 0;

    // 最大数量
    private int maxCount = 10;
    // 最小数量
    private int minCount = 1;
    // 当前的item是否被选中
    private boolean itemChecked = false;
    // 当前的item在列表中的位置
    private int itemIndex = 0;

    /**
     * Only inflates the layout, so the starting count is whatever integer the layout's count field
     * holds.
     */
    public ShopcartButton(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The first ShopcartButton styleable attribute supplies a string resource for the initial
     * count, falling back to R.string.item_zero. That text must parse as an integer, or
     * Integer.valueOf throws NumberFormatException.
     */
    public ShopcartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化view
        initView(context);
        // 从布局文件中得到定义
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ShopcartButton);

        // 取第一个属性的资源id，没有则用R.string.item_zero
        int resId = mTypedArray.getResourceId(
                0, R.string.item_zero);
        // Only the resource id is kept, so recycling the TypedArray before using it is fine.
        mTypedArray.recycle();
        // selectedCount and the button states are recalculated here from the attribute text.
        countInput.setText(resId);
        // Runs through setSelectedCount with the default itemIndex 0 and itemChecked false, so the
        // button states match the attribute's count rather than the layout's.
        setSelectedCount(Integer.valueOf(countInput.getText().toString()), itemIndex, itemChecked);
    }

    /**
     * Unlike the two-argument constructor, this one reads no attributes, so the layout's text
     * stays the count.
     */
    public ShopcartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化view
        initView(context);
    }

    /**
     * Inflating with this as root makes the three children findable here; the count field's
     * initial text must be a parsable integer.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.shopcartbutton, this);
        minusLayout = findViewById(R.id.item_button_left_rl);
        countInput = findViewById(R.id.item_button_center_tv);
        plusLayout = findViewById(R.id.item_button_right_rl);
        // 从输入框的文字得到默认值
        selectedCount = Integer.valueOf(countInput.getText().toString());
        countInput.setOnEditorActionListener(this);
        // 根据当前数量设置加减按钮状态
        if (selectedCount == minCount) {
            // At the minimum only minus is disabled; plus keeps the layout's default state.
            minusLayout.setClickable(false);
            minusLayout.setSelected(true);
        } else if (selectedCount == maxCount) {// 数量和最大值相等则不能再增加了
            plusLayout.setClickable(false);
            plusLayout.setSelected(true);
            minusLayout.setClickable(true);
            minusLayout.setSelected(false);
        } else {
            plusLayout.setClickable(true);
            plusLayout.setSelected(false);
            minusLayout.setClickable(true);
            minusLayout.setSelected(false);
        }
        // 设置事件监听
        setListeners();
    }

    private void setListeners() {
        minusLayout.setOnClickListener(this);
        plusLayout.setOnClickListener(this);
    }

    /**
     * Description: 减少数量
     */
    private void decreaseCount(boolean isUser) {
        // 如果选中的数量==最小数量，则不能再减了，设置减的按钮不可用
        if (selectedCount == minCount) {
            // At the minimum the count is not lowered, but the event below is still posted with
            // the unchanged count.
            minusLayout.setClickable(false);
            minusLayout.setSelected(true);
        } else {
            // 否则减1，并根据结果更新按钮状态
            selectedCount--;
            // Example: count 2 with min 1 becomes 1, so minus is disabled and plus re-enabled.
            if (selectedCount == minCount) {// 如果减完了等于最小 那么减的按钮就不可用了
                minusLayout.setClickable(false);
                minusLayout.setSelected(true);

                plusLayout.setClickable(true);
                plusLayout.setSelected(false);
            } else if (selectedCount != maxCount) {// 未到最大值时加的按钮可用
                // If the lowered count still equals maxCount, which can happen after the max was
                // reduced, plus is left as it was.
                plusLayout.setClickable(true);
                plusLayout.setSelected(false);
            }
        }
        // 每点一次那么需要向外传递值，而且要携带相应item的下标
        EventBus.getDefault().post(new CartActionEvent(selectedCount, itemChecked, itemIndex, isUser, 0));
        // Redisplays the count and reapplies the button states from the new value.
        setSelectedCount(selectedCount, itemIndex, itemChecked);
    }

    /**
     * Description: 增加数量
     */
    private void increaseCount(boolean isUser) {
        // 数量加1
        selectedCount++;
        // 每点一次那么需要向外传递值，而且要携带相应item的下标
        EventBus.getDefault().post(new CartActionEvent(selectedCount, itemChecked, itemIndex, isUser, 0));
        // There is no upper-bound check here; increases stop only because plus is made
        // non-clickable at maxCount. Example: with max 10, count 9 becomes 10, the event carries
        // 10 and plus is disabled.
        setSelectedCount(selectedCount, itemIndex, itemChecked);

        // The count equals minCount only when it started at 0; then the states set by
        // setSelectedCount are kept.
        if (selectedCount != minCount) {
            if (selectedCount == maxCount) {// 数量和最大值相等则不能再增加了
                // 达到最大值，加的按钮不可用
                countInput.setText("" + selectedCount);
                plusLayout.setClickable(false);
                plusLayout.setSelected(true);
            } else {
                plusLayout.setClickable(true);
                plusLayout.setSelected(false);
            }
            minusLayout.setClickable(true);
            minusLayout.setSelected(false);
        }

    }

    /**
     * At minCount plus is enabled only while minCount is below maxCount.
     */
    public void setSelectedCount(int selectedCount, int itemIndex,
                                 boolean itemCheckState) {
        // 先记录在此view的中的item的下标
        this.itemIndex = itemIndex;
        // 当前此item是选中还是没有选中
        this.itemChecked = itemCheckState;
        // 记录数量
        this.selectedCount = selectedCount;
        // 显示数量
        countInput.setText("" + selectedCount);
        // 根据数量重新设置加减按钮状态
        if (selectedCount == minCount) {
            minusLayout.setClickable(false);
            minusLayout.setSelected(true);
            // If minCount equals maxCount (both 1), plus is disabled too, because the count cannot
            // go up.
            plusLayout.setClickable(selectedCount < maxCount);
            plusLayout.setSelected(selectedCount >= maxCount);
        } else if (selectedCount == maxCount) {
            plusLayout.setClickable(false);
            plusLayout.setSelected(true);
            minusLayout.setClickable(true);
            minusLayout.setSelected(false);
        } else {
            plusLayout.setClickable(true);
            plusLayout.setSelected(false);
            minusLayout.setClickable(true);
            minusLayout.setSelected(false);
        }
    }

    /**
     * Returns the stored count, which may lag behind unconfirmed text still being typed in the
     * field.
     */
    public int getSeleteItems() {
        return selectedCount;
    }

    @Override
    public void onClick(View v) {
        // 当item 上面的加减按钮被点击的时候发送事件
        int id = v.getId();
        switch (id) {
            case R.id.item_button_left_rl:
                // The flag is false for decreases and true for increases, the same meaning the
                // typed-input path gives it.
                decreaseCount(false);
                break;
            case R.id.item_button_right_rl:
                increaseCount(true);
                break;
            default:
                break;
        }

    }

    /**
     * Reacts only to IME_ACTION_DONE. It returns true, consuming the action, only when a valid
     * count was applied; otherwise the default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isByUser = false;
        // 当点击键盘完成时，更新选中的item数目
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 得到输入的字符串
            String inputStr = countInput.getText().toString().trim();
            // Empty or blank input restores the last count and shows a prompt.
            if (!TextUtils.isEmpty(inputStr)) {
                // 把输入的数字字符串转换成需要的类型
                Integer inputCount;
                try {
                    // Non-numeric text or a value beyond int range, such as "99999999999",
                    // restores the previous count and returns false without a toast.
                    inputCount = Integer.valueOf(inputStr);
                } catch (NumberFormatException e) {
                    countInput.setText("" + selectedCount);
                    return false;
                }
                // 如果输入的数量大于最大数量
                if (inputCount > maxCount) {
                    // Accepted input is 1 to maxCount. The lower check tests <= 0 rather than
                    // minCount.
                    countInput.setText("" + selectedCount);
                    ToastUtil.showToast(AppContext.getContext(),
                            "超出可选剩余次数");
                } else if (inputCount <= 0) {
                    countInput.setText("" + selectedCount);
                    ToastUtil.showToast(AppContext.getContext(),
                            "最少选择一次");
                } else {
                    // 根据输入的数量设置加减按钮状态
                    if (inputCount == maxCount) {
                        plusLayout.setClickable(false);
                        plusLayout.setSelected(true);

                        minusLayout.setClickable(true);
                        minusLayout.setSelected(false);

                    } else if (inputCount == 1) {
                        // The field keeps the typed text as entered, for example "05"; it is not
                        // reformatted.
                        minusLayout.setClickable(false);
                        minusLayout.setSelected(true);
                        plusLayout.setClickable(true);
                        plusLayout.setSelected(false);
                    } else {
                        plusLayout.setClickable(true);
                        plusLayout.setSelected(false);
                        minusLayout.setClickable(true);
                        minusLayout.setSelected(false);
                    }
                    // 1）隐藏键盘
                    KeyboardUtil.hideKeyboard(AppContext.getContext(), countInput);
                    // 2）发送事件选中的数目，和此次是增多还是减少，是否是由用户输入的
                    if (selectedCount < inputCount) {//标识 增加 否则减少
                        // Example: with count 3, typing 5 sends true and typing 2 sends false.
                        // Typing 3 still posts an event, with false.
                        isByUser = true;
                    }

                    EventBus.getDefault().post(
                            new CartActionEvent(inputCount, itemChecked,
                                    itemIndex, isByUser, 3));
                    // Updated after posting so that the comparison above used the old count. The
                    // row index and checked flag stay unchanged.
                    selectedCount = inputCount;
                    // 输入已处理
                    isByUser = true;
                }
            } else {
                countInput.setText("" + selectedCount);
                ToastUtil.showToast(AppContext.getContext(),
                        "请输入需要修改的次数");
            }
        }
        // After a successful edit this is true regardless of direction.
        return isByUser;
    }

    /**
     * Description: 设置最大可选数量
     */
    public void setMaxAndMinItems(int max) {
        // Only maxCount and the plus button change. A current count above the new max is kept; for
        // example, count 5 with max 3 keeps 5 and disables plus.
        this.maxCount = max;
        plusLayout.setClickable(selectedCount < maxCount);
        plusLayout.setSelected(selectedCount >= maxCount);
    }

}
