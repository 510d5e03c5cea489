/*
 * Rewrites an EditText's text as it changes: at most two digits after the point, a leading 0 only
 * before a point, and a 0 added before a leading point, with the cursor put at the end.
 */
package com.dorbero.yungoutime.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalInputWatcher implements TextWatcher{
    private EditText editText;
    public DecimalInputWatcher(EditText editText){
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // E.g. "3.456" has 5 - 1 - 1 = 3 digits after the point, so it is cut to index 1 + 3,
        // giving "3.45"; the later checks then see the cut text.
        if (s.toString().contains(".") && s.length()-1 - s.toString().indexOf(".") > 2 ){//小数点后超过2位时截到2位
            s = s.toString().subSequence(0,
                    s.toString().indexOf(".") + 3);
            editText.setText(s);
            editText.setSelection(s.length());
        }
        //以"0"开头且第二位不是小数点时，只保留"0"
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // E.g. "05" becomes "0"; the return skips the leading-point check.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText
                        .setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
        //以小数点开头时前面补"0"
        if(s.toString().startsWith(".")){
            // E.g. ".5" becomes "0.5".
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(s.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
