/*
 * Shows a download progress dialog with a numeric bar and a "read/total" size label. The dialog
 * cannot be closed by an outside touch or by the back key. Its views are looked up in onCreate, so
 * setProgress works only once the dialog has been shown.
 */
package com.talmevan.shayinhe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.TextView;

import com.allen.library.utils.FormatUtil;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.talmevan.shayinhe.R;

public class ProgressDialog extends Dialog {
    private NumberProgressBar progressBar;
    private TextView tvLoadSize;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.XUpdate_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        initView();
    }

    /**
     * Consumes a back press so the back key cannot close the dialog; other keys return false and
     * fall through.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    private void initView() {
       progressBar=findViewById(R.id.number_progress_bar);
       tvLoadSize=findViewById(R.id.tv_load_size);
       setCanceledOnTouchOutside(false);
    }


    /**
     * The progress value goes straight to the bar; the label formats bytesRead and total
     * separately and joins them with a slash.
     */
    public void setProgress(int progress, long bytesRead, long total) {
        progressBar.setProgress(progress);
        tvLoadSize.setText(FormatUtil.sizeFormatNum2String(bytesRead)+"/"+FormatUtil.sizeFormatNum2String(total));
    }
}
