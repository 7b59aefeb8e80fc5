/*
 * Bottom-anchored dialog that hosts a SelectorView, sized to the full screen width and four fifths
 * of the screen height. An init overload must run first, because it creates or stores the
 * selectorView that every delegating method forwards to. Until then those methods dereference a
 * null field. The static show helpers build the dialog with the bottom_dialog theme and call init
 * with reset disabled. They then attach the address listener and display the dialog.
 */
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ixnevia.boss.R;

import me.jessyan.autosize.utils.ScreenUtils;

public class BottomSelectDialog extends Dialog {

    private SelectorView selectorView;
    private boolean isShowReset;

    public BottomSelectDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    public BottomSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BottomSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Stores the flag before building the SelectorView with the same value, so the view and
     * setOnRestClickListener agree on whether reset is shown.
     */
    public void init(Context context, boolean isShowReset) {
        this.isShowReset = isShowReset;
        init(context, new SelectorView(context,isShowReset));
    }

    /**
     * Forwards only when the dialog was initialised with reset shown; otherwise the listener is
     * dropped. This dialog is passed along with the listener.
     */
    public void setOnRestClickListener(SelectorView.OnRestClickListener onRestClickListener){
        if (isShowReset) {
            selectorView.setOnRestClickListener(onRestClickListener, this);
        }
    }

    /**
     * The other overload leaves isShowReset untouched, so a view passed in here gets no reset
     * listener unless the flag was already set.
     */
    public void init(Context context, SelectorView content) {
        selectorView = content;
        setContentView(content);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // four fifths of the screen height
        layoutParams.height = ScreenUtils.getScreenSize(context)[1] / 5 * 4;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * 手动设置一个数据提供者
     */
    public void setDataProvider(DataProvider dataProvider) {
        selectorView.setDataProvider(dataProvider);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        selectorView.setOnSelectListener(onSelectListener);
    }

    public void setOnFinalSelectListener(OnFinalSelectListener listener){
        selectorView.setOnFinalSelectListener(listener);
    }

    public DataProvider.DataReceiver getDataReceiver() {
        return selectorView.getDataReceiver();
    }

    public void setOnAddressSelectedListener(SelectedListener listener) {
        selectorView.setSelectedListener(listener);
    }

    public static BottomSelectDialog show(Context context){
        return show(context,null);
    }

    public static BottomSelectDialog show(Context context, SelectedListener listener){
        BottomSelectDialog dialog = new BottomSelectDialog(context, R.style.bottom_dialog);
        dialog.init(context, false);
        // Reads the field directly, which works because init has just assigned it.
        dialog.selectorView.setSelectedListener(listener);
        dialog.show();
        return dialog;
    }
}
