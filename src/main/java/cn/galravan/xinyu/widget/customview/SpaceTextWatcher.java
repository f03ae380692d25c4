/*
 * Inserts grouping spaces into an EditText while the user types and toggles a button according to
 * the input. beforeTextChanged records the old length. afterTextChanged compares it with the new
 * length and either inserts a space before the last typed character or strips a leading space.
 * onTextChanged enables the button when the digits without spaces are valid. Setting the text from
 * inside afterTextChanged fires this watcher again, and the exact-length checks keep that second
 * pass from inserting another space.
 */
package cn.galravan.xinyu.widget.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import cn.galravan.xinyu.common.util.TextProUtils;

public class SpaceTextWatcher implements TextWatcher {

    private EditText editText;
    /**
     * Holds the length seen before the edit, and afterLength holds the length after it. The first
     * is set in beforeTextChanged and read in afterTextChanged.
     */
    private int beforeLength;
    private int afterLength;
    //设置手机号码格式匹配规则
    private int mode;
    private Button button;

    /**
     * Mode 1 groups the text 6-8-rest, mode 2 groups it 3-4-4 and checks it as a phone number, and
     * mode 3 groups it in fours. The button may be null, and then no button is toggled.
     */
    public SpaceTextWatcher(EditText editText, int mode, Button button) {
        this.editText = editText;
        this.mode = mode;
        this.button = button;
    }

    /**
     * 删除字符串中的空格
     *
     * @param s 带匹配的字符串
     */
    private String removeSpaces(String s) {
        return s.replace(" ", "");
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = editText.getText().toString();
        Log.d("SpaceTextWatcher", "mEditText = " + removeSpaces(content) + ".");
        afterLength = content.length();
        Log.d("SpaceTextWatcher", "beforeLen = " + beforeLength + "afterLen = " + afterLength);
        if (afterLength > beforeLength) {// 当beforeLen<afterLen表示增加
            switch (mode) {
                case 1:
                    if (content.length() == 7 || content.length() == 16) { // 隔7，16个数字插入空格,防止删除时重复插入
                        // The space goes before the character just typed. For example, "123456"
                        // plus "7" has length 7 and becomes "123456 7". The new length is 8, so
                        // the pass that this setText triggers inserts nothing.
                        editText.setText(new StringBuffer(content).insert(content.length() - 1, " ").toString());
                        // Moves the cursor to the end, because setText would otherwise reset it.
                        editText.setSelection(editText.getText().length());
                        Log.d("SpaceTextWatcher", "selection = " + editText.getText().length());
                    }
                    break;
                case 2:
                    // For example, "1381" becomes "138 1", and "138 12345" becomes "138 1234 5".
                    if (content.length() == 4 || content.length() == 9) {
                        editText.setText(new StringBuffer(content).insert(content.length() - 1, " ").toString());
                        editText.setSelection(editText.getText().length());
                        Log.d("SpaceTextWatcher", "selection = " + editText.getText().length());
                    }
                    break;
                case 3:
                    if (content.length() == 5 || content.length() == 10 || content.length() == 15 || content.length() == 20) { // 隔5,10,15,20个数字插入空格,防止删除时重复插入
                        editText.setText(new StringBuffer(content).insert(content.length() - 1, " ").toString());
                        editText.setSelection(editText.getText().length());
                        Log.d("SpaceTextWatcher", "selection = " + editText.getText().length());
                    }
                    break;
            }
        } else {//删除
            // A leading space can be left after the first characters are deleted. It is removed
            // whenever the length did not grow, which covers equal-length replacements too.
            if (content.startsWith(" ")) {//字符串开始不能让空格，是空格就删掉
                editText.setText(new StringBuffer(content).delete(0, 1).toString());
                editText.setSelection(editText.getText().length());
                Log.d("SpaceTextWatcher", "else start space");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (button != null) {
            // Spaces are stripped so that only the typed characters are checked. Mode 1 and
            // unknown modes leave the button unchanged.
            String nonSpace = removeSpaces(editText.getText().toString());
            switch (mode) {
                case 2:
                    if (TextProUtils.isPhoneNumber(nonSpace)) {
                        button.setEnabled(true);
                    } else {
                        button.setEnabled(false);
                    }
                    break;
                case 3:
                    // Sixteen characters without spaces take at least 19 characters with the
                    // grouping spaces, for example "1234 5678 9012 3456".
                    if (nonSpace.length() >= 16) {
                        button.setEnabled(true);
                    } else {
                        button.setEnabled(false);
                    }
            }
        }
    }
}
